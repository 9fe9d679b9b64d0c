// Stand-in for androidx.activity's EdgeToEdge.Impl cache: the strategy chosen once per process.
package unnamed;

public final class EdgeStrategyHolder {
    public static EdgeStrategy strategy;

    private EdgeStrategyHolder() {
    }
}
