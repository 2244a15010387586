/*
 * Robolectric tests that run real jobs on the shared VideoSplitter editor and record each callback
 * through Heard. They check both the sequence of reports and that every one arrived on the main
 * looper. A conversion must end with progress 100 and then success with a .3gp output. An
 * unreadable input must produce exactly one failure.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import callback.ProgressCallback;
import flc.ast.VideoToolsTest;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stark.common.basic.media.video.VideoFormat;
import video.VideoSplitter;

@RunWith(RobolectricTestRunner.class)
public class VideoEngineTest {

    /** Records what the editor reports, and whether it came on the main thread. */
    static class Heard implements ProgressCallback {
        final List<String> events = new ArrayList<>();
        /**
         * Starts true and is ANDed with each callback's thread check, so a single report off the
         * main thread turns it false for good.
         */
        boolean onMain = true;

        void heard(String event) {
            onMain &= Looper.myLooper() == Looper.getMainLooper();
            events.add(event);
        }

        @Override
        public void onSuccess(String path) {
            heard("success " + path);
        }

        @Override
        public void onFailure() {
            heard("failure");
        }

        @Override
        public void onProgress(int progress) {
            heard(String.valueOf(progress));
        }

        String last() {
            // Returns an empty string before any event, so the polling startsWith check works
            // before the job has reported anything.
            return events.isEmpty() ? "" : events.get(events.size() - 1);
        }
    }

    @Test
    public void convertReportsPercentThenSuccessOnMainThread() throws Exception {
        Heard heard = new Heard();
        VideoSplitter.editor.convertFormat(VideoToolsTest.clip(), VideoFormat.THREE_GP, heard);
        VideoToolsTest.waitUntil(() -> heard.last().startsWith("success"));
        assertTrue(heard.onMain);
        assertEquals("100", heard.events.get(heard.events.size() - 2));
        String out = heard.last().substring("success ".length());
        assertTrue(out.endsWith(".3gp"));
        // The container brand of the output file, as read by the probe helper, must start with
        // 3gp.
        assertTrue(VideoToolsTest.probe("format_tags=major_brand", out).startsWith("3gp"));
    }

    @Test
    public void unreadableInputReportsFailureOnMainThread() throws Exception {
        File bad = File.createTempFile("bad", ".mp4");
        Files.write(bad.toPath(), "not a video".getBytes());
        Heard heard = new Heard();
        VideoSplitter.editor.changePts(bad.getPath(), 2f, heard);
        VideoToolsTest.waitUntil(() -> !heard.events.isEmpty());
        // For a file that is not a video, no progress may be reported before the failure.
        assertEquals("[failure]", heard.events.toString());
        assertTrue(heard.onMain);
    }
}
