// Stand-in for media3's Player.Listener under the name PlayerEventListener (PlayerListener is the part the player
// stand-in calls): the callbacks ForwardingPlayerListener forwards, with the types they carry (PlayerEvents,
// PositionInfo; uz2, j03, ek0, bb0, ua4, li4, ti, oa4 and s93 stand for the remaining ones), and the session's
// PlayerWrapper (the single-letter calls are single player calls).
package unnamed;

interface PlayerEventListener {
    void A(int value);

    void B(uz2 value);

    void C(j03 value);

    void onMetadata(Metadata value);

    void E(ek0 value);

    void F(int value);

    void G(long value);

    void onMediaItemTransition(MediaEntry item, int reason);

    void K(boolean value);

    void onSurfaceSizeChanged(int first, int second);

    void N(bb0 value);

    void P(ua4 value);

    void onEvents(Player player, PlayerEvents events);

    void R(PlaybackError value);

    void T(int value, boolean flag);

    void U(boolean value);

    void a(li4 value);

    void b(int value);

    void d(int value);

    void e(PlaybackError value);

    void f(int value);

    void g(long value);

    void onPositionDiscontinuity(int reason, PositionInfo from, PositionInfo to);

    void onLoadingChanged(boolean value);

    void j(EntryMetadata value);

    void k(EntryMetadata value);

    void l(long value);

    void n(ti value);

    void onTimelineChanged(MediaTimeline timeline, int reason);

    void p(oa4 value);

    void onIsLoadingChanged(boolean value);

    void onRenderedFirstFrame();

    void t(s93 value);

    void u(boolean value);

    void v(int value, boolean flag);

    void w(int value, boolean flag);

    void onVolumeChanged(float value);
}

interface uz2 {
}

interface j03 {
}

interface ek0 {
}

interface bb0 {
}

interface ua4 {
}

interface PlayerEvents {
}

interface li4 {
}

interface PositionInfo {
}

interface ti {
}

interface oa4 {
}

interface s93 {
}

interface PlayerWrapper extends Player {
    boolean isCommandAvailable(int command);

    Object getCurrentMediaItemWithCommandCheck();

    void F();

    void n();

    void C();

    void c();

    void stop();

    void A();

    void l();

    void B();
}
