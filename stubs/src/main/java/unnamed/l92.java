// Stand-in for media3's MediaLoadData under the renamed name l92; only its name is used.
package unnamed;

public final class l92 {
}
