// Stand-in for a Matroska cue point in progress (renamed h42).
package unnamed;

public class h42 {
    public long b, c;
}
