/*
 * Packs a captured listener and payload into a Parcel and sends it to a remote service through one
 * of two entry points. accept writes a registration callback, the payload as a string array and
 * default call options, then sends transaction 7. invokeEngageService writes an interface token,
 * the payload as a Bundle and a result callback binder, then transacts code 1. The constructor
 * arguments must suit the entry point used, because source and payload are cast to different types
 * in each.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class EngageServiceCall implements RemoteClientCall, EngageServiceTask {
    public final Object source;
    public final Cloneable payload;

    public EngageServiceCall(Object obj, Cloneable cloneable) {
        this.source = obj;
        this.payload = cloneable;
    }

    @Override
    public void accept(Object client, Object result) {
        CallbackRegistration registration = (CallbackRegistration) this.source;
        TaskSource taskSource = (TaskSource) result;
        ServiceProxyBase service = (EngageServiceProxy) ((EngageRemoteClient) client).getService();
        CallOptions options = SharedUtils.createDefaultOptions();
        Parcel data = service.obtainData();
        RegistrationCallback callback = new RegistrationCallback(registration, taskSource, (byte) 2);
        ParcelWriter.writeInterface(data, callback);
        // Write order must match the order the remote side reads: callback, string array, then
        // options.
        data.writeStringArray((String[]) this.payload);
        ParcelWriter.writeParcelable(data, options);
        service.sendTransaction(data, 7);
    }

    @Override
    public void invokeEngageService(AppEngageService engageService, TaskSource taskSource) throws RemoteException {
        AppEngageServiceProxy proxy = (AppEngageServiceProxy) engageService;
        EngageResultCallback callback = new EngageResultCallback((EngageResultListener) this.source, taskSource, (byte) 1);
        Bundle bundle = (Bundle) this.payload;
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.engage.protocol.IAppEngageService");
        int i = ParcelHelper.MARKER;
        // A 1 before the Bundle marks it as present, following the AIDL convention for parcelable
        // arguments.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(callback);
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call does not wait and no reply parcel is
            // passed.
            proxy.remote.transact(1, data, null, 1);
        } finally {
            // Recycled in finally so the pooled Parcel is released even when transact throws
            // RemoteException.
            data.recycle();
        }
    }
}
