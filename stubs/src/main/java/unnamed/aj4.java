// Stand-in for lifecycle's viewModelScope under its renamed name aj4 (a): a supervisor scope on the main dispatcher,
// made once per ViewModel (ViewModelBase).
package unnamed;

public final class aj4 {
    private aj4() {
    }

    public static kotlinx.coroutines.CoroutineScope a(ViewModelBase viewModel) {
        if (viewModel.scope == null) {
            viewModel.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null)
                    .plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate()));
        }
        return viewModel.scope;
    }
}
