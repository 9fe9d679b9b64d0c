// Stand-in for Compose animation's ContentTransform as AnimatedContent reads it (its size transform); nothing animates.
package unnamed;

public final class ContentTransform {
    public final Object sizeTransform;

    public ContentTransform(Object sizeTransform) {
        this.sizeTransform = sizeTransform;
    }
}
