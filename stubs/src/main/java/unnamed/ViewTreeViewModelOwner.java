// Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or an ancestor.
package unnamed;

import android.view.View;

import com.belnemex.app.R;

public final class ViewTreeViewModelOwner {
    private ViewTreeViewModelOwner() {
    }

    public static Object find(View view) {
        return ViewTreeLifecycle.tagUp(view, R.id.view_tree_view_model_store_owner);
    }
}
