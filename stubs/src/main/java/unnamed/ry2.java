// Stand-in for Compose UI's Placeable under its renamed name ry2 (j width, k height).
package unnamed;

public class ry2 {
    public int j;
    public int k;
}
