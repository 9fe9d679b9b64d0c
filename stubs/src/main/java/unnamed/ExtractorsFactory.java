// Stand-in for media3's DefaultExtractorsFactory (renamed ExtractorsFactory); nothing is extracted.
package unnamed;

public final class ExtractorsFactory {
}
