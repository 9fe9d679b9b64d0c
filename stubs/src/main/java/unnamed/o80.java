// Stand-in for the receiver of a material3 bar's content under its renamed name o80 (c: its colour).
package unnamed;

public final class o80 {
    public final long c;

    public o80(long c) {
        this.c = c;
    }
}
