// Stand-in for material's LocalTextStyle (its value a TextStyleHolder).
package unnamed;

public final class LocalTextStyle {
    public static final Local key = new Local(() -> new TextStyleHolder(null));
}
