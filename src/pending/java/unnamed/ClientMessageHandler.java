/*
 * Dispatches connection messages on the given looper into client state changes and listener
 * callbacks. arg1 carries a generation, arg2 a code, and obj often a ConnectionTask. Codes 3, 4
 * and 5 report a failure, 6 reports an error and cleans up, and 1, 2 and 7 finish a
 * ConnectionTask. A task is locked on itself when its fields change, and the client's pendingTasks
 * list is locked when the task is removed.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

public final class ClientMessageHandler extends BaseHandler {

    public final RemoteClient client;

    public ClientMessageHandler(RemoteClient gmsClient, Looper looper) {
        super(looper, (byte) 6);
        this.client = gmsClient;
    }

    public final void handleMessage(Message message) {
        RemoteClient gmsClient = this.client;
        // An arg1 that differs from the client's generation marks a stale message, for example
        // generation 4 against arg1 3. For codes 1, 2 and 7 the task is only cleared and removed,
        // and other codes are ignored.
        if (gmsClient.generation.get() != message.arg1) {
            int i = message.what;
            if (i == 2 || i == 1 || i == 7) {
                ConnectionTask task4 = (ConnectionTask) message.obj;
                if (task4 != null) {
                    synchronized (task4) {
                        task4.result = null;
                    }
                    RemoteClient gmsClient2 = task4.client;
                    synchronized (gmsClient2.pendingTasks) {
                        gmsClient2.pendingTasks.remove(task4);
                    }
                }
            }
        } else if (message.what != 1 && message.what != 7 && message.what != 4 && message.what != 5 || gmsClient.isReady()) {
            int i2 = message.what;
            if (i2 == 4) {
                // Stores arg2 as the pending failure, with no PendingIntent.
                gmsClient.pendingResult = new ListenerCallback(message.arg2, null, null);
                if (!gmsClient.connecting && (!TextUtils.isEmpty(gmsClient.getStartServiceAction()) && !TextUtils.isEmpty((CharSequence) null))) {
                    try {
                        Class.forName(gmsClient.getStartServiceAction());
                        if (!gmsClient.connecting) {
                            gmsClient.setState(3, null);
                            return;
                        }
                    } catch (ClassNotFoundException unused) {
                        // class missing: report the failure below
                    }
                }
                // A null stored result is replaced by a code-8 result before the listener and
                // notifyFailure both receive it.
                ListenerCallback listenerCallback = gmsClient.pendingResult;
                if (listenerCallback == null) {
                    listenerCallback = new ListenerCallback(8, null, null);
                }
                gmsClient.listener.onConnectionFailed(listenerCallback);
                gmsClient.notifyFailure(listenerCallback);
            } else if (i2 == 5) {
                // Reports whatever pendingResult holds, with the same code-8 fallback.
                ListenerCallback listenerCallback2 = gmsClient.pendingResult;
                if (listenerCallback2 == null) {
                    listenerCallback2 = new ListenerCallback(8, null, null);
                }
                gmsClient.listener.onConnectionFailed(listenerCallback2);
                gmsClient.notifyFailure(listenerCallback2);
            } else if (i2 == 3) {
                Object obj = message.obj;
                PendingIntent pendingIntent2;
                // Any obj that is not a PendingIntent, null included, gives a result without an
                // intent.
                if (obj instanceof PendingIntent) {
                    pendingIntent2 = (PendingIntent) obj;
                } else {
                    pendingIntent2 = null;
                }
                ListenerCallback listenerCallback3 = new ListenerCallback(message.arg2, pendingIntent2, null);
                gmsClient.listener.onConnectionFailed(listenerCallback3);
                gmsClient.notifyFailure(listenerCallback3);
            } else if (i2 == 6) {
                // State 5 is set before serviceCallback hears arg2, and cleanupAfterError runs
                // before updateState(5, 1, null).
                gmsClient.setState(5, null);
                ServiceCallback serviceCallback = gmsClient.serviceCallback;
                if (serviceCallback != null) {
                    serviceCallback.onError(message.arg2);
                }
                gmsClient.cleanupAfterError();
                gmsClient.updateState(5, 1, null);
            } else if (i2 != 2 || gmsClient.isServiceBound()) {
                int i3 = message.what;
                // Unknown codes are logged through Log.wtf with an exception for the stack trace
                // and are otherwise ignored.
                if (i3 != 2 && i3 != 1 && i3 != 7) {
                    int length = String.valueOf(i3).length();
                    Log.wtf("GmsClient",
                            BuilderText.withInt(new StringBuilder(length + 34), "Don't know how to handle message: ", i3),
                            new Exception());
                    return;
                }
                ConnectionTask task6 = (ConnectionTask) message.obj;
                Boolean bool;
                // The result is read under the task's lock, so the completion callbacks below run
                // outside it.
                synchronized (task6) {
                    bool = task6.result;
                    if (task6.cancelled) {
                        int length = task6.toString().length() + 47;
                        new StringBuilder(length);
                    }
                }
                if (bool != null) {
                    RemoteClient gmsClient3 = task6.owner;
                    int i4 = task6.errorCode;
                    // Error code 0 moves the client to state 1 and completes with a code-8 result
                    // only if canRetry() returns false.
                    if (i4 == 0) {
                        if (!task6.canRetry()) {
                            gmsClient3.setState(1, null);
                            task6.complete(new ListenerCallback(8, null, null));
                        }
                    } else {
                        // Any other error code sets state 1 and completes with that code and the
                        // PendingIntent found under the pendingIntent key of extras, if extras
                        // exists.
                        gmsClient3.setState(1, null);
                        Bundle extras = task6.extras;
                        PendingIntent pendingIntent;
                        if (extras != null) {
                            pendingIntent = (PendingIntent) extras.getParcelable("pendingIntent");
                        } else {
                            pendingIntent = null;
                        }
                        task6.complete(new ListenerCallback(i4, pendingIntent, null));
                    }
                }
                // Every finished task, reported or not, is marked cancelled, has its result
                // cleared and is removed from its client's pendingTasks.
                synchronized (task6) {
                    task6.cancelled = true;
                }
                synchronized (task6) {
                    task6.result = null;
                }
                RemoteClient gmsClient4 = task6.client;
                synchronized (gmsClient4.pendingTasks) {
                    gmsClient4.pendingTasks.remove(task6);
                }
            } else {
                ConnectionTask task5 = (ConnectionTask) message.obj;
                if (task5 != null) {
                    synchronized (task5) {
                        task5.result = null;
                    }
                    RemoteClient gmsClient5 = task5.client;
                    synchronized (gmsClient5.pendingTasks) {
                        gmsClient5.pendingTasks.remove(task5);
                    }
                }
            }
        } else {
            // Not-ready codes 1, 4, 5 and 7 arrive here, and a non-null task is retired exactly as
            // for stale messages.
            ConnectionTask task2 = (ConnectionTask) message.obj;
            if (task2 != null) {
                synchronized (task2) {
                    task2.result = null;
                }
                RemoteClient gmsClient6 = task2.client;
                synchronized (gmsClient6.pendingTasks) {
                    gmsClient6.pendingTasks.remove(task2);
                }
            }
        }
    }
}
