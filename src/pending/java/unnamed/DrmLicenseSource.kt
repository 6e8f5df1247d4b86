/*
 * Contract for building key requests, querying a key set's status, and removing its keys.
 */
package unnamed

interface DrmLicenseSource {

    fun createKeyRequest(licenseToken: String, licenseUrl: String, format: KeyFormat): ContentFlow

    suspend fun queryKeyStatus(keySetId: ByteArray): Pair<Long, Long>

    suspend fun removeKeys(keySetId: ByteArray)
}
