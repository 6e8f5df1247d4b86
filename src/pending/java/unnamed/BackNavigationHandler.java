/*
 * Registers one back-invoked callback per handler with the view's OnBackInvokedDispatcher and
 * removes it again. The callback field is the shared state: register does nothing while it is set
 * or when the view has no dispatcher, and unregister clears it so a later register can run again.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.annotation.NonNull;

import java.util.Objects;

public class BackNavigationHandler {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackAction action) {
        Objects.requireNonNull(action);
        return new BackCallbackImpl(action, (byte) 4);
    }

    public void register(@NonNull BackAction action, @NonNull View owner, boolean shouldOverrideGesture) {
        OnBackInvokedDispatcher dispatcher;
        // shouldOverrideGesture picks priority 1000000 instead of PRIORITY_DEFAULT, which is 0, so
        // this callback ranks above default-priority ones.
        if (callback == null && (dispatcher = owner.findOnBackInvokedDispatcher()) != null) {
            dispatcher.registerOnBackInvokedCallback(
                    shouldOverrideGesture ? 1000000 : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                    callback = createCallback(action)
            );
        }
    }

    public void unregister(@NonNull View owner) {
        OnBackInvokedDispatcher dispatcher = owner.findOnBackInvokedDispatcher();
        if (dispatcher == null) return;
        // The field is cleared only when a dispatcher is found; otherwise the old callback stays
        // held and register keeps skipping.
        dispatcher.unregisterOnBackInvokedCallback(callback);
        callback = null;
    }

}
