/*
 * Models the device an ad request comes from as a closed, serializable hierarchy in which each
 * variant supplies a platform id and a form factor, and a display label is derived from them.
 * Fixed platforms are singleton objects, while Android and set-top boxes are data classes that
 * carry the part that varies.
 */
package com.veltavo.adtech.common.models

import kotlinx.serialization.Serializable

@Serializable
sealed class DeviceType {

    abstract val platformId: String
    abstract val formFactor: DeviceFormFactor
    /**
     * Defaults to the lowercased platform id, so FireTv yields "firetv".
     */
    open val deviceLabel: String
        get() = platformId.lowercase()

    @Serializable
    data object FireTablet : DeviceType() {
        override val platformId: String = "FIRETABLET"
        override val formFactor = DeviceFormFactor.TABLET
    }

    @Serializable
    data object FireTv : DeviceType() {
        override val platformId: String = "FIRETV"
        override val formFactor = DeviceFormFactor.CONNECTED_TV
    }

    @Serializable
    data object AndroidTv : DeviceType() {
        override val platformId: String = "ANDROIDTV"
        override val formFactor = DeviceFormFactor.CONNECTED_TV
    }

    @Serializable
    data object AndroidAutomotive : DeviceType() {
        override val platformId: String = "ANDROIDAUTOMOTIVE"
        override val formFactor = DeviceFormFactor.AUTOMOTIVE
        /**
         * Built from the form factor's label under "android/", so it does not follow platformId.
         */
        override val deviceLabel: String = "android/${formFactor.label}"
    }

    @Serializable
    data class Android(
        override val formFactor: DeviceFormFactor,
    ) : DeviceType() {
        override val platformId: String = "ANDROID"
        /**
         * Each form factor gives a distinct label, while platformId stays "ANDROID" for all of
         * them.
         */
        override val deviceLabel: String = "android/${formFactor.label}"
    }

    @Serializable
    data class SetTopBox(
        override val platformId: String
    ) : DeviceType() {
        /**
         * Any platform id is accepted, but the form factor is fixed; the label is that id
         * lowercased.
         */
        override val formFactor: DeviceFormFactor = DeviceFormFactor.SET_TOP_BOX
    }

}
