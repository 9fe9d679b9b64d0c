// Stand-in for Compose UI's ComposeView: a View that holds one composition of its content on the
// real Compose runtime, applied to a UiNode tree that prints as indented text.
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.Recomposer;

import kotlinx.coroutines.Job;

public final class ComposeView extends View {
    public final UiNode root = new UiNode("");
    private Composition composition;
    private Job recomposerJob;

    public ComposeView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object parent) {
    }

    @SuppressWarnings("unchecked")
    public void setContent(Object content) {
        if (composition == null) {
            kotlin.Pair<Recomposer, Job> started = ComposeHost.INSTANCE.startRecomposer();
            recomposerJob = started.getSecond();
            composition = CompositionKt.Composition(new TreeApplier(root), started.getFirst());
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> block =
                (kotlin.jvm.functions.Function2<Object, Object, Object>) content;
        composition.setContent((androidx.compose.runtime.Composer composer, Integer changed) -> {
            // As Compose UI's view does, the content gets the view's Context as LocalContext.
            UiComposer ui = UiComposer.of(composer);
            ui.startProviders(new androidx.compose.runtime.ProvidedValue<?>[] {AndroidLocals.CONTEXT.provides(getContext())});
            block.invoke(ui, changed);
            ui.endProviders();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Ends the composition, as detaching the view does. */
    public void dispose() {
        if (composition != null) {
            composition.dispose();
            recomposerJob.cancel(null);
            composition = null;
        }
    }

    /** The screen as indented text. */
    public String dump() {
        return root.toString();
    }
}
