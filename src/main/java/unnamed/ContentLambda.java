package unnamed;

/**
 * Composable content of the app's root, chosen by id. Id 22 is the root that MainActivity sets:
 * the theme around the navigation host, which shows the screen of the current route.
 */
public final class ContentLambda implements BinaryFunction {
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
        String route = model.navigator.current();
        // Each route is a group of its own key, so leaving a route drops its remembered state.
        composer.startReplaceGroup(route.hashCode());
        if (route.equals("pairing")) {
            PairingScreen.content(model, composer, 0);
        } else if (route.equals("library")) {
            PairingScreen.serverSection(model, composer, 0);
        } else if (route.equals("server")) {
            ServerInfoScreen.content(model, composer, 0);
        } else if (route.equals("equalizer")) {
            EqualizerScreen.content(model, composer, 0);
        } else if (route.equals("settings")) {
            SettingsScreen.content(model, composer, 0);
        }
        composer.end(false);
        composer.endProviders();
        return Unit.INSTANCE;
    }
}
