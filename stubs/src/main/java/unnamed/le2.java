// Stand-in for media3's Metadata (renamed le2).
package unnamed;

public class le2 {
}
