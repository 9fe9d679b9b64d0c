// Stand-in for Compose's DeleteSurroundingTextCommand (the lengths before and after the cursor to delete).
package unnamed;

public final class DeleteSurroundingTextCommand {
    public DeleteSurroundingTextCommand(int before, int after) {
    }
}
