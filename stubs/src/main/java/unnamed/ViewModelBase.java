// Stand-in for androidx.lifecycle's ViewModel (renamed ViewModelBase; it holds the viewModelScope ViewModelKt.getViewModelScope makes) and the scoped-owner marker (Scoped).
package unnamed;

public abstract class ViewModelBase {
    /** viewModelScope (ViewModelKt.getViewModelScope), made on first use. */
    kotlinx.coroutines.CoroutineScope scope;
}

interface Scoped {
}
