/*
 * Stand-in for a finished Firebase Task: only whether it succeeded.
 */
package unnamed;

public class TaskResult {

    private final boolean successful;

    public TaskResult(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
