// Stand-in for the EmojiCompat init callback that fills a state (renamed kg0).
package unnamed;

public class kg0 {
    public kg0(Object state, Object owner) {
    }
}
