// Stand-in for an unidentified callback type of a BelnemexApiClient constructor that nothing calls (PairCallback).
package unnamed;

public interface PairCallback {
}
