// Stand-in for okhttp's ResponseBody (renamed bd3) as PositionedItem extends it: source and contentLength, with a
// concrete okio BufferedSource (sr, unidentified).
package unnamed;

abstract class bd3 {
    public abstract okio.BufferedSource source();

    public abstract long contentLength();
}

abstract class sr implements okio.BufferedSource {
}
