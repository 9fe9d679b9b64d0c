// Stand-in for material3's LocalTypography under its renamed name sd4.a.
package unnamed;

public final class sd4 {
    public static final Local a = TypeLocals.LOCAL;
}
