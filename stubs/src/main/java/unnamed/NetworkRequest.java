// Stand-in for WorkManager's NetworkRequestCompat as its Room DAO fragments name it (only the type is used).
package unnamed;

public class NetworkRequest {
}
