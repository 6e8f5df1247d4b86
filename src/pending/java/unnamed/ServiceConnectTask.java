/*
 * Task that, under the connector's lock, registers a client task as pending on a service connector
 * and then asks the connector to connect.
 */
package unnamed;

public final class ServiceConnectTask extends ServiceTask {
    public final ServiceConnector connection;
    public final TaskSource clientTask;
    public final ConnectionRequest connectionInfo;

    public ServiceConnectTask(ServiceConnector serviceConnector, TaskSource taskSource, TaskSource taskSource2, ConnectionRequest connectionRequest) {
        super(taskSource);
        this.connection = serviceConnector;
        this.clientTask = taskSource2;
        this.connectionInfo = connectionRequest;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.lock) {
            ServiceConnector connector = this.connection;
            TaskSource taskSource = this.clientTask;
            // The task is added and gets its completion listener before the count changes, all
            // inside the same lock.
            connector.pendingTasks.add(taskSource);
            taskSource.task.addOnCompleteListener(new DownloadRepository(connector, taskSource, (byte) 26));
            // getAndIncrement returns the old count, so 0 becomes 1 with no log and 1 becomes 2
            // with a log. connect is called in both cases.
            if (this.connection.connectionCount.getAndIncrement() > 0) {
                this.connection.logger.log("Already connected to the service.");
            }
            ServiceConnector.connect(this.connection, this.connectionInfo);
        }
    }
}
