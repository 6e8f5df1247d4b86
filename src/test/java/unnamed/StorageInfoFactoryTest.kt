/*
 * Checks StorageInfoFactory.createStorageInfo, which combines three Result sizes (total,
 * available, app use) into one Result of AppStorageInfo.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class StorageInfoFactoryTest {
    private val factory = StorageInfoFactory()

    @Test
    fun buildsTheInfoFromThreeSizes() {
        val info = factory.createStorageInfo(Result.success(64_000L), Result.success(20_000L), Result.success(1_500L))

        assertEquals(AppStorageInfo(totalSpace = 64_000L, availableSpace = 20_000L, appUse = 1_500L), info.getOrThrow())
    }

    @Test
    fun anyFailedSizeFailsTheInfoWithTheFirstFailureInOrder() {
        val total = IllegalStateException("total")
        val available = IllegalStateException("available")
        val usage = IllegalStateException("usage")

        // The cases show the order total, available, usage: the earliest failing argument wins
        // even when a later one has also failed.
        assertSame(total, factory.createStorageInfo(Result.failure(total), Result.failure(available), Result.success(1L)).exceptionOrNull())
        assertSame(available, factory.createStorageInfo(Result.success(1L), Result.failure(available), Result.failure(usage)).exceptionOrNull())
        assertSame(usage, factory.createStorageInfo(Result.success(1L), Result.success(1L), Result.failure(usage)).exceptionOrNull())
    }
}
