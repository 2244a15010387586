/*
 * Runnable that passes a finished ResultHolder on to its ProgressCallback. run reads the holder's
 * listener and does nothing when it is null. Otherwise it calls onSuccess with the holder's value
 * for kind 0, or onFailure for every other kind.
 */
package app.video;

import callback.ProgressCallback;
import result.ResultHolder;

public final class ResultDispatcher implements Runnable {
    public final ResultHolder holder;
    // 0 reports success with the holder's value; any other kind reports failure
    public final int kind;

    public ResultDispatcher(ResultHolder resultHolder, int kind) {
        this.kind = kind;
        this.holder = resultHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ResultHolder holder = this.holder;
                // If the listener is set but is not a ProgressCallback, this cast throws
                // ClassCastException.
                ProgressCallback progressCallback = (ProgressCallback) holder.listener;
                if (progressCallback != null) {
                    // The value must be a String or null here, or this cast throws.
                    progressCallback.onSuccess((String) holder.value);
                    return;
                }
                return;
            default:
                ProgressCallback progressCallback2 = (ProgressCallback) this.holder.listener;
                if (progressCallback2 != null) {
                    progressCallback2.onFailure();
                    return;
                }
                return;
        }
    }
}
