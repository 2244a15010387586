/*
 * Starts EpEditor jobs that change playback speed, convert the format, or merge clips. Each method
 * gets an output path from WorkPathUtil.generateVideoFilePath and passes it to EpEditor. It also
 * passes a new ResultHolder built from code 13, this editor, the caller's ProgressCallback and
 * that same path, so the path travels with the callback. The handler field is never read by these
 * methods.
 */
package app.video;

import callback.ProgressCallback;
import result.ResultHolder;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

import util.IndexResolver;

public final class VideoEditor {
    public Handler handler;

    public void changePts(String str, float speed, ProgressCallback progressCallback) {
        // ptsMode 1 selects PTS.VIDEO and 2 selects PTS.AUDIO; any other value keeps PTS.ALL.
        int ptsMode = IndexResolver.ordinal(1);
        EpEditor.PTS pts = EpEditor.PTS.ALL;
        if (ptsMode == 1) {
            pts = EpEditor.PTS.VIDEO;
        } else if (ptsMode == 2) {
            pts = EpEditor.PTS.AUDIO;
        }
        // The output path is derived from the full input path, extension included, unlike
        // convertFormat.
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(str);
        EpEditor.changePTS(str, generateVideoFilePath, speed, pts, new ResultHolder(13, this, progressCallback, generateVideoFilePath));
    }

    public void convertFormat(String str, VideoFormat videoFormat, ProgressCallback progressCallback) {
        // Output name is FileUtils.getFileNameNoExtension(str) joined with the target format's
        // suffix, so the extension follows videoFormat.
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(FileUtils.getFileNameNoExtension(str) + videoFormat.getSuffix());
        EpEditor.videoFormatConvert(str, generateVideoFilePath, videoFormat, new ResultHolder(13, this, progressCallback, generateVideoFilePath));
    }

    public void mergeVideos(List<String> list, ProgressCallback progressCallback) {
        // Each path becomes one EpVideo in list order; an empty list yields an empty merge list.
        ArrayList arrayList = new ArrayList();
        for (String str : list) {
            arrayList.add(new EpVideo(str));
        }
        // Passing null leaves the choice of name entirely to generateVideoFilePath.
        String generateVideoFilePath = WorkPathUtil.generateVideoFilePath(null);
        EpEditor.merge(arrayList, new EpEditor.OutputOption(generateVideoFilePath), new ResultHolder(13, this, progressCallback, generateVideoFilePath));
    }
}
