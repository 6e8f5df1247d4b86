package unnamed

/**
 * The device's storage as the downloads screen shows it, in bytes: its total size, what is free,
 * and what the app itself uses.
 */
data class AppStorageInfo(
    val totalSpace: Long,
    val availableSpace: Long,
    val appUse: Long,
)
