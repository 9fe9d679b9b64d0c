package unnamed;

public final class SupplierDelegate extends yf2 implements ub4 {
    public q source;

    @Override // unnamed.ub4
    public final Object s() {
        return d44.a;
    }
}
