/*
 * Sets up the main screen. onCreate first makes the window draw edge to edge, then shows a Compose
 * view whose content is built from the main screen model in the app container. The edge strategy
 * is picked from the SDK level once per process and kept in EdgeStrategyHolder. A hidden
 * EdgeToEdgeView wrapping the controller is added to the decor view. The Compose view is reused
 * when the content frame already holds one.
 */
package com.belnemex.app;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.ActivityDefaults;
import unnamed.ComponentActivity;
import unnamed.ComposableLambda;
import unnamed.ComposeView;
import unnamed.ContentLambda;
import unnamed.EdgeStrategy;
import unnamed.EdgeStrategyApi30;
import unnamed.EdgeStrategyApi35;
import unnamed.EdgeStrategyHolder;
import unnamed.EdgeToEdgeController;
import unnamed.EdgeToEdgeStrategy;
import unnamed.EdgeToEdgeView;
import unnamed.LambdaGroup;
import unnamed.MainScreenModel;
import unnamed.SystemBarStyle;
import unnamed.Utils;
import unnamed.ViewTreeLifecycle;
import unnamed.ViewTreeSavedStateOwner;
import unnamed.ViewTreeViewModelOwner;

public final class MainActivity extends ComponentActivity {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LambdaGroup statusBarDetector = new LambdaGroup((byte) 28);
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, statusBarDetector);
        LambdaGroup navigationBarDetector = new LambdaGroup((byte) 28);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(-419430401, -2145707237, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        // The holder's static field is read first, and a strategy is built only when none is
        // cached, so later activities reuse it.
        EdgeStrategy strategy = EdgeStrategyHolder.strategy;
        if (strategy == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Newest branch first: SDK 35 and up takes the API 35 strategy, 30 to 34 takes the API
            // 30 one, and anything lower takes the base class.
            if (sdk >= 35) {
                strategy = new EdgeStrategyApi35();
            } else if (sdk >= 30) {
                strategy = new EdgeStrategyApi30();
            } else {
                strategy = new EdgeStrategy();
            }
            EdgeStrategyHolder.strategy = strategy;
        }
        EdgeToEdgeController controller = new EdgeToEdgeController(strategy, statusBarStyle, navigationBarStyle, this,
                decorView, (byte) 0);
        ViewGroup group = (ViewGroup) decorView;
        int i = 0;
        // Adds the hidden edge-to-edge view once, unless a child already carries the strategy tag
        while (true) {
            // Reaching the end of the children without a tagged match is the only path that adds
            // the view. It is tagged with the strategy, set GONE so it takes no layout space, and
            // marked not to draw.
            if (i >= group.getChildCount()) {
                View view = new EdgeToEdgeView(controller, group.getContext());
                view.setTag(strategy);
                view.setVisibility(View.GONE);
                view.setWillNotDraw(true);
                group.addView(view);
                break;
            }
            View child = group.getChildAt(i);
            // getChildAt returns null for an index outside the child range, which the loop bound
            // excludes; a null is reported as IndexOutOfBoundsException.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            if (child.getTag() instanceof EdgeToEdgeStrategy) {
                break;
            }
            i++;
        }
        // The controller runs only after the helper view is in place, and the strategy is applied
        // to the window afterwards.
        controller.run();
        strategy.applyTo(getWindow());
        // The model is read from the app container, so BelnemexApp.onCreate must already have run.
        MainScreenModel model = (MainScreenModel) Utils.appContainer(this).screens.main;
        ContentLambda content = new ContentLambda(model, (byte) 22);
        ComposableLambda composable = new ComposableLambda(1184507362, true, content);
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existing;
        if (firstChild instanceof ComposeView) {
            existing = (ComposeView) firstChild;
        } else {
            existing = null;
        }
        // An existing Compose view only gets the new content and returns early. It is already
        // attached, so the owner tags and setContentView below are skipped.
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(composable);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View windowDecorView = getWindow().getDecorView();
        // Each owner tag is written only when a lookup from the decor view finds none, so owners
        // set elsewhere are left as they are.
        if (ViewTreeLifecycle.find(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelOwner.find(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateOwner.find(windowDecorView) == null) {
            windowDecorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owners are tagged before setContentView attaches the new view.
        setContentView(composeView, ActivityDefaults.contentLayoutParams);
    }
}
