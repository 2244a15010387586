// Stand-in for the scheduler's deferred action: an action kept to be performed later.
package sched;

public final class DeferredAction {
    private final Runnable action;

    public DeferredAction(Runnable action) {
        this.action = action;
    }

    public void perform() {
        action.run();
    }
}
