// Stand-in for Coil's Size (renamed zq3).
package unnamed;

public class zq3 {
}
