// Stand-in for a pooled HTTP connection: its socket, its current users and when it went idle.
package pool;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public final class PooledConnection {
    private final Socket socket;
    public final List<Object> allocations = new ArrayList<>();
    public long idleAtNanos;

    public PooledConnection(Socket socket, long idleAtNanos) {
        this.socket = socket;
        this.idleAtNanos = idleAtNanos;
    }

    public Socket socket() {
        return socket;
    }
}
