// Stand-in for kotlinx.coroutines' internal CancelHandler (renamed CancellationHandler) and the onCancellation
// callback type (CancellationCallback).
package unnamed;

interface CancellationHandler {
}

interface CancellationCallback {
}
