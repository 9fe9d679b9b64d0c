// Stand-in for R8-merged library lambdas (kinds 14 and 15: the two halves of an animation converter); no job reaches
// them.
package unnamed;

public final class UtilLambdas {
    public final byte kind;

    public UtilLambdas(byte kind) {
        this.kind = kind;
    }
}
