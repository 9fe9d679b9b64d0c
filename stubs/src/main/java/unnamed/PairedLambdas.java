// Stand-in for Compose animation's TwoWayConverter (a pair of lambdas); no job reaches it.
package unnamed;

public final class PairedLambdas {
    public final UtilLambdas toVector;
    public final UtilLambdas fromVector;

    public PairedLambdas(UtilLambdas toVector, UtilLambdas fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
