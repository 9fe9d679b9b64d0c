// Stand-in for an unidentified list node type of a BelnemexApiClient constructor that nothing calls (ListNode).
package unnamed;

public final class ListNode {
}
