// Stand-in for Compose's State (renamed yv3): a thin subtype of ReadableValue.
package unnamed;

public interface yv3 extends ReadableValue {
}
