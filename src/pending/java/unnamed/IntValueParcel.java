package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntValueParcel extends ParcelableBase {
    /**
     * The shared creator is selected by 8, which must stay paired with this class.
     */
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new ParcelCreator((byte) 8);
    public final int value;

    public IntValueParcel(int value) {
        super(0);
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 2 is written as a four-byte int inside the object header.
        int start = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.value);
        // Must receive the offset returned by beginHeader so the header length covers the int just
        // written.
        ParcelWriter.finishHeader(parcel, start);
    }
}
