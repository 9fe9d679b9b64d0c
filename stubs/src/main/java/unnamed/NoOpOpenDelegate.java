// Stand-in for Room's NoOpOpenDelegate (renamed): the delegate of a manager built from a driver only.
package unnamed;

public final class NoOpOpenDelegate {
    public final int version;

    public NoOpOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
    }
}
