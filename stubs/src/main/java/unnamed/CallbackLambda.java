// Stand-in for a Room connection-manager lambda (renamed CallbackLambda): the open callback of a driver-built manager.
package unnamed;

public final class CallbackLambda {
    public final Object owner;
    public final byte kind;

    public CallbackLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
