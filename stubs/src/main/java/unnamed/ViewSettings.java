// Stand-in for Compose UI's ViewConfiguration (no job reaches it).
package unnamed;

public final class ViewSettings {
}
