// Stand-in for the HTTP/2 frame reader: the session it reads for.
package frames;

import http2.Http2Session;

public final class ReaderTask {
    public final Http2Session session;

    public ReaderTask(Http2Session session) {
        this.session = session;
    }
}
