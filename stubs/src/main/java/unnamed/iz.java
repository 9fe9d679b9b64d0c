// Stand-in for the Matroska VP9 block-additional signature (renamed iz.d).
package unnamed;

public final class iz {
    public static final byte[] d = new byte[0];
}
