// Stand-in for Guava's ListenableFuture under its renamed name zy1: the same type as wn3.
package unnamed;

public interface zy1 extends wn3 {
}
