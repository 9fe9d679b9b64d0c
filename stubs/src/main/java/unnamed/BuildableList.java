// Stand-in for kotlin's ListBuilder under the name BuildableList: a thin subtype of ListBuilder.
package unnamed;

public final class BuildableList extends ListBuilder {
}
