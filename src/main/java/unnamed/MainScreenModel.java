package unnamed;

/** State behind the root composition (ContentLambda 22): the container and the navigation. */
public final class MainScreenModel {
    public final AppContainer container;
    public final Navigator navigator;
    public final PairingState pairing = new PairingState();
    public final LibraryViewModel library;
    public final ServerInfoState serverInfo = new ServerInfoState();

    public MainScreenModel(AppContainer container) {
        this.container = container;
        this.library = new LibraryViewModel(container);
        // Pairing comes first while no server is paired.
        this.navigator = new Navigator(container.serverState.currentServer().isPaired() ? "library" : "pairing");
    }
}
