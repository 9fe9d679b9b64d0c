/*
 * A ViewModelBase that also implements Scoped and holds a mutable coroutine scope.
 */
package unnamed;

public final class PlayerViewModel extends ViewModelBase implements Scoped {
   public CoroutineScope scope;
}
