// Stand-in for media3's LoadEventInfo under the renamed name wz1; only its name is used.
package unnamed;

public final class wz1 {
}
