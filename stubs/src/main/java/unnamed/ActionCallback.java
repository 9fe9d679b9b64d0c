// Stand-in for an unidentified callback type of a BelnemexApiClient constructor that nothing calls (ActionCallback).
package unnamed;

public interface ActionCallback {
}
