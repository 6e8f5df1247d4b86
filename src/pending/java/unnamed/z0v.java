/*
 * Service client for the IGassService binder interface. b turns a raw binder into a g1v, and the
 * overrides return the interface descriptor, a start action and the first constructor argument.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class z0v extends qg2 {
    public final int A;

    public z0v(int minApkVersion,
               ng2 connectionCallbacks,
               og2 connectionFailedListener,
               Context context,
               Looper looper) {
        super(116, connectionCallbacks, connectionFailedListener, context, looper);
        this.A = minApkVersion;
    }

    @Override
    public final IInterface b( IBinder binder) {
        if (binder == null) {
            return null;
        }

        // queryLocalInterface returns an in-process implementation if one exists; a g1v found
        // there is reused, otherwise the binder is wrapped in a new g1v with the same descriptor.
        IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.gass.internal.IGassService");
        if (iInterface instanceof g1v) {
            return (g1v) iInterface;
        }
        return new g1v(binder, "com.google.android.gms.gass.internal.IGassService", (byte) 7);
    }

    @Override
    public final int j() {
        return A;
    }

    @Override
    public final String n() {
        return "com.google.android.gms.gass.internal.IGassService";
    }

    @Override
    public final String o() {
        return "com.google.android.gms.gass.START";
    }
}
