/*
 * Lists the text context-menu actions, pairing each TextContextMenuKeys key with a platform string
 * id and an action-mode drawable attribute; Autofill passes 0 where the others pass a drawable
 * attribute.
 */
package unnamed;

public enum ActionModeItem {
    Cut(TextContextMenuKeys.CutKey, android.R.string.cut, android.R.attr.actionModeCutDrawable),
    Copy(TextContextMenuKeys.CopyKey, android.R.string.copy, android.R.attr.actionModeCopyDrawable),
    Paste(TextContextMenuKeys.PasteKey, android.R.string.paste, android.R.attr.actionModePasteDrawable),
    SelectAll(TextContextMenuKeys.SelectAllKey, android.R.string.selectAll, android.R.attr.actionModeSelectAllDrawable),
    Autofill(TextContextMenuKeys.AutofillKey, android.R.string.autofill, 0);

    /**
     * Holds the TextContextMenuKeys key given as each constant's first argument.
     */
    public final Object iconKey;

    ActionModeItem(Object iconKey, int titleId, int drawableId) {
        this.iconKey = iconKey;
    }
}
