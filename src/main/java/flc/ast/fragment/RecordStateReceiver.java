package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Reloads the clip screen's record list when the records change elsewhere.
 */
public final class RecordStateReceiver extends BroadcastReceiver {
    public final ClipFragment fragment;

    public RecordStateReceiver(ClipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        fragment.getData();
    }
}
