// Stand-in for an exception an ExtractorInput read may throw (renamed ih).
package unnamed;

public class ih extends java.io.IOException {
}
