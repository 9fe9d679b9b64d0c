// Stand-in for a Compose text-selection constant under its renamed name a54 (a).
package unnamed;

public final class a54 {
    public static final a54 a = new a54();
}
