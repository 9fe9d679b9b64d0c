// Stand-in for an exception an ExtractorInput read may throw (renamed rc1).
package unnamed;

public class rc1 extends java.io.IOException {
}
