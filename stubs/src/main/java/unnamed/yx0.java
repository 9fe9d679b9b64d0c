// Stand-in for Coil's Extras (renamed yx0).
package unnamed;

public class yx0 {
    public yx0(Object map) {
    }
}
