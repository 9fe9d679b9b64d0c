// Stand-in for kotlin's ContinuationInterceptor (no job reaches it).
package unnamed;

public interface Interceptor {
}
