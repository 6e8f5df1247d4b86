package unnamed

import kotlinx.coroutines.flow.Flow

/** The downloaded assets, per content id and owner, in the `asset` table. */
interface AssetDao {
    suspend fun insertAsset(asset: AssetRecord)

    suspend fun updateAsset(updatedAsset: DownloadedAsset)

    fun updateLicence(updatedLicenceEntity: LicenceEntity)

    /** Writes the progress unless the asset is being removed, so a late progress update cannot bring it back. */
    suspend fun updateAssetUnlessRemoving(updatedAsset: DownloadedAsset) {
        val state = findDownloadState(updatedAsset.contentId) ?: return
        if (state != REMOVING_STATE) updateAsset(updatedAsset)
    }

    suspend fun removeAsset(id: String)

    suspend fun findAsset(id: String): AssetRecord?

    fun observeAsset(id: String): Flow<AssetRecord?>

    fun observeAssetsByOwner(ownerId: String?): Flow<List<AssetRecord>>

    suspend fun getAssetsForOwner(ownerId: String?): List<AssetRecord>

    suspend fun findDownloadState(id: String): String?

    suspend fun setDownloadState(state: String, id: String)

    suspend fun setDownloadStateForOwner(state: String, ownerId: String?)

    suspend fun clearAssetsForOwner(ownerId: String?)

    companion object {
        /** The stored state of an asset whose removal has started. */
        const val REMOVING_STATE = "Removing"
    }
}
