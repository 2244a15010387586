// Stand-in for the video editing library's EpVideo: one input file plus the crop, rotation and
// filters that EpEditor.exec turns into an ffmpeg video filter chain.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public class EpVideo {
    private final String videoPath;
    private final List<String> filters = new ArrayList<>();

    public EpVideo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    /** Keeps the width x height frame whose top left corner is at x, y (sizes rounded to even). */
    public EpVideo crop(float width, float height, float x, float y) {
        filters.add("crop=" + even(width) + ":" + even(height) + ":" + (int) x + ":" + (int) y);
        return this;
    }

    /** Turns the picture clockwise by 90, 180 or 270 degrees; mirror also flips it left to right. */
    public EpVideo rotation(int rotation, boolean mirror) {
        if (rotation == 90) {
            filters.add("transpose=1");
        } else if (rotation == 180) {
            filters.add("transpose=1,transpose=1");
        } else if (rotation == 270) {
            filters.add("transpose=2");
        }
        if (mirror) {
            filters.add("hflip");
        }
        return this;
    }

    /** Adds an ffmpeg video filter, e.g. "hue=s=0". */
    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    String filterChain() {
        return String.join(",", filters);
    }

    private static int even(float size) {
        return ((int) size) / 2 * 2;
    }
}
