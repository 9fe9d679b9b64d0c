// Stand-in for an exception an ExtractorInput read may throw (renamed qe4).
package unnamed;

public class qe4 extends java.io.IOException {
}
