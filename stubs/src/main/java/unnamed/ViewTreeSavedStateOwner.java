// Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get: the owner tagged on the view or an ancestor.
package unnamed;

import android.view.View;

import com.belnemex.app.R;

public final class ViewTreeSavedStateOwner {
    private ViewTreeSavedStateOwner() {
    }

    public static Object find(View view) {
        return ViewTreeLifecycle.tagUp(view, R.id.view_tree_saved_state_registry_owner);
    }
}
