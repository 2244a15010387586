// Stand-in for the HTTP/2 client's session: writes PING frames to the connection's stream.
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class Http2Session {
    public final String name;
    private final DataOutputStream out;
    public IOException failure;

    public Http2Session(String name, OutputStream out) {
        this.name = name;
        this.out = new DataOutputStream(out);
    }

    // A PING frame: 8-byte payload, type 6, ACK flag when replying, stream 0.
    public void sendPing(boolean reply, int payload1, int payload2) {
        try {
            synchronized (out) {
                out.writeByte(0);
                out.writeShort(8);
                out.writeByte(6);
                out.writeByte(reply ? 1 : 0);
                out.writeInt(0);
                out.writeInt(payload1);
                out.writeInt(payload2);
                out.flush();
            }
        } catch (IOException e) {
            // A failed write fails the session: the stream is closed.
            failure = e;
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
