// Stand-in for media3's MediaSource.MediaPeriodId under the renamed name yc2; only its name is used.
package unnamed;

public final class yc2 {
}
