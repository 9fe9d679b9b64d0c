// Stand-in for media3's Metadata.
package unnamed;

public class Metadata {
}
