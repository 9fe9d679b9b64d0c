// Stand-in for the Compose runtime's Composer under the name some renamed files use; a thin
// subtype of UiComposer with the names those files call.
package unnamed;

public class Composer extends UiComposer {
    Composer(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }
}
