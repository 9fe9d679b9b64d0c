package unnamed;

/**
 * Passes each l03 callback to delegate on the calling thread, without filtering or reordering. The
 * one exception is Q, where the reported source is replaced with owner.
 */
public final class ForwardingPlayerListener implements l03 {
    public final l03 delegate;
    public final PlayerWrapper owner;

    /**
     * Both references are fixed here. Every Q call that reaches delegate names owner as its
     * source.
     */
    public ForwardingPlayerListener(PlayerWrapper owner, l03 delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override // unnamed.l03
    public final void A(int value) {
        this.delegate.A(value);
    }

    @Override // unnamed.l03
    public final void B(uz2 value) {
        this.delegate.B(value);
    }

    @Override // unnamed.l03
    public final void C(j03 value) {
        this.delegate.C(value);
    }

    @Override // unnamed.l03
    public final void D(le2 value) {
        this.delegate.D(value);
    }

    @Override // unnamed.l03
    public final void E(ek0 value) {
        this.delegate.E(value);
    }

    @Override // unnamed.l03
    public final void F(int value) {
        this.delegate.F(value);
    }

    @Override // unnamed.l03
    public final void G(long value) {
        this.delegate.G(value);
    }

    /**
     * The value and the int code keep their positions; callbacks with two arguments never swap
     * them.
     */
    @Override // unnamed.l03
    public final void I(MediaEntry value, int code) {
        this.delegate.I(value, code);
    }

    @Override // unnamed.l03
    public final void K(boolean value) {
        this.delegate.K(value);
    }

    @Override // unnamed.l03
    public final void M(int first, int second) {
        this.delegate.M(first, second);
    }

    @Override // unnamed.l03
    public final void N(bb0 value) {
        this.delegate.N(value);
    }

    @Override // unnamed.l03
    public final void P(ua4 value) {
        this.delegate.P(value);
    }

    // Reports the owning player instead of the forwarded source
    @Override // unnamed.l03
    public final void Q(n03 source, k03 details) {
        // The incoming source is dropped even when it already equals owner. details passes through
        // unchanged.
        this.delegate.Q(this.owner, details);
    }

    @Override // unnamed.l03
    public final void R(sz2 value) {
        this.delegate.R(value);
    }

    @Override // unnamed.l03
    public final void T(int value, boolean flag) {
        this.delegate.T(value, flag);
    }

    @Override // unnamed.l03
    public final void U(boolean value) {
        this.delegate.U(value);
    }

    @Override // unnamed.l03
    public final void a(li4 value) {
        this.delegate.a(value);
    }

    @Override // unnamed.l03
    public final void b(int value) {
        this.delegate.b(value);
    }

    @Override // unnamed.l03
    public final void d(int value) {
        this.delegate.d(value);
    }

    @Override // unnamed.l03
    public final void e(sz2 value) {
        this.delegate.e(value);
    }

    @Override // unnamed.l03
    public final void f(int value) {
        this.delegate.f(value);
    }

    @Override // unnamed.l03
    public final void g(long value) {
        this.delegate.g(value);
    }

    @Override // unnamed.l03
    public final void h(int code, m03 from, m03 to) {
        this.delegate.h(code, from, to);
    }

    @Override // unnamed.l03
    public final void i(boolean value) {
        this.delegate.r(value);
    }

    @Override // unnamed.l03
    public final void j(EntryMetadata value) {
        this.delegate.j(value);
    }

    @Override // unnamed.l03
    public final void k(EntryMetadata value) {
        this.delegate.k(value);
    }

    @Override // unnamed.l03
    public final void l(long value) {
        this.delegate.l(value);
    }

    @Override // unnamed.l03
    public final void n(ti value) {
        this.delegate.n(value);
    }

    @Override // unnamed.l03
    public final void o(u84 value, int code) {
        this.delegate.o(value, code);
    }

    @Override // unnamed.l03
    public final void p(oa4 value) {
        this.delegate.p(value);
    }

    @Override // unnamed.l03
    public final void r(boolean value) {
        this.delegate.r(value);
    }

    @Override // unnamed.l03
    public final void s() {
        this.delegate.s();
    }

    @Override // unnamed.l03
    public final void t(s93 value) {
        this.delegate.t(value);
    }

    @Override // unnamed.l03
    public final void u(boolean value) {
        this.delegate.u(value);
    }

    @Override // unnamed.l03
    public final void v(int value, boolean flag) {
        this.delegate.v(value, flag);
    }

    @Override // unnamed.l03
    public final void w(int value, boolean flag) {
        this.delegate.w(value, flag);
    }

    @Override // unnamed.l03
    public final void x(float value) {
        this.delegate.x(value);
    }
}
