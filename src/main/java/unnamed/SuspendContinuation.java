package unnamed;

public final class SuspendContinuation extends x80 {
    public Object value;
    public int flags;
    public final vd0 owner;

    public SuspendContinuation(vd0 scope, x80 completion) {
        super(completion);
        this.owner = scope;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Sets the sign bit and keeps the other flag bits, then re-enters owner.c with this
        // continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.c(null, this);
    }
}
