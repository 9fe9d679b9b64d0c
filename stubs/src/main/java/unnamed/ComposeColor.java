// Stand-in for Compose UI's Color, boxed as ComposeColor(value); its constants are in Colors.
package unnamed;

public final class ComposeColor {
    public final long value;

    public ComposeColor(long value) {
        this.value = value;
    }
}
