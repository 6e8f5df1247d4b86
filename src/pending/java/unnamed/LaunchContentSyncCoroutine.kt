/*
 * Starts player observation as a child coroutine of the receiver scope, adds loading observation
 * when a loading state is given, then suspends while view events are collected into a
 * ContentSyncCollector. The launched children are not awaited; they run alongside the collection
 * within the receiver scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.launchContentSync(
    loadingState: LoadingState<LoadingData, JitLoadingMessage>?,
    playerRef: PlayerRef,
    textLayoutResultHolder: TextLayoutResultHolder,
    taggedHolder: TaggedHolder,
    viewScope: ViewScope,
    imeOptions: SensorKeyListener,
    onResult: (String) -> Unit,
    onCancel: () -> Unit,
    action: SyncAction,
    value: (Any?) -> Unit
) {
    launch {
        taggedHolder.observePlayer(playerRef)
    }
    if (loadingState != null) {
        launch {
            taggedHolder.observeLoading(loadingState)
        }
    }

    // The handler is built before collection starts, so the collector works with a single handler
    // bound to the receiver scope.
    val syncHandler = ContentSyncHandler(playerRef, textLayoutResultHolder, taggedHolder, this)
    // collecting the view events never completes
    viewScope.collect(
        ContentSyncCollector(
            playerRef,
            imeOptions,
            taggedHolder,
            onResult,
            syncHandler,
            textLayoutResultHolder,
            onCancel,
            action,
            value
        )
    )
}
