// Stand-in for the SDK's statistics/ad proxy (stark.common.basic.event.EventStatProxy): no ad or stat
// service exists here, so the calls leave the given container as it is.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent5(Activity activity, View container) {
    }
}
