// Stand-in for kotlin's CoroutineContext as LibraryScreens' copy of runBlocking uses it (no job reaches it).
package unnamed;

public interface CoroutineContextLike {
    Object get(Object key);

    CoroutineContextLike plus(Object other);
}
