/*
 * Holds optional analytics settings and flattens them into an Android Parcel and rebuilds them
 * from one. writeToParcel and CREATOR.createFromParcel must agree on layout: one or two ints for
 * the nullable flag, then three strings in fixed order.
 */
package com.veltavo.tve.data.model

import android.os.Parcel
import android.os.Parcelable

data class MediaMelonAnalytics(
    val enabled: Boolean? = null,
    val playerName: String? = null,
    val customerId: String? = null,
    val subPropertyId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean becomes a presence int and then a value int: null writes only 0,
        // and true writes 1 then 1, so null and false stay distinct.
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        parcel.writeString(playerName)
        parcel.writeString(customerId)
        parcel.writeString(subPropertyId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MediaMelonAnalytics> {
        override fun createFromParcel(parcel: Parcel): MediaMelonAnalytics {
            // Arguments are evaluated left to right, so reads follow write order, and the flag's
            // second int is read only when the presence int is nonzero.
            return MediaMelonAnalytics(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MediaMelonAnalytics?> {
            return arrayOfNulls(size)
        }
    }

}
