// Stand-in for Guava's ImmutableList<CommandButton> as the session builder's button lists (renamed CommandList); PlaybackService sets none.
package unnamed;

public final class CommandList {
}
