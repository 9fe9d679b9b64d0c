/*
 * Plays two roles. As a one-argument callback it updates or reads a MutableValue according to
 * kind. As a StateListener it folds audio events into an EditorState held in
 * editor.stateHolder.cell. The first constructor leaves editor null and the second leaves target
 * null, so an editor-built instance supports only the listener methods and a target-built one only
 * invoke. Most kinds store the argument; others derive a label, set a semantics description, or
 * pass the argument to a function held in target.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class StateUpdater implements Callback1, StateListener {
    /**
     * The listener methods never read this; the editor constructor sets it to 0.
     */
    public final byte kind;
    public final MutableValue target;
    public final Editor editor;

    public StateUpdater(MutableValue target, byte kind) {
        this.kind = kind;
        this.target = target;
        this.editor = null;
    }

    public StateUpdater(final Editor editor) {
        this.kind = 0;
        this.target = null;
        this.editor = editor;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        MutableValue target = this.target;
        switch (this.kind) {
            case 0:
                target.setValue((rp1) value);
                return unit;
            case 1:
                target.setValue((rp1) value);
                return unit;
            case 2:
                {
                    TrackWithState item = (TrackWithState) value;
                    item.getClass();
                    Track track = item.track;
                    // The label follows the current sort order.
                    int ordinal = ((LibraryUiState) target.getValue()).sortOrder.ordinal();
                    String label;
                    // Example: ordinal 2 gives the artist, ordinal 3 gives the album, or an empty
                    // string when the album is null, and any other ordinal, such as 0, gives the
                    // title.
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
                    SemanticsReceiver receiver = (SemanticsReceiver) value;
                    receiver.getClass();
                    // When enabled is true the description is Activado, otherwise Desactivado; it
                    // is set as the stateDescription semantics property.
                    String text = ((SettingsUiState) target.getValue()).enabled ? "Activado" : "Desactivado";
                    SemanticsKey key = SemanticsKeys.stateDescription;
                    key.getClass();
                    receiver.set(key, text);
                    return unit;
                }
            case 5:
                {
                    Float boxed = (Float) value;
                    boxed.getClass();
                    // target holds a float function: the boxed argument goes to it, and the Number
                    // it returns is unboxed to float.
                    return ((Number) ((Callback1) target.getValue()).invoke(boxed)).floatValue();
                }
            case 6:
                {
                    String text = (String) value;
                    // A null string throws NullPointerException before the store.
                    text.getClass();
                    target.setValue(text);
                    return unit;
                }
            case 7:
                {
                    String text = (String) value;
                    // Example: a 75-character input is stored as its first 60 characters, and a
                    // 10-character input is stored whole.
                    text.getClass();
                    // The stored text is the first 60 characters of the input (take), not the raw input.
                    target.setValue(StringsKt.take(text, 60));
                    return unit;
                }
            case 8:
                {
                    // target holds a callback here, which receives the query unchanged.
                    jq2 query = (jq2) value;
                    ((Callback1) target.getValue()).invoke(query);
                    return unit;
                }
            default:
                target.setValue((rp1) value);
                return unit;
        }
    }

    // Each update retries until the state cell accepts the copied state; the last
    // argument of EditorState.copy marks which fields keep their current value.
    @Override
    public final void onAudioDecoderInitialized(final Source source, final String decoderName) {
        // A null decoder name throws before the cell is read, so nothing is written.
        if (decoderName == null) throw new NullPointerException();
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        while (true) {
            // current is read again on every pass. Reusing a stale value would make compareAndSet
            // fail on every attempt once another writer had changed the cell.
            final Object current = cell.getValue();
            if (cell.compareAndSet(current, EditorState.copy((EditorState) current, decoderName,
                    null, null, null, null, null, null, false, 0, 510))) {
                return;
            }
        }
    }

    @Override
    public final void onAudioSessionIdChanged(final Source source, final int audioSessionId) {
        // The audio session is set once, outside the retry loop, so a failed compareAndSet never
        // repeats this call.
        editor.audioSessionHolder.setAudioSessionId(audioSessionId);
        // Only the session id goes into the copy; the mask 255 differs from the other listener
        // methods.
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
                null, null, null, null, null, null, false, audioSessionId, 255)));
    }

    @Override
    public final void onAudioInputFormatChanged(final Source source, final Format format) {
        if (format == null) throw new NullPointerException();
        // A sample rate or channel count of zero or less, and flags of -1, are passed as null.
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
            format.sampleMimeType,
            format.sampleRate > 0 ? format.sampleRate : null,
            format.channelCount > 0 ? format.channelCount : null,
            format.flags != -1 ? format.flags : null,
            null, null, false, 0, 481)));
    }

    @Override
    public final void onAudioTrackInitialized(final Source source, final AudioTrackConfig config) {
        // config is dereferenced while the copy's arguments are built, so a null config throws on
        // the first pass without changing the cell.
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
                null, null, null, null, config.encoding, config.sampleRate, config.offload, 0, 287)));
    }
}
