/*
 * Carries out one of three deferred actions, picked by the constructor used. It can report a
 * connect end to a download job's listener, send an HTTP/2 ping under a temporary thread name, or
 * advance a fling on an image zoomer one frame at a time. For the first two, lastX and lastY hold
 * the values passed in. For the fling, they hold the scroller position seen on the previous frame.
 */
package app.task;

import android.content.Context;
import android.widget.OverScroller;

import download.DownloadJob;

import frames.ReaderTask;

import http2.Http2Session;

import java.util.Map;

import zoom.ImageZoomer;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;
    public int lastX;
    public int lastY;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DownloadJob job = (DownloadJob) this.target;
                job.listener.connectEnd(job, this.lastX, this.lastY, (Map) this.extra);
                return;
            case 1:
                // The thread is renamed only for the ping, and finally restores the old name even
                // if sendPing throws.
                Thread currentThread = Thread.currentThread();
                String name = currentThread.getName();
                currentThread.setName((String) this.target);
                try {
                    ((Http2Session) ((ReaderTask) this.extra).session).sendPing(true, this.lastX, this.lastY);
                    return;
                } finally {
                    currentThread.setName(name);
                }
            default:
                OverScroller overScroller = (OverScroller) this.target;
                if (!overScroller.isFinished() && overScroller.computeScrollOffset()) {
                    int currX = overScroller.getCurrX();
                    int currY = overScroller.getCurrY();
                    ImageZoomer zoomer = (ImageZoomer) this.extra;
                    // Moves the matrix by the change since the last frame: a last position of
                    // (100, 50) and a current one of (90, 45) translate by (10, 5).
                    zoomer.supportMatrix.postTranslate(this.lastX - currX, this.lastY - currY);
                    zoomer.applyMatrix();
                    this.lastX = currX;
                    this.lastY = currY;
                    // Reposting on the next animation frame repeats this until the scroller
                    // finishes or stops advancing.
                    zoomer.imageView.postOnAnimation(this);
                    return;
                }
                return;
        }
    }

    /**
     * lastX and lastY start at 0 here, so they must hold the fling's start position before the
     * first run, or the first frame jumps by the whole offset.
     */
    public DispatchRunnable(ImageZoomer zoomer, Context context) {
        this.kind = 2;
        this.extra = zoomer;
        this.target = new OverScroller(context);
    }

    public DispatchRunnable(String threadName, ReaderTask readerTask, int lastX, int lastY) {
        this.kind = 1;
        this.target = threadName;
        this.extra = readerTask;
        this.lastX = lastX;
        this.lastY = lastY;
    }

    public DispatchRunnable(DownloadJob job, int lastX, int lastY, Map map) {
        this.kind = 0;
        this.target = job;
        this.lastX = lastX;
        this.lastY = lastY;
        this.extra = map;
    }
}
