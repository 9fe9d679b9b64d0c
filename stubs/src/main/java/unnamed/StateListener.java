// Stand-in for media3's AnalyticsListener under the name StateUpdater implements (AnalyticsListener does the work).
package unnamed;

public interface StateListener extends AnalyticsListener {
}
