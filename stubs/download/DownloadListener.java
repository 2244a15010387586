// Stand-in for the downloader's listener: the events a download job reports.
package download;

import java.util.List;
import java.util.Map;

public interface DownloadListener {
    void taskStart(DownloadJob job);

    void connectTrialEnd(DownloadJob job, int responseCode, Map<String, List<String>> headers);

    void connectStart(DownloadJob job, int blockIndex, Map<String, List<String>> requestHeaders);

    void connectEnd(DownloadJob job, int blockIndex, int responseCode, Map<String, List<String>> responseHeaders);
}
