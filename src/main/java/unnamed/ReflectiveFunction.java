/*
 * Callable reference to a named function of fixed arity, identified by owner, name, signature and
 * receiver. Two ReflectiveFunctions are equal when those four match. Against any other
 * CallableElement, equality is checked through the reflected form, which is filled in lazily and
 * set to this instance. toString returns that form's text, or text built from the name when
 * reflection is not available.
 */
package unnamed;

public class ReflectiveFunction extends CallableRef implements ArityFunction, CallableElement, FunctionType {
    public final byte arity;

    public ReflectiveFunction(int arity, Class owner, String name, String signature, int flags) {
        // The shorter constructor makes an unbound reference by using NoReceiver.INSTANCE.
        this(arity, NoReceiver.INSTANCE, owner, name, signature, flags);
    }

    public ReflectiveFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        // Only bit 0 of flags is passed on, so 1 gives true and 2 gives false; MaxFunction passes
        // 1.
        super(receiver, owner, name, signature, (flags & 1) == 1);
        // Arity is stored in a byte, so values above 127 wrap to negative numbers.
        this.arity = (byte) arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReflectiveFunction) {
            CallableRef other = (CallableRef) obj;
            return this.name.equals(other.name) && this.signature.equals(other.signature) && Equality.areEqual(this.receiver, other.receiver) && Equality.areEqual(getOwner(), other.getOwner());
        }
        if (obj instanceof CallableElement) {
            // After the first call, reflected is this, so the check becomes obj.equals(this) and
            // the other object's equals decides.
            CallableElement reflected = this.reflected;
            if (reflected == null) {
                computeReflected();
                this.reflected = this;
                reflected = this;
            }
            return obj.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        getOwner();
        // The hash combines the owner's hash (0 when null), the name and the signature. The
        // receiver is left out, so objects that are equal still get equal hashes.
        int hash = StringHelpers.hashWith((getOwner() == null ? 0 : getOwner().hashCode()) * 31, 31, this.name);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        CallableElement reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        // When reflected already holds a different element, its text is used. Otherwise the text
        // comes from the name, and "<init>" is reported as a constructor.
        if (reflected != this) {
            return reflected.toString();
        }
        String name = this.name;
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return CanvasState.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
