/*
 * Base for an in-process Binder service object. The constructor registers the object as the local
 * interface for its descriptor. onTransact checks the interface token of user-range calls and
 * hands every transaction that Binder does not claim to the subclass's dispatchTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    public abstract boolean dispatchTransaction(int code, Parcel request, Parcel reply);

    public BinderStub(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel request, Parcel reply, int flags) throws RemoteException {
        // Codes above the user range are system transactions handled by Binder itself.
        if (code <= 16777215) {
            // Throws SecurityException when the caller's token differs from this descriptor, so a
            // mismatched client never reaches dispatchTransaction.
            request.enforceInterface(getInterfaceDescriptor());
        } else if (super.onTransact(code, request, reply, flags)) {
            return true;
        }
        return dispatchTransaction(code, request, reply);
    }
}
