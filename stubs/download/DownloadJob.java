// Stand-in for the downloader's job: the listener its events go to.
package download;

public final class DownloadJob {
    public final DownloadListener listener;

    public DownloadJob(DownloadListener listener) {
        this.listener = listener;
    }
}
