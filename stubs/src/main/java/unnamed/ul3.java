// Stand-in for Compose's SemanticsPropertyReceiver under the renamed name ul3 (a is set); SemanticsReceiver is its subtype.
package unnamed;

public interface ul3 {
    void a(tl3 key, Object value);
}
