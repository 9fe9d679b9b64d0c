// Stand-in for the Compose runtime's OperationErrorContext (no job reaches it).
package unnamed;

public interface ErrorContext {
}
