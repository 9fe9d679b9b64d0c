// Stand-in for material3's LocalTypography.
package unnamed;

public final class TypeLocals {
    public static final Local LOCAL = new Local(TypeScale::new);
}
