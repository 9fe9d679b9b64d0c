// Stand-in for kotlin's EmptyCoroutineContext under the name LibraryScreens' copy of runBlocking uses (no job reaches it).
package unnamed;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
