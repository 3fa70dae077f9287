/*
 * Runnable that passes the captured boolean to zzI on the target that ConsentController.getTarget
 * resolves for the given controller.
 */
package unnamed;

public final class ConsentUpdateTask implements Runnable {
    public final ConsentController controller;
    public final boolean enabled;

    public ConsentUpdateTask(ConsentController controller, boolean enabled) {
        this.controller = controller;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Resolves the target when the task runs, not when the task is constructed.
        ConsentController.getTarget(this.controller).zzI(this.enabled);
    }
}
