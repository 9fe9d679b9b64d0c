package unnamed;

import com.belnemex.app.BelnemexApp;
import com.belnemex.app.data.local.BelnemexDatabase;

/**
 * The app's object graph, built once per process in BelnemexApp.onCreate. Each part is created
 * here and handed to the classes that use it; screens reach it through Utils.appContainer.
 */
public final class AppContainer extends Editor {
    public final BelnemexApp app;
    /** The library database (file DatabaseOpenDelegate.NAME in the app's database directory), with MIGRATION_1_2. */
    public final BelnemexDatabase database;
    /** The paired server and its device token (kept in the secure store). */
    public final ServerState serverState;
    /** The client every API call and download shares; it sends the device token. */
    public final HttpClient httpClient;
    /** The server API (BelnemexApiClient's API role); its update host is the "belnemex.update_host" setting. */
    public final BelnemexApiClient api;
    public final SettingsRepository settings;
    public final SyncPreferences syncPreferences;
    public final DownloadStorage storage;
    /** The download manager (BelnemexApiClient's download role): enqueue, "Descargar todas", remove, clear. */
    public final BelnemexApiClient downloads;
    /** The library sync (periodic-sync and the one after pairing run it). */
    public final ListSyncRepository sync;
    public final AppScope appScope = new AppScope();
    /** The player's and the artwork loader's DataSource.Factory (ServerDataSourceFactory: belnemex:// uris on the paired server). */
    public final LazyValue dataSourceFactory = new LazyValue(() -> new ServerDataSourceFactory(this));
    /** The audio pipeline's state (a MutableState of PlayerUiState), published by PlaybackService and its analytics listener (StateUpdater). */
    public final ValueWrapper playerState = stateHolder;
    /** The same state as the audio-information sheet reads it (audioInfo.state, a FlowState of PlaybackFormat). */
    public final ValueWrapper audioInfo = new ValueWrapper(FlowState.of((kotlinx.coroutines.flow.StateFlow<?>) playerState.state));
    /** The UI's player: connects to PlaybackService on first use. */
    public final PlayerController player;
    /** The player under the name the track menu reaches it (services.playback). */
    public final MediaPlaybackController playback;
    /** Failover to a saved address of the paired server when it stops answering (on the app's start). */
    public final ServerDiscovery serverDiscovery;
    /** The app update: checked on the app's start and on "Actualizar". */
    public final UpdateController updates;
    /** The root screens' models, created once per process so they outlive an Activity. */
    public final Screens screens;
    /** Coil's singleton loader, built on first use (BelnemexApp.provideImageLoaderFactory). */
    public final kotlin.Lazy<ImageLoader> imageLoader;
    // set by the parts that observe the app's start
    public StartObserver processObserver = null;
    public StartObserver lifecycleObserver = null;
    public StartObserver stateObserver = null;

    public AppContainer(BelnemexApp app) {
        super(new ValueWrapper(new MutableState(PlayerUiState.EMPTY)), new AudioSessionHolder());
        this.app = app;
        this.player = new PlayerController(app, appScope);
        this.playback = player;
        this.database = DatabaseOpenDelegate.build(app, DatabaseOpenDelegate.NAME);
        this.serverState = new ServerState(app, new SecureStore(app));
        HttpClientBuilder shared = new HttpClientBuilder();
        shared.interceptors.add(chain -> {
            String token = serverState.token();
            okhttp3.Request request = chain.request();
            return chain.proceed(token == null || request.header("Authorization") != null ? request
                    : request.newBuilder().header("Authorization", "Bearer " + token).build());
        });
        this.httpClient = new HttpClient(shared);
        this.api = new BelnemexApiClient(httpClient, serverState);
        api.updateBaseUrl = System.getProperty("belnemex.update_host", (String) api.updateBaseUrl);
        this.settings = new SettingsRepository(app);
        SettingsKt.applyBandLevels(appScope, settings, audioSessionHolder);
        this.syncPreferences = new SyncPreferences(app);
        this.storage = new DownloadStorage(app);
        this.downloads = new BelnemexApiClient(app, database, storage, settings, serverState);
        this.sync = new ListSyncRepository(database, api, serverState, syncPreferences, storage);
        this.serverDiscovery = new ServerDiscovery(app, serverState, appScope);
        this.updates = new UpdateController(app, api, serverState, serverDiscovery, appScope);
        this.processObserver = serverDiscovery;
        this.lifecycleObserver = updates;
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
