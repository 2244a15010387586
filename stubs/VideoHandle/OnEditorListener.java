// Stand-in for the video editing library's listener: hears progress (0..1), success and failure
// of one EpEditor job, on the worker thread that ran it.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
