/*
 * A lifecycle listener that adds its connectivity listener to a ConnectivityRegistry, looked up
 * from the application context, on start and removes it on stop. The registry holds one
 * default-network callback while it has listeners, registering it when the set goes from empty to
 * non-empty and unregistering it when the set empties. All changes happen under the registry's
 * lock.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashSet;

public final class NetworkStateListener implements LifecycleListener {
    public final Context appContext;
    public final ConnectivityListener callback;

    public NetworkStateListener(Context context, ConnectivityListener listener) {
        // The application context is kept, not the one passed in, so this object does not hold on
        // to a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.callback = listener;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onStart() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(this.appContext);
        ConnectivityListener listener = this.callback;
        synchronized (registry) {
            ((HashSet) registry.listeners).add(listener);
            // Registers only while unregistered. Because the listeners are a set, starting twice
            // adds an equal listener once.
            if (!registry.registered && !((HashSet) registry.listeners).isEmpty()) {
                NetworkMonitor monitor = (NetworkMonitor) registry.monitor;
                ServiceSupplier supplier = (ServiceSupplier) monitor.connectivityManager;
                Network activeNetwork = ((ConnectivityManager) supplier.get()).getActiveNetwork();
                boolean z = false;
                // The connected flag is seeded from whether an active network exists before any
                // callback arrives.
                monitor.isConnected = activeNetwork != null;
                // If registration throws a RuntimeException, registered stays false, so the next
                // onStart tries again.
                try {
                    ((ConnectivityManager) supplier.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) monitor.networkCallback);
                    z = true;
                } catch (RuntimeException unused) {
                }
                registry.registered = z;
            }
        }
    }

    @Override
    public final void onStop() {
        ConnectivityRegistry registry = ConnectivityRegistry.get(this.appContext);
        ConnectivityListener listener = this.callback;
        synchronized (registry) {
            ((HashSet) registry.listeners).remove(listener);
            // Unregisters only when a callback is registered and the last listener has just been
            // removed.
            if (registry.registered && ((HashSet) registry.listeners).isEmpty()) {
                NetworkMonitor monitor = (NetworkMonitor) registry.monitor;
                ((ConnectivityManager) ((ServiceSupplier) monitor.connectivityManager).get()).unregisterNetworkCallback((DefaultNetworkCallback) monitor.networkCallback);
                registry.registered = false;
            }
        }
    }
}
