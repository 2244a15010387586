/*
 * Checks that HomeActivity's three tab buttons each show exactly their own page, that this still
 * holds after the activity is recreated, and that each demo activity inflates a layout whose
 * tvDemo text is its title. Tabs and pages are matched by index through the parallel TABS and
 * PAGE_CLASSES arrays.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.fragment.ClipFragment;
import flc.ast.fragment.FlashFragment;
import flc.ast.fragment.PaperFragment;
import sytanor.app.main.ui.demo.ClockDemoActivity;
import sytanor.app.main.ui.demo.DateDemoActivity;
import sytanor.app.main.ui.demo.FailureDemoActivity;
import sytanor.app.main.ui.demo.GreetingDemoActivity;
import sytanor.app.main.ui.demo.LoopDemoActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Index i pairs a tab button with the page class it must show, in flash, paper, clip order.
     */
    private static final int[] TABS = {R.id.tvTabFlash, R.id.tvTabPaper, R.id.tvTabClip};
    private static final Class<?>[] PAGE_CLASSES = {FlashFragment.class, PaperFragment.class, ClipFragment.class};

    @Test
    public void eachTabShowsItsPage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // Only fragments whose class sits under flc.ast count, so any other fragment the
            // manager holds is ignored.
            if (fragment.getClass().getName().startsWith("flc.ast.")) {
                pages.add(fragment);
            }
        }
        assertEquals(3, pages.size());
        // A view each page's layout must contain, in the same tab order.
        int[] pageViews = {R.id.rvHotGame, R.id.rvHotDetail, R.id.rvRecord};
        // Going from the clip tab back to the flash tab makes each later click hide the page the
        // previous click showed.
        for (int i = 2; i >= 0; i--) {
            home.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : pages) {
                assertEquals(page.getClass() == PAGE_CLASSES[i], page.isVisible());
            }
            // This assumes the manager lists the pages in tab order, which the next check
            // confirms.
            Fragment shown = pages.get(i);
            assertTrue(PAGE_CLASSES[i].isInstance(shown));
            assertNotNull(shown.requireView().findViewById(pageViews[i]));
        }
    }

    @Test
    public void recreatedLauncherShowsOnlyTheTappedPage() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        controller.get().findViewById(R.id.tvTabClip).performClick();
        // Recreate restores the fragments; tapping each tab afterwards must still leave one
        // visible page across the whole manager, not a restored copy beside a new one.
        HomeActivity home = controller.recreate().get();
        for (int i = 0; i < TABS.length; i++) {
            home.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            List<Fragment> visible = new ArrayList<>();
            for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible()) {
                    visible.add(fragment);
                }
            }
            assertEquals(1, visible.size());
            assertTrue(PAGE_CLASSES[i].isInstance(visible.get(0)));
        }
    }

    @Test
    public void demoScreensOpenWithTheirLayouts() {
        List<Class<? extends Activity>> demos = Arrays.asList(ClockDemoActivity.class, DateDemoActivity.class,
                FailureDemoActivity.class, GreetingDemoActivity.class, LoopDemoActivity.class);
        // Titles match the demo classes by index.
        String[] titles = {"Clock demo", "Date demo", "Failure demo", "Greeting demo", "Loop demo"};
        for (int i = 0; i < demos.size(); i++) {
            Activity demo = Robolectric.buildActivity(demos.get(i)).setup().get();
            assertEquals(titles[i], ((TextView) demo.findViewById(R.id.tvDemo)).getText().toString());
        }
    }
}
