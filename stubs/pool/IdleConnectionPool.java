// Stand-in for the HTTP client's connection pool: connections kept for reuse, with keep-alive and
// idle limits.
package pool;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import util.Closer;

public final class IdleConnectionPool {
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdle;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public IdleConnectionPool(int maxIdle, long keepAlive, TimeUnit unit) {
        this.maxIdle = maxIdle;
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    // How many users hold the connection now
    public int allocationCount(PooledConnection connection, long nowNanos) {
        return connection.allocations.size();
    }

    // Removes every connection and closes its socket.
    public void closeAll() {
        List<PooledConnection> closing;
        synchronized (this) {
            closing = new ArrayList<>(connections);
            connections.clear();
        }
        for (PooledConnection connection : closing) {
            Closer.closeQuietly(connection.socket());
        }
    }
}
