/*
 * Lifecycle observer that ties a callback to a key in a ni registry. On start it registers the
 * callback and delivers any result already waiting for the key. On stop it unregisters, and on
 * destroy it calls registry.f with the key; other events are ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateObserver implements i8e {
    public final SavedStateCallback callback;
    public final String key;
    public final ni registry;
    public final Restorer restorer;

    public SavedStateObserver(ni registry, String key, SavedStateCallback savedStateCallback, Restorer restorer) {
        this.registry = registry;
        this.key = key;
        this.callback = savedStateCallback;
        this.restorer = restorer;
    }

    @Override
    public final void x(LifecycleOwner2 lifecycleOwner, LifecycleEvent event) {
        if (LifecycleEvent.ON_START == event) {
            registry.e.put(key, new CallbackHolder(restorer, callback));
            LinkedHashMap linkedHashMap = registry.f;
            String str = key;
            // A pending result is removed before callback.onResult runs, so it is delivered once.
            // If both a pending value and a saved bundle entry exist, the callback fires twice, in
            // that order.
            if (linkedHashMap.containsKey(str)) {
                Object value = linkedHashMap.get(str);
                linkedHashMap.remove(str);
                callback.onResult(value);
            }
            Bundle bundle = registry.g;
            SavedValue savedValue = (SavedValue) PlayerFeatureFlag.readFromBundle(bundle, key);
            // The saved entry is removed from the bundle, then turned back into a result by the
            // restorer from its data and extras.
            if (savedValue != null) {
                bundle.remove(key);
                callback.onResult(restorer.parseResult(savedValue.data, savedValue.extras));
                return;
            }
            return;
        }
        if (LifecycleEvent.ON_STOP == event) {
            registry.e.remove(key);
        } else if (LifecycleEvent.ON_DESTROY == event) {
            registry.f(key);
        }
    }
}
