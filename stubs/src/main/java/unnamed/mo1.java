// Stand-in for kotlin.reflect.KProperty under the renamed name mo1; PropertyRef is its subtype.
package unnamed;

public interface mo1 {
}
