// Stand-in for Compose animation-core's Easing (renamed fr0).
package unnamed;

public interface fr0 {
}
