// Stand-in for Compose's TextFieldPreparedSelection: selection the packed selection, annotatedString the text, and the
// word and line boundary offsets.
package unnamed;

public final class TextFieldPreparedSelection {
    public long selection;
    public Text annotatedString;

    public Integer getLineEndByOffset() {
        return null;
    }

    public Integer getLineStartByOffset() {
        return null;
    }

    public Integer getNextWordOffset() {
        return null;
    }

    public Integer getPreviousWordOffset() {
        return null;
    }

    public static final class Text {
        public String text;
    }
}
