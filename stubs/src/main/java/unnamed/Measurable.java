// Stand-in for Compose UI's Measurable.
package unnamed;

public interface Measurable {
    Placeable measure(long constraints);
}
