// Stand-in for androidx.lifecycle's ViewModel (renamed ViewModelBase; it holds the viewModelScope aj4.a makes) and the scoped-owner marker (Scoped).
package unnamed;

public abstract class ViewModelBase {
    /** viewModelScope (aj4.a), made on first use. */
    kotlinx.coroutines.CoroutineScope scope;
}

interface Scoped {
}
