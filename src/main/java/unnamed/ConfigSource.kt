package unnamed

/** The device overrides that apply on this device's model. */
class ConfigSource(val deviceOverrides: List<DeviceOverride>, val deviceModel: String) {
    fun overrideFor(key: String): Any? =
        deviceOverrides.firstOrNull { it.key == key && it.deviceModel.equals(deviceModel, ignoreCase = true) }?.value
}
