/*
 * Holds a single shared DefaultStore, built once at class load from a new StoreConfig and passed
 * straight to BaseStore.
 */
package unnamed;

public final class DefaultStore extends BaseStore {
    public static final DefaultStore INSTANCE;

    static {
        INSTANCE = new DefaultStore(new StoreConfig());
    }

    public DefaultStore(StoreConfig storeConfig) {
        super(storeConfig);
    }
}
