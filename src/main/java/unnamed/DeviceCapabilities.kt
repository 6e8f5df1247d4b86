package unnamed

/** What kind of device the app runs on, as the main screen finds it at creation. */
class DeviceCapabilities {
    var isTv: Boolean = false
    var isHandheld: Boolean = true
    var isNonHorizonDevice: Boolean = true
    var isSpatial: Boolean = false
}
