// Stand-in for kotlinx.coroutines.CoroutineScope under the name CoroutineScope (ScopeUtil.create makes the real scope).
package unnamed;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
