// Stand-in for a Compose runtime change-list operation that LibraryScreens.apply hands on to (no job reaches it).
package unnamed;

public final class SlotHandler {
    public void handle(NodeApplier applier, GroupWriter writer, RememberTracker tracker, ErrorContext context) {
    }
}
