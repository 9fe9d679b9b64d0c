// Stand-in for androidx.emoji2 EmojiCompat under its renamed name cs0 (b: previous grapheme boundary).
package unnamed;

public class cs0 {
    public int b(CharSequence text, int offset) {
        return -1;
    }
}
