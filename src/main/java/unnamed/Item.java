package unnamed;

/** An item joined into a comma-separated text by ListScreenContent 1; its callers are not in the app. */
public final class Item {
}
