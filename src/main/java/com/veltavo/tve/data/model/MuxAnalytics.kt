/*
 * Holds two nullable analytics flags and four optional strings, and converts them to and from an
 * Android Parcel. Each flag is written as a presence int, followed by a value int only when
 * present, and then the strings follow. createFromParcel must read in exactly this order.
 */
package com.veltavo.tve.data.model

import android.os.Parcel
import android.os.Parcelable

data class MuxAnalytics(
    val enabled: Boolean? = null,
    val boltMUXEnabled: Boolean? = false,
    val boltEnvironmentKey: String? = null,
    val playerName: String? = null,
    val environmentKey: String? = null,
    val subPropertyId: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (enabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enabled) 1 else 0)
        }
        // Example: null writes only 0; the reader then sees 0 and reads no value int, so the next
        // read is boltEnvironmentKey.
        if (boltMUXEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (boltMUXEnabled) 1 else 0)
        }
        parcel.writeString(boltEnvironmentKey)
        parcel.writeString(playerName)
        parcel.writeString(environmentKey)
        parcel.writeString(subPropertyId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MuxAnalytics> {
        override fun createFromParcel(parcel: Parcel): MuxAnalytics {
            // Reads mirror writeToParcel; reordering any readString would shift each later string
            // into the wrong field.
            return MuxAnalytics(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<MuxAnalytics?> {
            return arrayOfNulls(size)
        }
    }
}
