package video;

import android.os.Handler;
import android.os.Looper;

import app.video.VideoEditor;

/**
 * Holds the one VideoEditor of the video screens; its results are posted on the main thread.
 */
public final class VideoSplitter {
    public static final VideoEditor editor = new VideoEditor();

    static {
        editor.handler = new Handler(Looper.getMainLooper());
    }
}
