// Stand-in for a default kind-only target (renamed vr0).
package unnamed;

public class vr0 {
    public vr0(Object value) {
    }
}
