// Stand-in for material3's Typography: the text styles the screens read.
package unnamed;

public class TypeScale {
    public final TypeStyle titleMedium = new TypeStyle(16f, 500);
    public final TypeStyle titleSmall = new TypeStyle(14f, 500);
    public final TypeStyle bodyMedium = new TypeStyle(14f, 400);
    public final TypeStyle bodySmall = new TypeStyle(12f, 400);
    public final TypeStyle labelSmall = new TypeStyle(11f, 500);
}
