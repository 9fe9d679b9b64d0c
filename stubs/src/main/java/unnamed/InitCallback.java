// Stand-in for the EmojiCompat InitCallback that Compose's EmojiCompatStatus registers to fill a state.
package unnamed;

public class InitCallback {
    public InitCallback(Object state, Object owner) {
    }
}
