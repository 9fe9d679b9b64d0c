// Stand-in for kotlin's Continuation as a Compose frame awaiter resumes it (resumeWith).
package unnamed;

public interface Continuation {
    void resumeWith(Object outcome);
}
