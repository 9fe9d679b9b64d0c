package unnamed;

public enum ActionModeItem {
    Cut(sn4.M, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(sn4.N, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(sn4.O, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(sn4.P, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    /**
     * Autofill passes 0 as its drawable attribute, while the other four use the platform
     * action-mode drawables.
     */
    Autofill(sn4.Q, android.R.string.autofill, 0);

    public final Object iconKey;

    ActionModeItem(Object iconKey, int titleId, int drawableId) {
        this.iconKey = iconKey;
    }
}
