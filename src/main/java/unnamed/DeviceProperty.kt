package unnamed

/**
 * The root of a property of the device (its brand, ...).
 */
abstract class DeviceProperty
