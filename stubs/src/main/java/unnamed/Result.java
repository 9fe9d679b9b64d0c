// Stand-in for the continuation a Compose frame awaiter resumes (resumeWith as deliver).
package unnamed;

public interface Result {
    void deliver(Object outcome);
}
