// Stand-in for a Compose text-field edit range (before, after lengths) under its renamed name kj0.
package unnamed;

public final class kj0 {
    public kj0(int before, int after) {
    }
}
