// Stand-in for Compose foundation's InteractionSource (no job reaches it).
package unnamed;

public interface InteractionSrc {
}
