// Stand-in for the Compose runtime's ScopeUpdateScope: the block stored here runs the composable
// again when its scope is recomposed.
package unnamed;

public final class RestartScope {
    public kotlin.jvm.functions.Function2<Object, Object, Object> updateBlock;
}
