/*
 * Tests PreviewActivity's save and set-wallpaper buttons against images served by ResServer over
 * HTTP. The screen is reached from the first hot item on the paper tab, or built directly after
 * previewDesktopUrl is pointed at a missing resource. Results are read from the toast text, the
 * public Pictures folder and the shadow WallpaperManager.
 */
package flc.ast;

import static flc.ast.BrowseTest.click;
import static flc.ast.BrowseTest.count;
import static flc.ast.BrowseTest.home;
import static flc.ast.BrowseTest.lastToast;
import static flc.ast.BrowseTest.paperTab;
import static flc.ast.BrowseTest.started;
import static flc.ast.BrowseTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.PreviewActivity;
import flc.ast.databinding.FragmentPaperBinding;
import resserver.ResServer;

@RunWith(RobolectricTestRunner.class)
public class PreviewTest {
    /**
     * The save test expects exactly one file here, so the folder must hold no picture at the
     * start.
     */
    private File pictures;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each one has the image server to load from.
        ResServer.start();
        // Granted at install, as the manifest asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.SET_WALLPAPER);
        pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private PreviewActivity openHotWallpaper() {
        HomeActivity home = home();
        FragmentPaperBinding b = paperTab(home).mDataBinding;
        // The hot list loads over HTTP, so the test polls until its four rows arrive before
        // clicking.
        waitFor(() -> count(b.rvHotDetail) == 4);
        click(b.rvHotDetail, 0, 0);
        // Builds the preview from the PreviewActivity intent the home screen started on that
        // click.
        return Robolectric.buildActivity(PreviewActivity.class, started(home, PreviewActivity.class)).setup().get();
    }

    @Test
    public void saveWritesTheImageToThePictures() throws Exception {
        PreviewActivity preview = openHotWallpaper();
        waitFor(() -> preview.mDataBinding.ivImage.getDrawable() != null);
        preview.mDataBinding.tvSave.performClick();
        waitFor(() -> "保存成功".equals(lastToast()));
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        // A byte-for-byte match with the served file shows the image is stored as downloaded, not
        // re-encoded.
        assertArrayEquals(Files.readAllBytes(new File("stubs/resserver/a.png").toPath()), Files.readAllBytes(saved[0].toPath()));
    }

    @Test
    public void setWallpaperHandsTheImageToWallpaperManager() {
        PreviewActivity preview = openHotWallpaper();
        WallpaperManager manager = WallpaperManager.getInstance(RuntimeEnvironment.getApplication());
        preview.mDataBinding.tvSetWallpaper.performClick();
        waitFor(() -> "设置成功".equals(lastToast()));
        assertNotNull(shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void missingImageReportsFailure() {
        // The stk.res.host property names the server's host; missing.png is expected to be absent,
        // so both buttons fail.
        PreviewActivity.previewDesktopUrl = "http://" + System.getProperty("stk.res.host") + "/res/missing.png";
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class).setup().get();
        preview.mDataBinding.tvSave.performClick();
        waitFor(() -> "保存失败".equals(lastToast()));
        // listFiles returns null when the folder does not exist, which also counts as zero saved
        // files.
        assertEquals(0, pictures.listFiles() == null ? 0 : pictures.listFiles().length);
        preview.mDataBinding.tvSetWallpaper.performClick();
        waitFor(() -> "设置失败".equals(lastToast()));
    }
}
