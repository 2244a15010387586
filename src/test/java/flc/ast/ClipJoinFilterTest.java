/*
 * Exercises the crop, rotate, join and filter screens under Robolectric on real videos that the
 * ffmpeg and ffprobe command-line tools create and measure. Each test fills the screen's static
 * inputs (videoPath or listPath, with saveType 1) before building the activity, triggers an edit
 * through views or adapter listeners, and polls with waitUntil until the background work changes
 * the screen's current path. The output is then checked by frame size, duration or sampled colour,
 * and saving must finish the activity and leave a record of type 4, 5 or 6 first in
 * FileRecordUtil.getRecordList().
 */
package flc.ast;

import static flc.ast.BrowseTest.lastToast;
import static flc.ast.VideoToolsTest.run;
import static flc.ast.VideoToolsTest.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.VideoClipActivity;
import flc.ast.activity.VideoFilterActivity;
import flc.ast.activity.VideoSplitActivity;
import flc.ast.bean.FileRecordBean;
import flc.ast.util.FileRecordUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ClipJoinFilterTest {

    /**
     * Renders an ffmpeg lavfi source expression into a temporary .mp4 in yuv420p and returns its
     * path; the file is deleted when the JVM exits.
     */
    private static String clip(String source) throws Exception {
        File f = File.createTempFile("clip", ".mp4");
        f.deleteOnExit();
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", source, "-pix_fmt", "yuv420p", f.getPath());
        return f.getPath();
    }

    /**
     * ffprobe prints the first video stream's size as width,height with no key, for example
     * 160,120 for the generated clips, which the tests compare to a joined string.
     */
    private static String size(String path) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries", "stream=width,height",
                "-of", "csv=p=0", path);
    }

    /**
     * Container duration in seconds, so the 1 s and 2 s clips joined below read about 3.0.
     */
    private static double duration(String path) throws Exception {
        return Double.parseDouble(run("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", path));
    }

    /** Mean colour of the frame (or of the area a crop filter ending in "," keeps) at the given second, as one RGB pixel. */
    private static int[] colour(String path, String second, String area) throws Exception {
        // The area string is placed before scale=1:1, so a crop must end with a comma to chain;
        // averaging down to one pixel and writing raw rgb24 to stdout yields exactly three bytes.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", second, "-i", path, "-frames:v", "1",
                "-vf", area + "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] b = p.getInputStream().readAllBytes();
        // Output is read before waiting, and a nonzero ffmpeg exit fails the test rather than
        // returning bytes from a failed run.
        assertEquals(0, p.waitFor());
        // Java bytes are signed, so & 255 maps each channel back to 0 to 255.
        return new int[]{b[0] & 255, b[1] & 255, b[2] & 255};
    }

    /**
     * Calls the item click listener the screen set on the adapter, with position as the adapter
     * index, so no row has to be laid out or tapped.
     */
    static void clickItem(BaseQuickAdapter<?, ?> adapter, RecyclerView rv, int position) {
        adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
    }

    /** The player reports the source's frame size, as a device's player would once prepared. */
    private static void prepared(VideoView videoView, String path) throws Exception {
        // size gives for example 160,120, which becomes the width and height the anonymous player
        // reports; no other player method is overridden.
        String[] wh = size(path).split(",");
        MediaPlayer player = new MediaPlayer() {
            @Override
            public int getVideoWidth() {
                return Integer.parseInt(wh[0]);
            }

            @Override
            public int getVideoHeight() {
                return Integer.parseInt(wh[1]);
            }
        };
        // Fires the prepared listener the VideoView registered, through Robolectric's shadow, so
        // the screen reads the source frame size without real playback.
        shadowOf(videoView).getOnPreparedListener().onPrepared(player);
    }

    @Test
    public void cropThenRotateAndSaveAsType4() throws Exception {
        // Rows get brighter downwards
        String src = clip("nullsrc=duration=1:size=160x120:rate=10,geq=lum=Y*2:cb=128:cr=128");
        VideoClipActivity.videoPath = src;
        VideoClipActivity.saveType = 1;
        VideoClipActivity activity = Robolectric.buildActivity(VideoClipActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        prepared(activity.mDataBinding.videoView, src);

        // Crop to the 1:1 preset's frame
        activity.mDataBinding.tvCut.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        clickItem((BaseQuickAdapter<?, ?>) activity.mDataBinding.rvCut.getAdapter(), activity.mDataBinding.rvCut, 1);
        // The cut rectangle's left, top, right and bottom are divided by the view's rect width and
        // height to give fractions of the 160x120 frame.
        float[] cut = activity.mDataBinding.cutView.getCutArr();
        int w = activity.mDataBinding.cutView.getRectWidth(), h = activity.mDataBinding.cutView.getRectHeight();
        // The engine rounds the frame size down to even numbers
        int cropW = (int) ((cut[2] / w - cut[0] / w) * 160) / 2 * 2, cropH = (int) ((cut[3] / h - cut[1] / h) * 120) / 2 * 2;
        // Example: a width span of 0.58 gives 92.8, cast to 92, and a height span of 0.775 gives
        // 93, which /2*2 turns into 92; both must fall strictly inside the frame.
        assertTrue(cropW > 0 && cropW < 160 && cropH > 0 && cropH < 120);
        activity.mDataBinding.ivConfirm.performClick();
        // The crop writes a new file, so a changed current path marks the end of the background
        // work.
        waitUntil(() -> !VideoClipActivity.getCurrentPath(activity).equals(src));
        String cropped = VideoClipActivity.getCurrentPath(activity);
        assertEquals(cropW + "," + cropH, size(cropped));

        // Rotate the cropped result by 90 degrees, picked after 0: width and height swap, and the
        // brighter bottom turns to the left, not mirrored
        activity.mDataBinding.tvRotate.performClick();
        activity.mDataBinding.tv0.performClick();
        activity.mDataBinding.tv90.performClick();
        activity.mDataBinding.ivConfirm.performClick();
        waitUntil(() -> !VideoClipActivity.getCurrentPath(activity).equals(cropped));
        assertEquals(cropH + "," + cropW, size(VideoClipActivity.getCurrentPath(activity)));
        // Each call averages one half of the frame at 0.5 s; the source is grey (cb and cr at
        // 128), so the red channel stands for brightness, and the margin of 5 absorbs encoding
        // noise.
        int[] left = colour(VideoClipActivity.getCurrentPath(activity), "0.5", "crop=iw/2:ih:0:0,");
        int[] right = colour(VideoClipActivity.getCurrentPath(activity), "0.5", "crop=iw/2:ih:iw/2:0,");
        assertTrue(left[0] > right[0] + 5);

        activity.mDataBinding.ivSave.performClick();
        // The save runs in the background, so the test waits for the screen to finish before
        // reading the record list.
        waitUntil(activity::isFinishing);
        FileRecordBean record = FileRecordUtil.getRecordList().get(0);
        assertEquals(4, record.getType());
        assertEquals(cropH + "," + cropW, size(record.getPath()));
    }

    @Test
    public void joinAddedClipFirstAndSaveAsType5() throws Exception {
        // Clips of different frame rates
        String red = clip("color=c=red:duration=1:size=160x120:rate=30");
        String blue = clip("color=c=blue:duration=2:size=160x120:rate=25");
        // listPath is static and shared with other tests, so it is emptied before the single red
        // clip is added.
        VideoSplitActivity.listPath.clear();
        VideoSplitActivity.listPath.add(red);
        VideoSplitActivity.saveType = 1;
        VideoSplitActivity activity = Robolectric.buildActivity(VideoSplitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The only clip is not deleted
        RecyclerView rows = activity.mDataBinding.rvSplice;
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_splice_down).performClick();
        assertEquals("当前只有一个视频，无法删除", lastToast());
        assertEquals(Arrays.asList(red), VideoSplitActivity.listPath);

        // "Add" picks the blue clip, then the first row moves after it
        activity.mDataBinding.tvVideoSplice.performClick();
        // Add starts a screen for a result; the test answers it directly with a videoPath extra
        // naming the blue clip, which is appended after red.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("videoPath", blue));
        assertEquals(Arrays.asList(red, blue), VideoSplitActivity.listPath);
        shadowOf(Looper.getMainLooper()).idle();
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_splice_up).performClick();
        assertEquals(Arrays.asList(blue, red), ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData());

        activity.mDataBinding.tvSave.performClick();
        waitUntil(activity::isFinishing);
        FileRecordBean record = FileRecordUtil.getRecordList().get(0);
        assertEquals(5, record.getType());
        // The record keeps the clips in their final order as child files.
        assertEquals(Arrays.asList(blue, red), record.getChildFile());
        // Blue's 2 s plus red's 1 s make 3 s, allowed 0.1 s either way.
        assertEquals(3.0, duration(record.getPath()), 0.1);
        // At 0.5 s the frame lies in the blue clip, whose blue channel is high; at 2.5 s it lies
        // past blue's 2 s, in red.
        assertTrue(colour(record.getPath(), "0.5", "")[2] > 200);
        assertTrue(colour(record.getPath(), "2.5", "")[0] > 200);
    }

    @Test
    public void filterChangesPixelsAndSavesAsType6() throws Exception {
        String src = clip("testsrc=duration=1:size=160x120:rate=10");
        VideoFilterActivity.videoPath = src;
        VideoFilterActivity.saveType = 1;
        VideoFilterActivity activity = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Adapter position 3 picks a filter; the testsrc pattern has many colours, so the averaged
        // colour is expected to shift.
        clickItem((BaseQuickAdapter<?, ?>) activity.mDataBinding.rvFilter.getAdapter(), activity.mDataBinding.rvFilter, 3);
        waitUntil(() -> !VideoFilterActivity.getCurrentPath(activity).equals(src));
        assertNotEquals(Arrays.toString(colour(src, "0.5", "")), Arrays.toString(colour(VideoFilterActivity.getCurrentPath(activity), "0.5", "")));

        activity.mDataBinding.tvSave.performClick();
        waitUntil(activity::isFinishing);
        FileRecordBean record = FileRecordUtil.getRecordList().get(0);
        assertEquals(6, record.getType());
        // The record keeps the unfiltered source as its old path.
        assertEquals(src, record.getOldPath());
    }

    @Test
    public void filterOnUnreadableFileReportsFailure() throws Exception {
        File bad = File.createTempFile("bad", ".mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        VideoFilterActivity.videoPath = bad.getPath();
        VideoFilterActivity.saveType = 1;
        VideoFilterActivity activity = Robolectric.buildActivity(VideoFilterActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        clickItem((BaseQuickAdapter<?, ?>) activity.mDataBinding.rvFilter.getAdapter(), activity.mDataBinding.rvFilter, 1);
        // The failure shows only as a toast, so the test polls for its exact text.
        waitUntil(() -> "滤镜添加失败".equals(lastToast()));
        // A failed filter leaves the current path on the original file.
        assertEquals(bad.getPath(), VideoFilterActivity.getCurrentPath(activity));
    }
}
