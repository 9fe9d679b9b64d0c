package unnamed;

public final class StateUpdater implements j51 {
    public final byte kind;
    public final oj2 target;

    public StateUpdater(oj2 target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kinds 0, 1, 3 and any kind above 8 all store the value as rp1 and return unit.
     */
    @Override
    public final Object b(Object value) {
        byte kind = this.kind;
        ff4 unit = ff4.a;
        oj2 target = this.target;
        switch (kind) {
            case 0:
                target.setValue((rp1) value);
                return unit;
            case 1:
                target.setValue((rp1) value);
                return unit;
            case 2:
                {
                    TrackWithState item = (TrackWithState) value;
                    // Throws NullPointerException on a null item.
                    item.getClass();
                    Track track = item.track;
                    // The label follows the current sort order.
                    int ordinal = ((LibraryUiState) target.getValue()).sortOrder.ordinal();
                    String label;
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            label = track.title;
                        } else {
                            label = track.album;
                            if (label == null) {
                                label = "";
                            }
                        }
                    } else {
                        label = track.artist();
                    }
                    return label;
                }
            case 3:
                target.setValue((rp1) value);
                return unit;
            case 4:
                {
                    ul3 receiver = (ul3) value;
                    receiver.getClass();
                    // The Spanish label is chosen from the current enabled flag each time this
                    // runs.
                    String text = ((SettingsUiState) target.getValue()).enabled ? "Activado" : "Desactivado";
                    mo1[] fields = sl3.a;
                    tl3 key = rl3.b;
                    mo1 first = sl3.a[0];
                    key.getClass();
                    receiver.a(key, text);
                    return unit;
                }
            case 5:
                {
                    Float boxed = (Float) value;
                    boxed.getClass();
                    // The stored value is applied as a function to the float, and its result is
                    // read back as a float.
                    return ((Number) ((j51) target.getValue()).b(boxed)).floatValue();
                }
            case 6:
                {
                    String text = (String) value;
                    text.getClass();
                    target.setValue(text);
                    return unit;
                }
            case 7:
                {
                    String text = (String) value;
                    text.getClass();
                    // The stored text is zx3.e0(60, text), not the raw input.
                    target.setValue(zx3.e0(60, text));
                    return unit;
                }
            case 8:
                {
                    jq2 query = (jq2) value;
                    ((j51) target.getValue()).b(query);
                    return unit;
                }
            default:
                target.setValue((rp1) value);
                return unit;
        }
    }
}
