// Stand-in for okhttp's ResponseBody (renamed bd3: B = source, b = contentLength) with okio's BufferedSource (hs) and a
// concrete one (sr).
package unnamed;

abstract class bd3 {
    public abstract hs B();

    public abstract long b();
}

interface hs {
}

abstract class sr implements hs {
}
