// Stand-in for the composition local holding a snackbar's colours (ListScreenContent names it
// LocalSnackbarDuration).
package unnamed;

public final class LocalSnackbarDuration {
    public static final Local key = new Local(() -> new SnackbarColors(0xFFE6E0E9L));
}
