// Stand-in for Compose UI's Constraints (boxed) under its renamed name n70 (a: the packed value).
package unnamed;

public final class n70 {
    public final long a;

    public n70(long a) {
        this.a = a;
    }
}
