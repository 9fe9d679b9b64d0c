// Stand-in for okhttp's checkOffsetAndCount (renamed holder BoundsCheck).
package unnamed;

public final class BoundsCheck {
    private BoundsCheck() {
    }

    public static void checkOffsetAndCount(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
