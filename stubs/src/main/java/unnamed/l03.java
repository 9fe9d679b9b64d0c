// Stand-in for media3's Player.Listener (renamed l03) with the types its callbacks carry (uz2, j03, ek0, bb0, ua4, k03,
// sz2, li4, m03, ti, u84, oa4, s93; le2 is Metadata), Player (n03) and the session's PlayerWrapper (PlayerWrapper: a = isCommandAvailable,
// k0 = pause, R = current item; the other letters are single player calls).
package unnamed;

interface l03 {
    void A(int value);

    void B(uz2 value);

    void C(j03 value);

    void D(le2 value);

    void E(ek0 value);

    void F(int value);

    void G(long value);

    void I(MediaEntry item, int reason);

    void K(boolean value);

    void M(int first, int second);

    void N(bb0 value);

    void P(ua4 value);

    void Q(n03 player, k03 events);

    void R(sz2 value);

    void T(int value, boolean flag);

    void U(boolean value);

    void a(li4 value);

    void b(int value);

    void d(int value);

    void e(sz2 value);

    void f(int value);

    void g(long value);

    void h(int reason, m03 from, m03 to);

    void i(boolean value);

    void j(EntryMetadata value);

    void k(EntryMetadata value);

    void l(long value);

    void n(ti value);

    void o(u84 timeline, int reason);

    void p(oa4 value);

    void r(boolean value);

    void s();

    void t(s93 value);

    void u(boolean value);

    void v(int value, boolean flag);

    void w(int value, boolean flag);

    void x(float value);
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

interface k03 {
}

interface sz2 {
}

interface li4 {
}

interface m03 {
}

interface ti {
}

interface u84 {
}

interface oa4 {
}

interface s93 {
}

interface n03 {
}

interface PlayerWrapper extends n03 {
    boolean a(int command);

    void k0();

    Object R();

    void F();

    void n();

    void C();

    void c();

    void stop();

    void A();

    void l();

    void B();
}
