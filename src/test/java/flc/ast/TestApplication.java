package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Each test gets a new application. On a device the utility library's file provider hands it to
 * Utils when the app starts; Robolectric creates providers only when asked, so this does it.
 */
public class TestApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
