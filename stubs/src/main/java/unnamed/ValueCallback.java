// Stand-in for an unidentified callback type of a BelnemexApiClient constructor that nothing calls (ValueCallback).
package unnamed;

public interface ValueCallback {
}
