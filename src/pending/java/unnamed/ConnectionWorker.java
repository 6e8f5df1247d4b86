/*
 * Runs one of three jobs for a ConnectionService, chosen by kind. Kind 0 releases every connection
 * once. Kind 1 waits briefly for the service to become ready, updates every connection and reposts
 * itself on pollHandler after 2000 ms. Any other kind waits the same way, hands a LayoutRefresher
 * to the service executor and reposts itself on refreshHandler after refreshInterval.
 */
package unnamed;

public final class ConnectionWorker
extends Thread {
    public final byte kind;
    public final ConnectionService owner;

    public ConnectionWorker(ConnectionService owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int index = 0;
        switch (kind) {
            default: {
                ConnectionService service = this.owner;
                if (!service.ready) {
                    // Polls at most 30 times, 10 ms apart, so the wait lasts about 300 ms, and the
                    // work below runs even if ready is still false. An interrupted sleep is logged
                    // and still counts as an attempt.
                    int attempt = 0;
                    while (attempt < 30 && !service.ready) {
                        try {
                            Thread.sleep(10L);
                        }
                        catch (Exception exception) {
                            service.logError(exception, "asynchron wait: " + exception.getMessage());
                        }
                        ++attempt;
                    }
                }
                service.executor.execute(new LayoutRefresher(service, (byte)1));
                service.refreshHandler.postDelayed(this, service.refreshInterval);
                return;
            }
            case 1: {
                if (!this.owner.ready) {
                    int attempt = 0;
                    while (attempt < 30 && !this.owner.ready) {
                        try {
                            Thread.sleep(10L);
                        }
                        catch (Exception exception) {
                            this.owner.logError(exception, "asynchron wait: " + exception.getMessage());
                        }
                        ++attempt;
                    }
                }
                ConnectionService service = this.owner;
                synchronized (service.connections) {
                    // Iterates over an array copy of the map's values, taken while holding the
                    // map's lock.
                    for (Connection connection : (Connection[])service.connections.values().toArray(new Connection[0])) {
                        connection.update();
                    }
                }
                this.owner.pollHandler.postDelayed(this, 2000L);
                return;
            }
            // Kind 0 falls out of the switch into the release loop below.
            case 0: 
        }
        ConnectionService service = this.owner;
        synchronized (service.connections) {
            Connection[] connections = (Connection[])service.connections.values().toArray(new Connection[0]);
            int count = connections.length;
            while (index < count) {
                Connection connection = connections[index];
                connection.release();
                ++index;
            }
            return;
        }
    }
}
