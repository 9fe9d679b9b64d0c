// Stand-in for Room's RoomDatabase.Callback adapter (renamed CallbackAdapter) around a listener.
package unnamed;

public final class CallbackAdapter {
    public final Object listener;

    public CallbackAdapter(Object listener) {
        this.listener = listener;
    }
}
