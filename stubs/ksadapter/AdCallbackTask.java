// Stand-in for the ad mediation's callback task: delivers one ad callback.
package ksadapter;

public final class AdCallbackTask {
    private final Runnable callback;

    public AdCallbackTask(Runnable callback) {
        this.callback = callback;
    }

    public void execute() {
        callback.run();
    }
}
