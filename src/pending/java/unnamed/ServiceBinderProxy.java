/*
 * Binder proxy that passes its binder, interface descriptor and marker byte straight to
 * BaseBinderProxy and adds nothing.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BaseBinderProxy {
    public ServiceBinderProxy(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }
}
