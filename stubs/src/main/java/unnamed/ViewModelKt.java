// Stand-in for lifecycle's viewModelScope (ViewModelKt.getViewModelScope): a supervisor scope on the main dispatcher,
// made once per ViewModel (ViewModelBase).
package unnamed;

public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static kotlinx.coroutines.CoroutineScope getViewModelScope(ViewModelBase viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
