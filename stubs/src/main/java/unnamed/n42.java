// Stand-in for Compose UI's Measurable under its renamed name n42 (e: measure).
package unnamed;

public interface n42 {
    ry2 e(long constraints);
}
