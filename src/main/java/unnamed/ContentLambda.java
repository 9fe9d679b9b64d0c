package unnamed;

import kotlin.Unit;

/**
 * Composable content of the app's root, chosen by id. Id 22 is the root that MainActivity sets:
 * the theme around the navigation host, which shows the screen of the current route: "pairing", "library" (with the
 * mini player and the paired server below it), "nowplaying", "album:ID", "artist:ID", "genre:NAME", "playlist:ID" ...
 */
public final class ContentLambda implements BinaryFunction {
    private static final Insets NO_PADDING = new Insets(0f, 0f, 0f, 0f);
    public final MainScreenModel model;
    public final byte id;

    public ContentLambda(MainScreenModel model, byte id) {
        this.model = model;
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = (Integer) second;
        if (id != 22) {
            return Unit.INSTANCE;
        }
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        AppTheme.startTheme(composer);
        Navigator navigator = model.navigator;
        // The system back leaves the current route first (as Compose's BackHandler does), registered once per Activity.
        if (composer.rememberedValue() == ComposerConstants.EMPTY) {
            ((ComponentActivity) composer.consume(AndroidLocals.CONTEXT)).backHandlers.add(navigator::back);
            composer.updateRememberedValue(navigator);
        }
        String route = navigator.current();
        String key = route.substring(route.indexOf(':') + 1);
        // Each route is a group of its own key, so leaving a route drops its remembered state.
        composer.startReplaceGroup(route.hashCode());
        if (route.equals("pairing")) {
            PairingScreen.content(model, composer, 0);
        } else if (route.equals("library")) {
            LibraryScreens.libraryScreen(model.library, navigator, NO_PADDING, 0, composer, 0);
            PlayerScreens.miniPlayer(model, composer);
            PairingScreen.serverSection(model, composer, 0);
        } else if (route.equals("server")) {
            ServerInfoScreen.content(model, composer, 0);
        } else if (route.equals("equalizer")) {
            EqualizerScreen.content(model, composer, 0);
        } else if (route.equals("downloads")) {
            DownloadsScreen.content(model, composer, 0);
        } else if (route.equals("settings")) {
            SettingsScreen.content(model, composer, 0);
        } else if (route.equals("nowplaying")) {
            PlayerScreens.nowPlaying(model, composer);
        } else if (route.startsWith("album:")) {
            LibraryScreens.albumDetail(model.library, key, navigator, NO_PADDING, navigator.onBack, composer, 0);
        } else if (route.startsWith("artist:")) {
            LibraryScreens.artistDetail(model.library, key, navigator, NO_PADDING, navigator.onBack, composer, 0);
        } else if (route.startsWith("genre:")) {
            LibraryScreens.genreDetail(model.library, key, navigator, NO_PADDING, navigator.onBack, composer, 0);
        } else if (route.startsWith("playlist:")) {
            LibraryScreens.playlistDetail(model.library, Long.parseLong(key), navigator, NO_PADDING, navigator.onBack, composer, 0);
        }
        composer.end(false);
        PlayerScreens.addToPlaylistDialog(model, composer);
        composer.endProviders();
        return Unit.INSTANCE;
    }
}
