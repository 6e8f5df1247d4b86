/*
 * Wraps the device manufacturer as a property: every DeviceBrand equals every other, and hash and
 * text come from Build.MANUFACTURER.
 */
package unnamed

import android.os.Build

class DeviceBrand : DeviceProperty() {
    override fun equals(other: Any?): Boolean {
        return this === other || (other is DeviceBrand && Build.MANUFACTURER == Build.MANUFACTURER)
    }

    override fun hashCode(): Int {
        return Build.MANUFACTURER.hashCode()
    }

    override fun toString(): String {
        return "DeviceBrand(value=${Build.MANUFACTURER})"
    }
}
