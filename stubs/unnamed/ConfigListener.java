/*
 * Stand-in for Firebase's completion listener: receives a finished fetch.
 */
package unnamed;

public interface ConfigListener {
    void onResult(TaskResult result);
}
