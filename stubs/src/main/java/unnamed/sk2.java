// Stand-in for Compose foundation's a content scope under its renamed name sk2.
package unnamed;

public interface sk2 {
}
