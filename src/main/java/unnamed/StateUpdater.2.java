package unnamed;

public final class StateUpdater implements StateListener {
    public final Editor editor;

    public StateUpdater(final Editor editor) {
        this.editor = editor;
    }

    // Each update retries until the state cell accepts the copied state; the last
    // argument of EditorState.copy marks which fields keep their current value.
    @Override
    public final void setName(final Source source, final String name) {
        // A null name is rejected before the cell is read, so it is never stored.
        if (name == null) throw new NullPointerException();
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        while (true) {
            // Reread on every pass, and the copy is built from it, so a concurrent update is never
            // overwritten.
            final Object current = cell.getValue();
            if (cell.compareAndSet(current, EditorState.copy((EditorState) current, name,
                    null, null, null, null, null, null, false, 0, 510))) {
                return;
            }
        }
    }

    @Override
    public final void setPage(final Source source, final int page) {
        // The pager is set once, outside the retry loop, so a failed compareAndSet never repeats
        // this call.
        editor.pager.setPage(page);
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
                null, null, null, null, null, null, false, page, 255)));
    }

    @Override
    public final void setQuery(final Source source, final Format format) {
        if (format == null) throw new NullPointerException();
        // A minimum or maximum of zero or less, and flags of -1, are passed as null.
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
            format.text,
            format.minimum > 0 ? format.minimum : null,
            format.maximum > 0 ? format.maximum : null,
            format.flags != -1 ? format.flags : null,
            null, null, false, 0, 481)));
    }

    @Override
    public final void setBounds(final Source source, final Bounds bounds) {
        final StateCell cell = (StateCell) editor.stateHolder.cell;
        Object current;
        do {
            current = cell.getValue();
        } while (!cell.compareAndSet(current, EditorState.copy((EditorState) current, null,
                null, null, null, null, bounds.start, bounds.end, bounds.flag, 0, 287)));
    }
}
