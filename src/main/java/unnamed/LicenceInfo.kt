package unnamed

/** A downloaded asset's offline licence: where it came from, its key set and its expiry times. */
data class LicenceInfo(
    val licenseUrl: String,
    val keySetId: ByteArray,
    val expiryDate: Long,
    val initExpiryDate: Long,
    val contentDuration: Long,
    val playbackDuration: Long,
    val remainingDuration: Long,
    val finalExpiry: Boolean,
)
