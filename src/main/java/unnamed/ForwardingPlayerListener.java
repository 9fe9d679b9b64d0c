/*
 * Sits between a player's events and delegate, holding no state besides two final references, so
 * each callback's effect is exactly delegate's. Of the overrides, onEvents changes an argument and
 * onLoadingChanged changes the target method. Every other override calls the delegate method of
 * the same name with the same arguments. Exceptions thrown by delegate are not caught and reach
 * whoever invoked this listener.
 */
package unnamed;

/**
 * Passes each PlayerEventListener callback to delegate on the calling thread, without filtering or reordering. The
 * one exception is onEvents, where the reported source is replaced with owner.
 */
public final class ForwardingPlayerListener implements PlayerEventListener {
    /**
     * Receives every callback; the reference never changes after construction.
     */
    public final PlayerEventListener delegate;
    /**
     * Used only by onEvents, as the source reported to delegate.
     */
    public final PlayerWrapper owner;

    /**
     * Both references are fixed here. Every onEvents call that reaches delegate names owner as its
     * source.
     */
    public ForwardingPlayerListener(PlayerWrapper owner, PlayerEventListener delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override // unnamed.PlayerEventListener
    public final void A(int value) {
        this.delegate.A(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void B(uz2 value) {
        this.delegate.B(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void C(j03 value) {
        this.delegate.C(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMetadata(Metadata value) {
        this.delegate.onMetadata(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void E(ek0 value) {
        this.delegate.E(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void F(int value) {
        this.delegate.F(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void G(long value) {
        this.delegate.G(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onMediaItemTransition(MediaEntry value, int code) {
        this.delegate.onMediaItemTransition(value, code);
    }

    @Override // unnamed.PlayerEventListener
    public final void K(boolean value) {
        this.delegate.K(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onSurfaceSizeChanged(int first, int second) {
        this.delegate.onSurfaceSizeChanged(first, second);
    }

    @Override // unnamed.PlayerEventListener
    public final void N(bb0 value) {
        this.delegate.N(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void P(ua4 value) {
        this.delegate.P(value);
    }

    // Reports the owning player instead of the forwarded source
    @Override // unnamed.PlayerEventListener
    public final void onEvents(Player source, PlayerEvents details) {
        // The incoming source argument is dropped, so delegate cannot tell which player raised the
        // events. details passes through unchanged.
        this.delegate.onEvents(this.owner, details);
    }

    @Override // unnamed.PlayerEventListener
    public final void R(PlaybackError value) {
        this.delegate.R(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void T(int value, boolean flag) {
        this.delegate.T(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void U(boolean value) {
        this.delegate.U(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void a(li4 value) {
        this.delegate.a(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void b(int value) {
        this.delegate.b(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void d(int value) {
        this.delegate.d(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void e(PlaybackError value) {
        this.delegate.e(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void f(int value) {
        this.delegate.f(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void g(long value) {
        this.delegate.g(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onPositionDiscontinuity(int code, PositionInfo from, PositionInfo to) {
        this.delegate.onPositionDiscontinuity(code, from, to);
    }

    @Override // unnamed.PlayerEventListener
    public final void onLoadingChanged(boolean value) {
        // Routes to delegate.onIsLoadingChanged rather than delegate.onLoadingChanged. As a
        // result, delegate receives both loading callbacks of this listener through the same
        // method, and its own onLoadingChanged is never called from here.
        this.delegate.onIsLoadingChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void j(EntryMetadata value) {
        this.delegate.j(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void k(EntryMetadata value) {
        this.delegate.k(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void l(long value) {
        this.delegate.l(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void n(ti value) {
        this.delegate.n(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onTimelineChanged(MediaTimeline value, int code) {
        this.delegate.onTimelineChanged(value, code);
    }

    @Override // unnamed.PlayerEventListener
    public final void p(oa4 value) {
        this.delegate.p(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onIsLoadingChanged(boolean value) {
        // Goes to the same delegate method that onLoadingChanged uses, with the value unchanged.
        this.delegate.onIsLoadingChanged(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void onRenderedFirstFrame() {
        this.delegate.onRenderedFirstFrame();
    }

    @Override // unnamed.PlayerEventListener
    public final void t(s93 value) {
        this.delegate.t(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void u(boolean value) {
        this.delegate.u(value);
    }

    @Override // unnamed.PlayerEventListener
    public final void v(int value, boolean flag) {
        this.delegate.v(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void w(int value, boolean flag) {
        this.delegate.w(value, flag);
    }

    @Override // unnamed.PlayerEventListener
    public final void onVolumeChanged(float value) {
        this.delegate.onVolumeChanged(value);
    }
}
