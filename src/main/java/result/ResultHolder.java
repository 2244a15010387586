package result;

import VideoHandle.OnEditorListener;

import app.video.ResultDispatcher;
import app.video.VideoEditor;

import callback.ProgressCallback;

/**
 * Listener of one engine job: hands its progress and its end (ResultDispatcher 0 with the output
 * path, 1 on failure) to the listener, on the editor's handler.
 */
public final class ResultHolder implements OnEditorListener {
    public final int kind;
    public final VideoEditor editor;
    public final Object listener;
    public final Object value;

    public ResultHolder(int kind, VideoEditor editor, Object listener, Object value) {
        this.kind = kind;
        this.editor = editor;
        this.listener = listener;
        this.value = value;
    }

    @Override
    public void onSuccess() {
        editor.handler.post(new ResultDispatcher(this, 0));
    }

    @Override
    public void onFailure() {
        editor.handler.post(new ResultDispatcher(this, 1));
    }

    @Override
    public void onProgress(float progress) {
        if (listener != null) {
            editor.handler.post(() -> ((ProgressCallback) listener).onProgress((int) (progress * 100)));
        }
    }
}
