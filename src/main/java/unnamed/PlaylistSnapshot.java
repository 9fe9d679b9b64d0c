/*
 * Holds a list of items together with a hasMore flag; both fields are final.
 */
package unnamed;

import java.util.List;

public final class PlaylistSnapshot {
   public final List items;
   public final boolean hasMore;

   public PlaylistSnapshot(List items, boolean hasMore) {
      this.items = items;
      this.hasMore = hasMore;
   }
}
