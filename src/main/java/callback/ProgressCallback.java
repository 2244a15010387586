package callback;

/**
 * Hears one video editing job: progress in percent, then success with the output path or failure.
 */
public interface ProgressCallback {
    void onSuccess(String path);

    void onFailure();

    void onProgress(int progress);
}
