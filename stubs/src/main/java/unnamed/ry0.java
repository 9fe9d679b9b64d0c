// Stand-in for an exception an ExtractorInput read may throw (renamed ry0).
package unnamed;

public class ry0 extends java.io.IOException {
}
