/*
 * Parcelable wrapper around a Messenger built from a binder. Equality and hashing use only the
 * underlying binder, and writeToParcel writes just that binder, so two holders with the same
 * binder are equal.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerHolder implements Parcelable {
    /**
     * Parcels are read back through IndexedCreator with selector 5.
     */
    public static final Parcelable.Creator<MessengerHolder> CREATOR = new IndexedCreator((byte) 5);
    public final Messenger messenger;

    public MessengerHolder(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj != null) {
            try {
                // Compares binders; an argument that is not a MessengerHolder raises
                // ClassCastException, which is turned into false, and null also gives false.
                return this.messenger.getBinder().equals(((MessengerHolder) obj).messenger.getBinder());
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the binder's hash, consistent with equals.
        return this.messenger.getBinder().hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the strong binder is written, and the flags argument is ignored.
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
