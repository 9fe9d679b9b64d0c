// Stand-in for an unidentified store base class (BaseStore) and its configuration (StoreConfig) that DefaultStore
// builds once.
package unnamed;

abstract class BaseStore {
    BaseStore(StoreConfig config) {
    }
}

final class StoreConfig {
}
