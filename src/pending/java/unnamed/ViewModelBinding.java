/*
 * Binds one key in a ComponentRegistry to a view model resolved from that registry, starting with
 * empty bindings, handlers, events and queue collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ViewModelBinding {
    public final ViewModelHandle viewModel;
    public final LinkedHashMap bindings;
    public final ArrayList events = new ArrayList();
    public final LinkedHashMap handlers;
    public final ArrayList queue;
    public final ComponentRegistry registry;
    public final String key;

    public ViewModelBinding(ComponentRegistry registry, String key) {
        // A null registry or key throws NullPointerException here, before the registry is queried.
        registry.getClass();
        key.getClass();
        this.viewModel = registry.resolve(u2h.m(BoundViewModel.class));
        this.bindings = new LinkedHashMap();
        this.handlers = new LinkedHashMap();
        this.queue = new ArrayList();
        this.registry = registry;
        this.key = key;
    }
}
