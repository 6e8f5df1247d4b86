/*
 * A task with two modes, picked by the constructor that made it. Variant 0 asks a remote service
 * for update info for a package. Variant 1 registers a pending result with a ServiceConnector and
 * then drains it. The first CompletionSource goes to BaseTask, while resultSource is the one run
 * works with. owner and argument are typed Object and are cast back in run according to the
 * variant.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public final class ServiceTask extends BaseTask {
    public final byte variant;
    public final Object owner;
    public final Object argument;
    public final CompletionSource resultSource;

    public ServiceTask(UpdateManager updateManager, CompletionSource completionSource, String str, CompletionSource completionSource2) {
        super(completionSource);
        this.variant = (byte) 0;
        this.owner = updateManager;
        this.argument = str;
        this.resultSource = completionSource2;
    }

    public ServiceTask(ServiceConnector serviceConnector, CompletionSource completionSource, CompletionSource completionSource2, ServiceTask serviceTask) {
        super(completionSource);
        this.variant = (byte) 1;
        this.owner = serviceConnector;
        this.resultSource = completionSource2;
        this.argument = serviceTask;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                CompletionSource completionSource = this.resultSource;
                final UpdateManager updateManager = (UpdateManager) this.owner;
                final String str = (String) this.argument;
                try {
                    // Sends the manager's packageName and params from buildParams, and hands
                    // resultSource to the InfoCallback; run returns right after the request.
                    updateManager.service.remoteService.requestUpdateInfo(updateManager.packageName, UpdateManager.buildParams(updateManager, str), new InfoCallback(updateManager, completionSource, str));
                    return;
                } catch (RemoteException e) {
                    PlayCoreLogger logger = UpdateManager.LOGGER;
                    Object[] args = {str};
                    // Logs only when ERROR is loggable for the tag, then fails resultSource with
                    // the RemoteException wrapped in a RuntimeException, so the failure reaches
                    // whoever holds its task.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.prefix, "requestUpdateInfo(%s)", args), e);
                    }
                    completionSource.setException(new RuntimeException(e));
                    return;
                }
            default:
                // Everything below runs under the connector's lock, drain included, so
                // pendingSources and the counter change together.
                synchronized (((ServiceConnector) this.owner).lock) {
                    final ServiceConnector serviceConnector = (ServiceConnector) this.owner;
                    CompletionSource completionSource2 = this.resultSource;
                    serviceConnector.pendingSources.add(completionSource2);
                    // After resultSource joins pendingSources, a TaskListener with mode 2 is
                    // attached to its task.
                    completionSource2.task.addOnCompleteListener(new TaskListener(serviceConnector, completionSource2, (byte) 2));
                    // getAndIncrement returns the old count: the first caller sees 0 and logs
                    // nothing, and the second sees 1 and logs.
                    if (((ServiceConnector) this.owner).bindCount.getAndIncrement() > 0) {
                        ((ServiceConnector) this.owner).logger.d("Already connected to the service.");
                    }
                    ServiceConnector.drain((ServiceConnector) this.owner, (ServiceTask) this.argument);
                }
                return;
        }
    }
}
