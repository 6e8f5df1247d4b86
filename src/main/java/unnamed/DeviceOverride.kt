package unnamed

/** A feature value forced on devices of one model. */
data class DeviceOverride(val deviceModel: String, val key: String, val value: Any)
