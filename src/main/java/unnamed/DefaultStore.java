package unnamed;

/**
 * Shared instance created once at class load from a default StoreConfig.
 */
public final class DefaultStore extends BaseStore {
    public static final DefaultStore INSTANCE;

    static {
        StoreConfig storeConfig = new StoreConfig();
        INSTANCE = new DefaultStore(storeConfig);
    }

    public DefaultStore(StoreConfig storeConfig) {
        super(storeConfig);
    }
}
