// Stand-in for AnimatedContent's measure policy; nothing is measured.
package unnamed;

public final class ContentMeasurePolicy extends MeasurePolicy {
    public ContentMeasurePolicy(ContentScope scope) {
    }
}
