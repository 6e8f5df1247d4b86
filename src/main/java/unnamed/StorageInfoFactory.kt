/*
 * Combines three separately obtained storage figures into one AppStorageInfo result.
 */
package unnamed

class StorageInfoFactory() {
    constructor(marker: Int) : this()

    fun createStorageInfo(
        totalSpace: Result<Long>,
        availableSpace: Result<Long>,
        appUsage: Result<Long>
    ): Result<AppStorageInfo> {
        // getOrThrow rethrows the first failed input's exception, checked in order total,
        // available, app use, and the catch turns it into the returned failure.
        return try {
            Result.success(
                AppStorageInfo(
                    totalSpace = totalSpace.getOrThrow(),
                    availableSpace = availableSpace.getOrThrow(),
                    appUse = appUsage.getOrThrow()
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
