package unnamed;

/** A value appended to a list's text by ListScreenContent 2; its callers are not in the app. */
public final class Value {
}
