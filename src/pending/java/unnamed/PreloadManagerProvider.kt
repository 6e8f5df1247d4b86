/*
 * Keeps one PreloadManager per ManagerId and tracks its users as a set of PageKey holders, making
 * every map change under a single mutex. acquire creates a manager on first use, while
 * acquireExisting only joins one that already exists. Both add the holder and cancel any pending
 * release. release removes the holder and, once none remain, launches a delayed job that drops the
 * entry and destroys the manager unless a holder has come back. Each step writes a trace line to
 * the logger.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Provides preload managers shared among pages. A manager stays alive for a delay after its last
 * holder releases it.
 */
class PreloadManagerProvider(
    private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutineScopeProvider,
    private val releaseDelayMillis: Long,
    private val logger: EventLogger,
) {
    /** Guards [managers]. */
    private val mutex = Mutex()

    /**
     * An entry stays here while it has holders or a release job is waiting. The release job is the
     * only code that removes an entry.
     */
    private val managers = mutableMapOf<ManagerId, ManagerEntry>()

    /**
     * Creates or returns a preload manager for [id]. [key] is used to track whether a preload
     * manager is still in use. Once a [PageKey] is no longer tracking a preload manager, it will be
     * released after [releaseDelayMillis].
     */
    suspend fun acquire(
        id: ManagerId,
        key: PageKey,
        create: suspend () -> Result<PreloadManager>,
    ): Result<PreloadManager> =
        mutex.withLock {
            // create runs while the mutex is held, so concurrent acquires of the same id wait and
            // then reuse the one manager rather than creating two. A slow create also blocks every
            // other call on this provider.
            val entry = managers[id]
            val isNew = entry == null
            val resolvedEntry =
                entry ?: run {
                    // On failure the early return leaves the map untouched, so the next acquire
                    // for this id tries to create the manager again.
                    val manager = create().getOrElse { return failureFrom(it, id, key) }
                    ManagerEntry(manager).also { managers[id] = it }
                }

            // Holders form a set, so acquiring twice with the same key counts once, and a single
            // release removes it.
            resolvedEntry.holders += key
            // The release job takes the same mutex before it destroys anything, so cancelling it
            // here is enough. For example, with a 5000 ms delay, a release at 0 ms followed by an
            // acquire at 2000 ms reuses the manager and logs the cancelled pending release.
            val cancelledReleaseJob = resolvedEntry.releaseJob != null
            resolvedEntry.releaseJob?.let { job ->
                job.cancel()
                resolvedEntry.releaseJob = null
            }

            successFrom(
                traceMessage =
                    buildString {
                        append("PreloadManagerProvider: acquire(")
                        append(id)
                        append(", ")
                        append(key.logLabel())
                        append(") ")
                        append(acquiredAction(isNew))
                        append(" manager")
                        if (cancelledReleaseJob) append(pendingStatus())
                        append(holderStatus(resolvedEntry))
                    },
                entry = resolvedEntry,
            )
        }

    /**
     * Behaves like acquire but never creates a manager: if no entry exists, it logs, returns null
     * and registers no holder.
     */
    suspend fun acquireExisting(
        id: ManagerId,
        key: PageKey,
    ): PreloadManager? =
        mutex.withLock {
            val entry = managers[id]
            if (entry == null) {
                logger.log(missingExistingMessage(id, key))
                return@withLock null
            }

            entry.holders += key
            val cancelledReleaseJob = entry.releaseJob != null
            entry.releaseJob?.let { job ->
                job.cancel()
                entry.releaseJob = null
            }

            successExistingFrom(id, key, entry, cancelledReleaseJob)
        }

    /**
     * Reads the manager without adding a holder, so the result does not keep the manager alive. It
     * can be destroyed after its last holder releases it.
     */
    suspend fun getManager(id: ManagerId): PreloadManager? = mutex.withLock { managers[id]?.manager }

    suspend fun release(
        id: ManagerId,
        key: PageKey,
    ) {
        // The checks run in this order: unknown id, then unknown holder, then remaining holders.
        // Only the release of the last known holder schedules destruction, and a repeated release
        // of the same key is logged and ignored.
        mutex.withLock {
            val entry = managers[id]
            if (entry == null) {
                logger.log(releaseMissingMessage(id, key))
                return
            }

            if (!entry.holders.remove(key)) {
                logger.log(releaseUnknownMessage(id, key))
                return
            }

            if (entry.holders.isNotEmpty()) {
                logger.log(releaseWaitingMessage(id, key, entry))
                return
            }

            logger.log(scheduleReleaseMessage(id, key))

            // The job is stored on the entry so that a later acquire can cancel it. It runs in
            // scope, which lets the delay continue after this call returns.
            entry.releaseJob = scope.launch(dispatcherProvider.dispatcher()) {
                delay(releaseDelayMillis)
                // The lock is taken again after the delay because acquires may have run in the
                // meantime.
                mutex.withLock {
                    val current = managers[id]
                    // If the id now maps to a different entry, this job belongs to an entry that
                    // is no longer current, so it does nothing.
                    if (current !== entry) return@withLock
                    current.releaseJob = null
                    // The manager is destroyed only if the entry has no holders at the moment this
                    // job holds the lock after the delay.
                    if (current.holders.isNotEmpty()) return@launch

                    // The entry leaves the map before destroy runs, so the id is already free for
                    // a new manager even if destroy throws.
                    managers -= id
                    current.manager.destroy()
                }
            }
        }
    }

    private fun acquiredAction(isNew: Boolean): String = if (isNew) "created" else "reused"

    /**
     * This holder-list suffix ends the trace line on both acquire paths.
     */
    private fun holderStatus(entry: ManagerEntry): String = ", holders=${describeHolders(entry.holders)}"

    private fun missingExistingMessage(
        id: ManagerId,
        key: PageKey,
    ): String = "PreloadManagerProvider: acquireExisting($id, ${key.logLabel()}) no manager"

    private fun releaseMissingMessage(
        id: ManagerId,
        key: PageKey,
    ): String = "PreloadManagerProvider: release($id, ${key.logLabel()}) ignored, no manager"

    private fun releaseUnknownMessage(
        id: ManagerId,
        key: PageKey,
    ): String = "PreloadManagerProvider: release($id, ${key.logLabel()}) ignored, unknown holder"

    private fun releaseWaitingMessage(
        id: ManagerId,
        key: PageKey,
        entry: ManagerEntry,
    ): String = "PreloadManagerProvider: release($id, ${key.logLabel()}) requested, holders=${describeHolders(entry.holders)}"

    private fun scheduleReleaseMessage(
        id: ManagerId,
        key: PageKey,
    ): String =
        buildString {
            append("PreloadManagerProvider: release(")
            append(id)
            append(", ")
            append(key.logLabel())
            append(") requested, no holders remain, releasing in ")
            append(formatDurationMillis(releaseDelayMillis))
        }

    private fun pendingStatus(): String {
        return ", cancelled pending release"
    }

    /**
     * Logs the failure without the throwable, then hands the original error back to the caller
     * unchanged.
     */
    private fun failureFrom(
        error: Throwable,
        id: ManagerId,
        key: PageKey,
    ) = Result.failure<PreloadManager>(error).also {
        logger.log("PreloadManagerProvider: acquire($id, ${key.logLabel()}) failed to create manager")
    }

    /**
     * The prepared trace is logged only after the entry is registered and any pending release is
     * cancelled.
     */
    private fun successFrom(
        traceMessage: String,
        entry: ManagerEntry,
    ) = Result.success(entry.manager).also { logger.log(traceMessage) }

    /**
     * Returns the manager directly rather than a Result, because this path never creates a manager
     * and so has no creation failure.
     */
    private fun successExistingFrom(
        id: ManagerId,
        key: PageKey,
        entry: ManagerEntry,
        cancelledReleaseJob: Boolean,
    ): PreloadManager {
        logger.log(
            buildString {
                append("PreloadManagerProvider: acquireExisting(")
                append(id)
                append(", ")
                append(key.logLabel())
                append(") reused manager")
                if (cancelledReleaseJob) append(pendingStatus())
                append(holderStatus(entry))
            },
        )
        return entry.manager
    }

    private fun formatDurationMillis(durationMillis: Long): String {
        return DurationFormatter.format(durationMillis)
    }

    private fun describeHolders(holders: Set<PageKey>): String {
        return holders.joinToString(prefix = "[", postfix = "]") { it.logLabel() }
    }

    /**
     * The label for each holder in log lines is built from the key's owner name and its key.
     */
    private fun PageKey.logLabel(): String {
        return StringFormatUtils.join(owner.name, "-", key)
    }

}
