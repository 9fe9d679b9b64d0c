// Stand-in for kotlin.jvm.functions.Function2 under its renamed name; a thin subtype of Callback2.
package unnamed;

public interface BinaryFunction extends Callback2 {
}
