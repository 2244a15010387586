/*
 * Runs the app under Robolectric as a single test: it starts ResServer, builds HomeActivity
 * through its lifecycle and pumps the main looper for about three seconds so background results
 * get posted. It then lays the window out at 720×1280, renders it into a PNG and prints the
 * non-empty text of each TextView reachable through visible views.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import resserver.ResServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: `mvn -q test -Dtest=StartApp`. Starts the resource server stand-in, opens the
 * launcher activity, writes target/home.png and prints the texts on the first screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        ResServer.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Thirty rounds of a real 100 ms sleep plus idling the paused main looper give worker
        // threads about 3 s to finish, and then run what they posted to the main thread.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        View root = activity.getWindow().getDecorView();
        // Measure and layout are done by hand with exact specs so the view tree matches the
        // 720×1280 bitmap it is drawn into.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/home.png; texts shown:");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden view is skipped with its whole subtree, so texts inside an invisible container
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
