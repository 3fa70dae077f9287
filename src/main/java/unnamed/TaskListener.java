/*
 * Callback pair for reporting a task's outcome; the failure case carries the exception.
 */
package unnamed;

public interface TaskListener {
    void onSuccess();
    void onFailure(Exception e);
}
