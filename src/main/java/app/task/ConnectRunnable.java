/*
 * Forwards a connection event to the download job's listener when run, passing the job, the state
 * and the header map. Kind 0 reports the end of a connection trial, and every other kind reports a
 * connection start.
 */
package app.task;

import download.DownloadJob;

import java.util.Map;

public final class ConnectRunnable implements Runnable {
    public final int kind;
    public final DownloadJob connection;
    public final int state;
    public final Map headers;

    public ConnectRunnable(DownloadJob connection, int state, int kind, Map headers) {
        this.kind = kind;
        this.connection = connection;
        this.state = state;
        this.headers = headers;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.connection.listener.connectTrialEnd(this.connection, this.state, this.headers);
                return;
            default:
                this.connection.listener.connectStart(this.connection, this.state, this.headers);
                return;
        }
    }
}
