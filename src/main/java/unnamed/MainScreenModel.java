package unnamed;

/** State behind the root composition (ContentLambda 22): the container and the navigation. */
public final class MainScreenModel {
    public final AppContainer container;
    public final Navigator navigator;

    public MainScreenModel(AppContainer container) {
        this.container = container;
        this.navigator = new Navigator("library");
    }
}
