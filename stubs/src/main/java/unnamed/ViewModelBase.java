// Stand-in for androidx.lifecycle's ViewModel (renamed ViewModelBase) and the scoped-owner marker (Scoped).
package unnamed;

abstract class ViewModelBase {
}

interface Scoped {
}
