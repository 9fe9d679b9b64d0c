// Stand-in for the callback a CallbackElement modifier holds (no job reaches it).
package unnamed;

public interface ModifierCallback {
}
