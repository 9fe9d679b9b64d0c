package unnamed;

import com.belnemex.app.BelnemexApp;
import com.belnemex.app.data.local.BelnemexDatabase;

/**
 * The app's object graph, built once per process in BelnemexApp.onCreate. Each part is created
 * here and handed to the classes that use it; screens reach it through Utils.appContainer.
 */
public final class AppContainer {
    public final BelnemexApp app;
    /** The library database (file DatabaseOpenDelegate.NAME in the app's database directory), with MIGRATION_1_2. */
    public final BelnemexDatabase database;
    /** The root screens' models, created once per process so they outlive an Activity. */
    public final Screens screens;
    /** Coil's singleton loader, built on first use (BelnemexApp.provideImageLoaderFactory). */
    public final kotlin.Lazy<ImageLoader> imageLoader;
    // set by the parts that observe the app's start
    public StartObserver processObserver = null;
    public StartObserver lifecycleObserver = null;
    public StartObserver stateObserver = null;

    public AppContainer(BelnemexApp app) {
        this.app = app;
        this.database = DatabaseOpenDelegate.build(app, DatabaseOpenDelegate.NAME);
        this.screens = new Screens(this);
        this.imageLoader = kotlin.LazyKt.lazy(() -> new ImageLoader(app));
    }

    /** Holder of the root screen models; MainActivity reads {@code main}. */
    public static final class Screens {
        public final Object main;

        Screens(AppContainer container) {
            this.main = new MainScreenModel(container);
        }
    }
}
