// Stand-in for the video editing library's EpEditor: each job runs Debian's ffmpeg on a worker
// thread, writes the output file and reports progress, success or failure to its listener.
package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;

/**
 * Each public job turns its arguments into an ffmpeg argument list and hands it to run, which
 * appends the output options, starts the process on a new thread and returns at once, so the
 * listener hears the job from that thread (merge alone reports some failures at once, on the
 * caller's thread). Facts about an input, such as whether it has audio, its frame size and its
 * frame rate, come from separate ffprobe runs, which give an empty string when ffprobe fails or
 * cannot start. Progress is the time= position read from ffmpeg's output divided by the summed
 * Duration: values times a length factor: a 10 s input sped up 2x has factor 0.5, so time=00:00:04
 * reads as 0.8. A job fails when ffmpeg exits non-zero or writes an empty file, and the partial
 * output is then deleted.
 */
public class EpEditor {
    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public enum PTS {
        ALL, VIDEO, AUDIO
    }

    public static class OutputOption {
        public final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Plays the video and/or audio `times` faster (below 1: slower). */
    public static void changePTS(String videoIn, String out, float times, PTS pts, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoIn));
        if (pts != PTS.AUDIO) {
            args.addAll(Arrays.asList("-vf", "setpts=PTS/" + times));
            float fps = frameRate(videoIn);
            if (fps > 0) {
                // every frame is kept, so the frame rate scales with the speed
                args.addAll(Arrays.asList("-r", String.valueOf(fps * times)));
            }
        }
        if (pts != PTS.VIDEO && hasAudio(videoIn)) {
            args.addAll(Arrays.asList("-af", atempo(times)));
        }
        run(args, out, 1 / times, listener);
    }

    /** Re-encodes into the container given by the output's suffix (the format's). */
    public static void videoFormatConvert(String videoIn, String out, VideoFormat format, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", videoIn)), out, 1, listener);
    }

    /** Joins the videos in list order, each fitted into the first one's frame and frame rate. */
    public static void merge(List<EpVideo> videos, OutputOption option, OnEditorListener listener) {
        if (videos.isEmpty()) {
            listener.onFailure();
            return;
        }
        String[] frame = probe(videos.get(0).getVideoPath(), "-select_streams", "v:0",
                "-show_entries", "stream=width,height,r_frame_rate", "-of", "csv=p=0").split(",");
        if (frame.length < 3) {
            listener.onFailure();
            return;
        }
        String w = frame[0].trim(), h = frame[1].trim(), fps = frame[2].trim();
        boolean audio = true;
        for (EpVideo video : videos) {
            audio &= hasAudio(video.getVideoPath());
        }
        List<String> args = new ArrayList<>();
        StringBuilder graph = new StringBuilder();
        StringBuilder inputs = new StringBuilder();
        for (int i = 0; i < videos.size(); i++) {
            args.addAll(Arrays.asList("-i", videos.get(i).getVideoPath()));
            graph.append("[").append(i).append(":v]scale=").append(w).append(":").append(h)
                    .append(":force_original_aspect_ratio=decrease,pad=").append(w).append(":").append(h)
                    .append(":(ow-iw)/2:(oh-ih)/2,setsar=1,fps=").append(fps).append("[v").append(i).append("];");
            inputs.append("[v").append(i).append("]").append(audio ? "[" + i + ":a]" : "");
        }
        graph.append(inputs).append("concat=n=").append(videos.size()).append(":v=1:a=").append(audio ? 1 : 0)
                .append(audio ? "[v][a]" : "[v]");
        args.addAll(Arrays.asList("-filter_complex", graph.toString(), "-map", "[v]"));
        if (audio) {
            args.addAll(Arrays.asList("-map", "[a]"));
        }
        run(args, option.outPath, 1, listener);
    }

    /** Applies the video's crop, rotation and filters. */
    public static void exec(EpVideo video, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", video.getVideoPath()));
        String chain = video.filterChain();
        if (!chain.isEmpty()) {
            args.addAll(Arrays.asList("-vf", chain));
        }
        run(args, option.outPath, 1, listener);
    }

    /** Plays the video (and audio) backwards. */
    public static void reverse(String videoIn, String out, boolean videoReverse, boolean audioReverse, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoIn));
        if (videoReverse) {
            args.addAll(Arrays.asList("-vf", "reverse"));
        }
        if (audioReverse && hasAudio(videoIn)) {
            args.addAll(Arrays.asList("-af", "areverse"));
        }
        run(args, out, 1, listener);
    }

    private static String atempo(float times) {
        // one atempo step takes 0.5 .. 2.0
        StringBuilder chain = new StringBuilder();
        while (times > 2f) {
            chain.append("atempo=2.0,");
            times /= 2f;
        }
        while (times < 0.5f) {
            chain.append("atempo=0.5,");
            times /= 0.5f;
        }
        return chain.append("atempo=").append(times).toString();
    }

    private static boolean hasAudio(String path) {
        return !probe(path, "-select_streams", "a", "-show_entries", "stream=index", "-of", "csv=p=0").isEmpty();
    }

    private static float frameRate(String path) {
        String rate = probe(path, "-select_streams", "v:0", "-show_entries", "stream=r_frame_rate", "-of", "csv=p=0");
        try {
            String[] parts = rate.split("/");
            return parts.length == 2 ? Float.parseFloat(parts[0]) / Float.parseFloat(parts[1]) : Float.parseFloat(rate);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String probe(String path, String... entries) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffprobe", "-v", "error"));
        cmd.addAll(Arrays.asList(entries));
        cmd.add(path);
        try {
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            StringBuilder text = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    text.append(line).append('\n');
                }
            }
            return process.waitFor() == 0 ? text.toString().trim() : "";
        } catch (IOException | InterruptedException e) {
            return "";
        }
    }

    private static void run(List<String> args, String out, float lengthFactor, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-hide_banner", "-nostdin"));
        cmd.addAll(args);
        if (out.toLowerCase().endsWith(".3gp")) {
            // ffmpeg's default 3gp codecs (h263, amr) take few frame sizes or are not built in
            cmd.addAll(Arrays.asList("-c:v", "libx264", "-c:a", "aac"));
        }
        cmd.addAll(Arrays.asList("-pix_fmt", "yuv420p", out));
        new Thread(() -> {
            File outFile = new File(out);
            boolean ok = false;
            try {
                File dir = outFile.getParentFile();
                if (dir != null) {
                    dir.mkdirs();
                }
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                double total = 0;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        Matcher duration = DURATION.matcher(line);
                        if (duration.find()) {
                            total += seconds(duration);
                        }
                        Matcher time = TIME.matcher(line);
                        if (time.find() && total > 0) {
                            listener.onProgress((float) Math.min(1, seconds(time) / (total * lengthFactor)));
                        }
                    }
                }
                ok = process.waitFor() == 0 && outFile.length() > 0;
            } catch (IOException | InterruptedException e) {
                ok = false;
            }
            if (ok) {
                listener.onProgress(1f);
                listener.onSuccess();
            } else {
                outFile.delete();
                listener.onFailure();
            }
        }, "EpEditor").start();
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
