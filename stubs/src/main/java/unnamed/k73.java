// Stand-in for an exception an ExtractorInput read may throw (renamed k73).
package unnamed;

public class k73 extends java.io.IOException {
}
