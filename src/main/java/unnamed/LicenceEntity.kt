package unnamed

/** The status and licence columns of an asset row, written when its licence changes. */
data class LicenceEntity(val contentId: String, val status: DownloadStatus, val licence: LicenceInfo)
