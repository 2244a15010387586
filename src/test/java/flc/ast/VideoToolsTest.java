/*
 * Robolectric tests that drive the format, reverse and speed screens on real clips made with the
 * ffmpeg command-line tool. Each test then checks the output file, with ffprobe or by sampling its
 * first frame's colour, and checks the record list kept by FileRecordUtil. The helpers shell out
 * and fail the test on a non-zero exit, and waitUntil pumps the main looper while encoding runs on
 * another thread. Each screen takes its input through its static videoPath and saveType fields, so
 * these are set before the activity is built.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeedActivity;
import flc.ast.activity.VideoUpendActivity;
import flc.ast.bean.FileRecordBean;
import flc.ast.util.FileRecordUtil;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoToolsTest {

    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes()).trim();
        // The process output is the assertion message, so a failing ffmpeg or ffprobe call shows
        // its own error text.
        assertEquals(out, 0, p.waitFor());
        return out;
    }

    /** 2 s of test pattern whose second half is painted blue. */
    public static String clip() throws Exception {
        File f = File.createTempFile("clip", ".mp4");
        // The box is enabled only when t >= 1, so at 10 fps frames 10 to 19 are solid blue and
        // frames 0 to 9 show the test pattern. A reversed clip therefore starts blue.
        run("ffmpeg", "-y", "-v", "error", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-vf", "drawbox=c=blue:t=fill:enable='gte(t,1)'", "-pix_fmt", "yuv420p", f.getPath());
        return f.getPath();
    }

    public static String probe(String entry, String path) throws Exception {
        // csv=p=0 drops the section prefix, so for example format=duration returns just the number
        // of seconds.
        return run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "csv=p=0", path);
    }

    static int blue(String path) throws Exception {
        // The first frame is shrunk to one pixel and written as three raw RGB24 bytes to stdout.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", path, "-frames:v", "1",
                "-vf", "scale=1:1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] b = p.getInputStream().readAllBytes();
        assertEquals(0, p.waitFor());
        // The result is blue minus red, with each byte masked to 0..255. The tests treat below 50
        // as the pattern frame and above 150 as the blue box.
        return (b[2] & 255) - (b[0] & 255);
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // The latest toast's message TextView is read; before any toast this returns an empty
        // string rather than failing.
        return toast == null ? "" : ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    public static void waitUntil(BooleanSupplier done) throws Exception {
        // The wait gives up after 30 s of wall-clock time. Each round sleeps 20 ms of real time
        // for the worker thread and advances the paused looper clock by 100 ms, so posted
        // callbacks and delayed tasks run.
        long end = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void formatConvertsToAviAndKeepsType1Record() throws Exception {
        VideoFormatActivity.videoPath = clip();
        VideoFormatActivity.saveType = 1;
        VideoFormatActivity activity = Robolectric.buildActivity(VideoFormatActivity.class).setup().get();
        activity.mDataBinding.tvAvi.performClick();
        activity.mDataBinding.ivSave.performClick();
        // The screen finishing is taken as the end of the save.
        waitUntil(activity::isFinishing);

        // The new record is expected at index 0, carrying the type that matches saveType 1.
        FileRecordBean record = FileRecordUtil.getRecordList().get(0);
        assertEquals(1, record.getType());
        assertTrue(record.getPath().endsWith(".avi"));
        assertEquals("avi", probe("format=format_name", record.getPath()));
    }

    @Test
    public void upendReversesOnOpenAndSavesType2Record() throws Exception {
        String src = clip();
        VideoUpendActivity.videoPath = src;
        VideoUpendActivity.saveType = 1;
        VideoUpendActivity activity = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        // Reversal starts when the screen opens, and the save path stays empty until it has
        // produced a file.
        waitUntil(() -> !VideoUpendActivity.getSavePath(activity).isEmpty());
        // The source starts with the pattern frame while the reversed file starts with the blue
        // second half, which shows the frame order was flipped.
        assertTrue(blue(src) < 50);
        assertTrue(blue(VideoUpendActivity.getSavePath(activity)) > 150);

        activity.mDataBinding.tvSave.performClick();
        waitUntil(activity::isFinishing);
        FileRecordBean record = FileRecordUtil.getRecordList().get(0);
        assertEquals(2, record.getType());
        assertTrue(blue(record.getPath()) > 150);
    }

    @Test
    public void upendOfUnreadableFileFailsAndRefusesToSave() throws Exception {
        File bad = File.createTempFile("bad", ".mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        VideoUpendActivity.videoPath = bad.getPath();
        VideoUpendActivity.saveType = 1;
        VideoUpendActivity activity = Robolectric.buildActivity(VideoUpendActivity.class).setup().get();
        // The failure toast is matched by its exact text.
        waitUntil(() -> "视频倒放失败".equals(toast()));

        activity.mDataBinding.tvSave.performClick();
        // Two seconds of looper time let the save click show its refusal toast. The screen must
        // stay open, and since nothing was ever saved the record list reads as null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("当前视频格式不支持倒放", toast());
        assertFalse(activity.isFinishing());
        assertEquals(null, FileRecordUtil.getRecordList());
    }

    @Test
    public void speedOfReopenedRecordRewritesItAsType3() throws Exception {
        String src = clip();
        // One saved record pointing at the source file, together with saveType 2, makes the speed
        // screen edit an existing record.
        List<FileRecordBean> list = new ArrayList<>(Collections.singletonList(new FileRecordBean(src, 1, "2020-01-01", "1KB")));
        FileRecordUtil.saveRecordList(list);
        VideoSpeedActivity.videoPath = src;
        VideoSpeedActivity.saveType = 2;
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        activity.mDataBinding.tvSpeed05.performClick();
        activity.mDataBinding.tvSave.performClick();
        waitUntil(activity::isFinishing);

        List<FileRecordBean> records = FileRecordUtil.getRecordList();
        // The record is replaced in place: still one entry, now type 3, with a new path and the
        // source file deleted. Half speed turns the 2 s clip into about 4 s, checked within 0.25
        // s.
        assertEquals(1, records.size());
        assertEquals(3, records.get(0).getType());
        assertNotEquals(src, records.get(0).getPath());
        assertFalse(new File(src).exists());
        assertEquals(4.0, Double.parseDouble(probe("format=duration", records.get(0).getPath())), 0.25);
    }

    @Test
    public void speedScreenPlaysPausesTicksAndStopsAtTheEnd() throws Exception {
        VideoSpeedActivity.videoPath = clip();
        VideoSpeedActivity.saveType = 1;
        VideoSpeedActivity activity = Robolectric.buildActivity(VideoSpeedActivity.class).setup().get();
        VideoView video = activity.mDataBinding.videoView;
        TextView time = activity.mDataBinding.tvCurrentTime;
        // The seek bar maximum is the clip length in milliseconds, 2000 for the 2 s clip.
        assertEquals(2000, activity.mDataBinding.seekBar.getMax());
        // After the first click nothing plays and the button is not selected. The second click
        // starts playback and selects the button.
        activity.mDataBinding.ivPlay.performClick();
        assertFalse(video.isPlaying() || activity.mDataBinding.ivPlay.isSelected());
        activity.mDataBinding.ivPlay.performClick();
        assertTrue(video.isPlaying() && activity.mDataBinding.ivPlay.isSelected());
        // The label is cleared and one second of looper time runs, so only a periodic ticker can
        // refill it, and it is expected to show 00:00.
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("00:00", time.getText().toString());

        // The end of playback stops the ticker
        List<Integer> seeks = new ArrayList<>();
        // The completion listener gets an anonymous MediaPlayer that records seekTo calls instead
        // of seeking. The screen is expected to seek to 1 ms and deselect the play button. It is
        // also expected to stop the ticker, so the cleared label stays empty.
        shadowOf(video).getOnCompletionListener().onCompletion(new MediaPlayer() {
            @Override
            public void seekTo(int msec) {
                seeks.add(msec);
            }
        });
        assertEquals("[1]", seeks.toString());
        assertFalse(activity.mDataBinding.ivPlay.isSelected());
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("", time.getText().toString());
    }
}
