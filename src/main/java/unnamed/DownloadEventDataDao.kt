package unnamed

/** The download events already sent, per download id. */
interface DownloadEventDataDao {
    suspend fun deleteById(downloadId: String)

    suspend fun findById(downloadId: String): DownloadEventData?

    suspend fun update(update: UpdateQuartileDataEntity)

    suspend fun insert(downloadEventData: DownloadEventData)

    fun markAsStarted(downloadId: String)
}
