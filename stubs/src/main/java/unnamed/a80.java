// Stand-in for an exception an ExtractorInput read may throw (renamed a80).
package unnamed;

public class a80 extends java.io.IOException {
}
