/*
 * Binder that only holds the cxk service passed to its constructor.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final cxk service;

    public ServiceBinder(cxk service) {
        super();
        this.service = service;
    }
}
