package listener;

import android.app.Activity;
import android.view.View;

/**
 * Click handler that closes the screen it was made for; mode tells which screen: 6 preview video
 * (finishes at once), 7 select video, 8 selection, 9 format convert (these leave as back does).
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity target;

    public ActivityClickListener(Activity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 6:
                this.target.finish();
                return;
            case 7:
            case 8:
            case 9:
                this.target.onBackPressed();
                return;
            default:
        }
    }
}
