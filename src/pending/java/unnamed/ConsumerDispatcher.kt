/*
 * Acts as a one-argument function whose behavior is chosen by the variant byte. Each branch casts
 * the bound receiver and the argument to the types it expects. It then either calls a receiver
 * method directly, launches a coroutine block on the receiver's scope, or updates the receiver's
 * state. The last three branches share one TimedMetadataTracker's state: a list of entries sorted
 * by start, a map from ID to entries, a nextIndex cursor and a playhead. A metadata update builds
 * the list and cursor, playhead updates walk the cursor forward and publish events, a seek rewinds
 * it, and a stop clears everything.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bound function reference that forwards its single argument to the receiver
 * selected by [variant].
 */
class ConsumerDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val variant: Byte,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Every branch returns Unit except 19, which returns the processor's evaluate result. If a
     * variant is paired with a receiver or argument of another type, the cast throws
     * ClassCastException. Negative variants and variants above 28 all reach the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        when (variant.toInt()) {
            // Variants 0 to 5 differ only in the final integer passed to PlaybackToggleBlock: 0
            // and 3 pass 1, 1 and 4 pass 2, 2 passes 0 and 5 passes 3.
            0 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                // The Job from launch is discarded, so the caller gets Unit at once and does not
                // wait for the block.
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 1))
                return Unit
            }
            1 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 2))
                return Unit
            }
            2 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 0))
                return Unit
            }
            3 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 1))
                return Unit
            }
            4 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 2))
                return Unit
            }
            5 -> {
                val enabled = arg as Boolean
                val receiver = this.receiver as PlaybackToggleViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = PlaybackToggleBlock(receiver, enabled, null, 3))
                return Unit
            }
            // Variants 6 and 7 build the same ReceiverLaunchBlock around different view model
            // types, passing 6 and 7 as its final integer.
            6 -> {
                val event = arg as AdEvent
                val receiver = this.receiver as AdEventViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = ReceiverLaunchBlock(receiver, event, null, 6))
                return Unit
            }
            7 -> {
                val event = arg as AdEvent
                val receiver = this.receiver as AdEventTrackingViewModel
                receiver.viewModelScope.launch(receiver.dispatcherProvider.dispatcher(), block = ReceiverLaunchBlock(receiver, event, null, 7))
                return Unit
            }
            // Variants 8 to 10 call the view directly on the calling thread, with no coroutine.
            8 -> {
                val enabled = arg as Boolean
                (this.receiver as PlayerControlsView).onPrimaryToggleChanged(enabled)
                return Unit
            }
            9 -> {
                val enabled = arg as Boolean
                (this.receiver as PlayerControlsView).onSecondaryToggleChanged(enabled)
                return Unit
            }
            10 -> {
                val enabled = arg as Boolean
                (this.receiver as PlayerControlsView).onTertiaryToggleChanged(enabled)
                return Unit
            }
            11 -> {
                // The selected state picks a full set of five resource IDs together, so the icon,
                // tag, label, description and announcement always describe the same state.
                val selected = arg as Boolean
                val receiver = this.receiver as PlayerControlsView
                val binding = receiver.binding
                val button = binding.toggleButton
                val iconRes: Int
                val tagRes: Int
                val labelRes: Int
                val descriptionRes: Int
                val announcementRes: Int
                if (selected) {
                    iconRes = 2131231610
                    tagRes = 2131428430
                    labelRes = 2132018407
                    descriptionRes = 2132018416
                    announcementRes = 2132018415
                } else {
                    iconRes = 2131231609
                    tagRes = 2131428429
                    labelRes = 2132018406
                    descriptionRes = 2132018414
                    announcementRes = 2132018413
                }
                val context = receiver.context
                // TV and other devices apply the same resources differently. On TV, the optional
                // label and icon views are updated and a focus listener is installed. Elsewhere,
                // only the button itself is changed.
                if (DeviceType.isTv(context)) {
                    button.announceForAccessibility(receiver.resources.getString(announcementRes))
                    button.tag = tagRes
                    button.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    val contentDescription = button.contentDescription
                    // On TV, an existing non-empty content description is kept, and the state
                    // description is filled in only when none is set.
                    if (contentDescription == null || contentDescription.length == 0) {
                        button.contentDescription = receiver.resources.getString(descriptionRes)
                    }
                    binding.toggleLabel?.text = receiver.resources.getText(labelRes)
                    binding.toggleIcon?.setImageResource(iconRes)
                    // Each call installs a new listener that replaces the previous one, and it
                    // receives the description ID for the current state.
                    button.onFocusChangeListener = ToggleFocusChangeListener(receiver, button, descriptionRes)
                } else {
                    // Off TV, the description is always overwritten. The icon is set only when the
                    // button is an ImageView.
                    button.contentDescription = receiver.resources.getString(descriptionRes)
                    button.tag = tagRes
                    button.announceForAccessibility(receiver.resources.getString(announcementRes))
                    (button as? ImageView)?.setImageResource(iconRes)
                }
                return Unit
            }
            12 -> {
                // Variants 12 to 18 delegate directly. Variants 13 and 15 make the same call, and
                // so do 14 and 16.
                val event = arg as PublishableEvent
                (this.receiver as EventPublisher).publish(event)
                return Unit
            }
            13 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventObserver).handleEvent(event)
                return Unit
            }
            14 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventObserver).processEvent(event)
                return Unit
            }
            15 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventObserver).handleEvent(event)
                return Unit
            }
            16 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventObserver).processEvent(event)
                return Unit
            }
            17 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventProcessor).handleEvent(event)
                return Unit
            }
            18 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventProcessor).processEvent(event)
                return Unit
            }
            19 -> {
                // This is the only branch whose result is not Unit.
                val input = arg as ProcessingInput
                return (this.receiver as AdEventProcessor).evaluate(input)
            }
            20 -> {
                val event = arg as AdEvent
                val receiver = this.receiver as AdEventScheduler
                // Variants 20 and 21 launch on the scheduler's default dispatcher and differ only
                // in the final integer, 1 versus 0. Variants 22 and 23 call the scheduler
                // synchronously.
                receiver.viewModelScope.launch(receiver.dispatchers.default, block = AdEventSchedulerBlock(receiver, event, null, 1))
                return Unit
            }
            21 -> {
                val event = arg as AdEvent
                val receiver = this.receiver as AdEventScheduler
                receiver.viewModelScope.launch(receiver.dispatchers.default, block = AdEventSchedulerBlock(receiver, event, null, 0))
                return Unit
            }
            22 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventScheduler).handleEvent(event)
                return Unit
            }
            23 -> {
                val event = arg as AdEvent
                (this.receiver as AdEventScheduler).processEvent(event)
                return Unit
            }
            24 -> {
                val scope = arg as CoroutineScope
                (this.receiver as ScopeAttachable).attach(scope)
                return Unit
            }
            25 -> {
                val payload = arg as PlayerEventPayload
                val receiver = this.receiver as PlayerEventHandler
                // Variant 25 launches on the provider's dispatcher. Variant 26 passes no context,
                // so its block runs in the scope's own context.
                receiver.coroutineScope.launch(receiver.dispatcherProvider.dispatcher(), block = ReceiverLaunchBlock(receiver, payload, null, 23))
                return Unit
            }
            26 -> {
                val list = arg as List<*>
                val receiver = this.receiver as PlayerEventHandler
                receiver.coroutineScope.launch(block = ReceiverLaunchBlock(receiver, list, null, 25))
                return Unit
            }
            27 -> {
                val update = arg as PlayheadUpdate
                val receiver = this.receiver as TimedMetadataTracker
                val playhead = update.playhead
                // The playhead is stored first, so the loop compares entry starts against the new
                // position.
                receiver.playheadMs = playhead.streamPlayheadMs
                val entries = receiver.entries
                val size = entries.size
                val startIndex = receiver.nextIndex
                // A cursor of -1 (no entries, or all published) skips the walk. The cursor only
                // moves forward here, so entries behind it are revisited only after a seek or a
                // new update.
                if (startIndex >= 0 && startIndex < size) {
                    // Walk every entry whose start has been reached and publish the ones still active.
                    while (receiver.nextIndex < entries.size && entries[receiver.nextIndex].metadata.startMs <= receiver.playheadMs) {
                        val current = entries[receiver.nextIndex]
                        if (!entries.isEmpty()) {
                            val index = receiver.nextIndex
                            if (index != -1 && index < entries.size) {
                                val candidate = entries[receiver.nextIndex]
                                val streamPlayheadMs = playhead.streamPlayheadMs
                                val metadata = candidate.metadata
                                // A negative duration means the entry has no end.
                                val duration = metadata.durationMs.takeIf { it.toLong() >= 0L }
                                val start = metadata.startMs
                                // Example: an entry with start 1000 and duration 500 is published
                                // at playhead 1200. At playhead 1600 it is past 1500, so it is
                                // skipped, yet the cursor still passes it. With a negative
                                // duration, any playhead at or after the start publishes it.
                                if (!candidate.published && streamPlayheadMs >= start &&
                                    (duration == null || streamPlayheadMs <= duration.toLong() + start)
                                ) {
                                    val currentMetadata = current.metadata
                                    val id = currentMetadata.id
                                    val event = TimedMetadataEvent(currentMetadata)
                                    Logger.debug("Publishing Presentation Timed MetadataEvent $event")
                                    receiver.publisher.publish(event)
                                    // Every entry sharing the ID is marked, so entries duplicated
                                    // under one ID produce a single event.
                                    receiver.entriesById[id]?.forEach { it.published = true }
                                }
                            }
                        }
                        // The cursor advances whether or not an event was sent, and the loop stops
                        // at the first entry whose start is still ahead.
                        receiver.nextIndex++
                    }
                }
                return Unit
            }
            28 -> {
                val update = arg as TimedMetadataUpdate
                val receiver = this.receiver as TimedMetadataTracker
                val entriesById = receiver.entriesById
                val entries = receiver.entries
                // Published entries are captured before clearing. Entries whose ID is absent from
                // the update are dropped with them.
                val published = entries.filter { it.published }
                entries.clear()
                entriesById.clear()
                receiver.nextIndex = -1
                for (metadata in update.metadata) {
                    // Keep the published state of entries that were already known.
                    val previous = published.firstOrNull { it.metadata.id == metadata.id }
                    // The published flag is copied from the first earlier entry with the same ID.
                    // New IDs start unpublished.
                    val entry = TimedMetadataEntry(metadata, previous?.published ?: false)
                    entries.add(entry)
                    entriesById.getOrPut(metadata.id) { ArrayList() }.add(entry)
                }
                // The sort is stable, so entries with equal starts keep the order in which the
                // update listed them.
                entries.sortBy { it.metadata.startMs }
                // Example: with starts 0, 5000 and 9000 and the first already published, the
                // cursor becomes 1. It becomes -1 when every entry is published or the list is
                // empty.
                receiver.nextIndex = entries.indexOfFirst { !it.published }
                return Unit
            }
            else -> {
                // Only seek and stop events change state. Any other playback event is ignored.
                val event = arg as PlaybackEvent
                val receiver = this.receiver as TimedMetadataTracker
                val entriesById = receiver.entriesById
                val entries = receiver.entries
                if (event is SeekEvent) {
                    receiver.playheadMs = event.playhead.streamPlayheadMs
                    // Entries at or after the new position may be published again.
                    val upcomingIds = entries
                        .filter { it.metadata.startMs >= receiver.playheadMs }
                        .map { it.metadata.id }
                        .toSet()
                    // Example: with entries at 1000, 3000 and 6000 all published, a seek to 2500
                    // resets the IDs of the last two, while 1000 stays published. Any entry
                    // sharing a reset ID is cleared too, even if it starts before the seek point.
                    for (id in upcomingIds) {
                        entriesById[id]?.forEach { it.published = false }
                    }
                    // The cursor restarts at 0, not at the first unpublished entry. The next
                    // playhead update walks every reached entry, and the published flag skips
                    // those already sent.
                    receiver.nextIndex = if (!entries.isEmpty()) 0 else -1
                } else if (event is StopEvent) {
                    entries.clear()
                    entriesById.clear()
                    // With the list empty and the cursor at -1, later playhead updates do nothing
                    // until a metadata update rebuilds the list.
                    receiver.playheadMs = Long.MAX_VALUE
                    receiver.nextIndex = -1
                }
                return Unit
            }
        }
    }
}
