package com.veltavo.adtech.sdk.openmeasurement

/**
 * Configuration class allowing you to parametrize the OpenMeasurement
 * plugin.
 *
 * @param useSandboxEndpoint Controls whether you will perform real or sandbox measurement in the OM SDK stack.
 * False means that real measurement and is the default.
 */
data class OpenMeasurementPluginConfig(val useSandboxEndpoint: Boolean = false) {

    companion object {
        /**
         * Same as a config built with no arguments, so measurement is real, not sandbox.
         */
        val Default = OpenMeasurementPluginConfig()
    }

}
