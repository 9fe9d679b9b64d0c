// Stand-in for Compose foundation's KeyboardOptions (capitalization, imeAction 3 is Search, defaults mask); no
// keyboard shows here.
package unnamed;

public final class KeyboardOpts {
    public final int imeAction;

    public KeyboardOpts(int capitalization, int imeAction, int defaults) {
        this.imeAction = imeAction;
    }
}
