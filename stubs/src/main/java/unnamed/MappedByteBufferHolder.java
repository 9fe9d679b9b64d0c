// Stand-in for androidx.work.Data.fromByteArray under the name MappedByteBufferHolder.decode (WorkManager DAO fragment, no job reaches it).
package unnamed;

public final class MappedByteBufferHolder {
    private MappedByteBufferHolder() {
    }

    public static Data decode(byte[] bytes) {
        return Data.EMPTY;
    }
}
