/*
 * Serves three separate roles through one set of untyped fields, and which role an instance has
 * depends on the constructor that built it. The first constructor sets up prefetching of a window
 * of video feed slots around the current item: updatePrefetchWindow, loadFeedConfig and reset work
 * on the tracked slot set and last slot index. The second sets up a repeating timer started by
 * onPauseAdShown. The third sets up pause-ad beacon firing on its own background scope. Each
 * method casts fields to the types of one constructor, so calling it on an instance from another
 * constructor throws ClassCastException.
 */
package unnamed

import com.veltavo.adtech.sdk.pauseads.domain.interactor.BeaconInteractor
import com.veltavo.plus.cms.content.domain.models.ContentFeedConfig
import com.veltavo.plus.cms.content.domain.usecases.GetContentFeedConfigUseCase
import java.time.Duration
import java.time.LocalDateTime
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Fields are declared Any? and reinterpreted per constructor; their names fit the feed-prefetch
 * role only.
 */
class PauseAdBeaconTracker {
    @JvmField
    val coroutineScope: Any?

    @JvmField
    val configUseCase: Any?

    @JvmField
    val feedRepository: Any?

    @JvmField
    val feedSource: Any?

    @JvmField
    val signals: Any?

    @JvmField
    var trackedSlots: Any? = null

    /**
     * This field holds a lazily cached ContentFeedConfig in the feed role, a RefreshRepository in
     * the timer role, and a CoroutineScope for launching beacons in the beacon role.
     */
    @JvmField
    var cachedConfig: Any? = null

    /**
     * The value -1 marks that no prefetch window has been sent yet, so the first real slot index
     * never matches it.
     */
    @JvmField
    var lastSlotIndex: Int = 0

    constructor(
        coroutineScope: CoroutineScopeProvider,
        configUseCase: GetContentFeedConfigUseCase,
        feedRepository: FeedPrefetchDispatcher,
        eventFlow: FeedSession,
    ) {
        this.coroutineScope = coroutineScope
        this.configUseCase = configUseCase
        this.feedRepository = feedRepository
        val feedType = FeedType.ShortsFeed
        // The page key pairs the shorts feed type with a fresh id taken from the session's id
        // source.
        feedSource = PageKey(feedType, eventFlow.idSource.nextId())
        // With one extra buffer slot and DROP_OLDEST, emitting never suspends; a slow collector
        // loses older values and keeps the newest.
        signals = MutableSharedFlow<Any?>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
        trackedSlots = emptySet<Any?>()
        lastSlotIndex = -1
    }

    constructor(
        coroutineScope: RefreshCoordinator,
        configUseCase: CoroutineScopeProvider,
        config: RefreshConfig,
        feedRepository: TimerHolder,
        feedSource: RefreshPolicy,
        signals: IntervalSettings,
        trackedSlots: RefreshListener,
        cachedConfig: RefreshRepository,
    ) {
        this.coroutineScope = coroutineScope
        this.configUseCase = configUseCase
        this.feedRepository = feedRepository
        this.feedSource = feedSource
        this.signals = signals
        this.trackedSlots = trackedSlots
        this.cachedConfig = cachedConfig
        lastSlotIndex = -1
        // The -1 set just before is replaced by the settings' initial index.
        lastSlotIndex = (config as RefreshConfigImpl).settings.initialIndex()
    }

    constructor(
        coroutineScope: BeaconRepository,
        configUseCase: BeaconInteractor,
        feedRepository: PauseAdVisibility,
        feedSource: PauseAdSettings,
        signals: PauseAdTimings,
        trackedSlots: PauseAdLogger,
    ) {
        val primaryDispatcher = AppDispatchers.primary
        val ioContext = BackgroundContexts.io
        this.coroutineScope = coroutineScope
        this.configUseCase = configUseCase
        this.feedRepository = feedRepository
        this.feedSource = feedSource
        this.signals = signals
        this.trackedSlots = trackedSlots
        // Beacons launch in this scope, built from the io context plus a new job, so they run
        // outside the caller's coroutine and are not awaited by it.
        cachedConfig = CoroutineScope(ioContext.plus(Jobs.create()))
    }

    suspend fun awaitSessionSignal(session: PlaybackSession) {
        val events = session.events
        val matching = FlowStage(events, 25.toByte())
        val mapped = FlowTransform(matching, 16.toByte())
        val gated = FlowStage(mapped, 8.toByte())
        // Suspends until awaitFlow returns for the three-stage chain built on the session's
        // events.
        awaitFlow(gated)
    }

    suspend fun fireSlotCompleteAfterSignal(
        slot: SlotCompletion,
        tracker: SlotTracker,
        reporter: BeaconReporter,
        session: PlaybackSession,
        adIndex: Int,
        timing: SlotTiming,
        typeIndex: Int,
    ) {
        // Slot-complete beacons fire only once the session signal has arrived; if the caller is
        // cancelled while waiting, none fire.
        awaitSessionSignal(session)
        fireSlotCompleteBeacons(slot, tracker, reporter, adIndex, timing, typeIndex)
    }

    suspend fun firePauseAdBeacons(
        ad: PauseAd,
        reporter: BeaconReporter,
        slot: SlotCompletion,
        tracker: SlotTracker,
        session: PlaybackSession,
        adIndex: Int,
        timing: SlotTiming,
        typeIndex: Int,
    ) {
        val scope = cachedConfig as CoroutineScope
        // Each shown beacon is launched without waiting, so these requests run alongside the wait
        // for the ad to hide.
        ad.beacons.shownUrls.forEachIndexed { index, item ->
            val url = item as String
            scope.launch(block = PauseAdBeaconLaunch(this, url, index, ad, tracker, reporter, null, 0.toByte()))
        }
        val visibility = feedRepository as PauseAdVisibility
        // Suspends until the ad is hidden; hidden beacons and slot-complete beacons are sent only
        // after this returns.
        visibility.awaitHidden(session)
        val logger = trackedSlots as PauseAdLogger?
        if (logger != null) {
            (logger.log as Function1<String, *>).invoke("PauseAd hidden")
        }
        ad.beacons.hiddenUrls.forEachIndexed { index, item ->
            val url = item as String
            scope.launch(block = PauseAdBeaconLaunch(this, url, index, ad, tracker, reporter, null, 1.toByte()))
        }
        fireSlotCompleteBeacons(slot, tracker, reporter, adIndex, timing, typeIndex)
    }

    fun fireSlotCompleteBeacons(
        slot: SlotCompletion,
        tracker: SlotTracker,
        reporter: BeaconReporter,
        adIndex: Int,
        timing: SlotTiming,
        typeIndex: Int,
    ) {
        val total = slot.beaconUrls.size
        val now = System.currentTimeMillis()
        // MILLISECONDS.toMillis returns its argument unchanged, so this is the current time minus
        // the slot's creation time. For example, 10000 minus 4000 gives 6000 ms, and a creation
        // time later than now gives a negative value.
        val validForMs = TimeUnit.MILLISECONDS.toMillis(now) - timing.slot.createdAtMillis()
        val log = AppLog.tree
        log.tag("PauseAdSlotBeacons")
        log.debug("Pause ad slot was valid for ${validForMs}ms (typeIndex=$typeIndex)")
        slot.beaconUrls.forEachIndexed { index, item ->
            val url = item as String
            val beaconLog = AppLog.tree
            beaconLog.tag("PauseAdSlotBeacons")
            // The position is shown 1-based, so the first of three URLs logs as [1/3].
            beaconLog.debug("Firing slot complete beacon [${index + 1}/$total]: $url")
            (cachedConfig as CoroutineScope).launch(
                block = SlotCompleteBeaconLaunch(this, url, index, tracker, reporter, adIndex, validForMs, typeIndex, null)
            )
        }
    }

    /**
     * Only a non-null config is cached; until one is stored, each call invokes the use case again.
     */
    suspend fun loadFeedConfig(): ContentFeedConfig {
        val cached = cachedConfig as ContentFeedConfig?
        if (cached != null) return cached
        val useCase = configUseCase as GetContentFeedConfigUseCase
        val config = useCase.invoke() as ContentFeedConfig
        cachedConfig = config
        return config
    }

    suspend fun updatePrefetchWindow(currentId: String, feed: FeedState) {
        val dispatcher = feedRepository as FeedPrefetchDispatcher
        val config = loadFeedConfig()
        // With zero items both ahead and behind, prefetching is off and nothing is dispatched.
        if (config.itemsAhead == 0 && config.itemsBehind == 0) return
        val loadedFeed = feed as? LoadedFeed ?: return
        val allItems = loadedFeed.items
        // If the id is missing, indexOfFirst gives -1, getOrNull returns null, and the method
        // returns early; it also returns when the item is not a video.
        val currentIndex = allItems.indexOfFirst { (it as FeedItem).id == currentId }
        val currentItem = allItems.getOrNull(currentIndex) as? VideoFeedItem ?: return
        val slotIndex = currentItem.slotIndex
        // Example with 10 items, current index 1, 2 behind and 3 ahead: start is max(0, -1) = 0
        // and end is min(9, 4) = 4. Non-video items in the range are skipped.
        val windowStart = maxOf(0, currentIndex - config.itemsBehind)
        val windowEnd = minOf(allItems.size - 1, config.itemsAhead + currentIndex)
        val newSlots = (windowStart..windowEnd).mapNotNull { index ->
            (allItems[index] as? VideoFeedItem)?.let { entry ->
                val media = entry.media
                PrefetchItem(entry.slotIndex, media.id, media.url, media.label)
            }
        }

        val newSlotSet = newSlots.toSet()
        // Redundant requests are skipped only when both the slot index and the whole prefetch set
        // are unchanged.
        if (slotIndex == lastSlotIndex && newSlotSet == trackedSlots as Set<*>) return

        // ids that drop out of the window are released after the new window is requested
        val removedIds = SlotSets.removed(slotIds(trackedSlots as Set<*>), slotIds(newSlotSet))
        // While the requests are dispatched, the tracked set is the union of the old and new
        // windows. It becomes exactly the new window only after both dispatches return.
        trackedSlots = SlotSets.merged(trackedSlots as Set<*>, newSlotSet)
        lastSlotIndex = slotIndex
        dispatcher.dispatch(
            PrefetchRequest(
                feedSource as PageKey,
                slotIndex,
                newSlots
            )
        )
        if (removedIds.isNotEmpty()) {
            dispatcher.dispatch(
                ReleaseRequest(
                    PrefetchOwner,
                    removedIds.toList()
                )
            )
        }
        trackedSlots = newSlotSet
    }

    fun onPauseAdShown(scope: TimerScope, start: LocalDateTime, end: LocalDateTime) {
        val settings = signals as IntervalSettings
        // Five seconds are added to the shown duration, which counts as 0 when end is not after
        // start. For example, 30 s shown plus 5 and 10 extra gives 45 s, so the period is 45000
        // ms.
        val elapsedSeconds = (if (end.isAfter(start)) Duration.between(start, end).toSeconds() else 0L) + 5L
        val totalSeconds = ((settings.extraSeconds as Function0<*>).invoke() as Number).toLong() + elapsedSeconds
        val periodMs = TimeUnit.SECONDS.toMillis(totalSeconds)
        val holder = feedRepository as TimerHolder
        val action = ScopedAction(scope, this, 5.toByte())
        // A non-daemon Timer is created, and its first run waits one full period before repeating
        // every period.
        val timer = Timer(false)
        timer.schedule(ActionTimerTask(action, 1.toByte()), periodMs, periodMs)
        holder.timer = timer
    }

    suspend fun reset() {
        val dispatcher = feedRepository as FeedPrefetchDispatcher
        val owner = PrefetchOwner
        // A release is sent only when slots are tracked, but the clear for this page key is always
        // dispatched.
        if ((trackedSlots as Set<*>).isNotEmpty()) {
            dispatcher.dispatch(
                ReleaseRequest(
                    owner,
                    slotIds(trackedSlots as Set<*>).toList()
                )
            )
        }
        dispatcher.dispatch(
            ClearRequest(
                owner,
                feedSource as PageKey
            )
        )
        // Restoring the empty set and -1 means the next updatePrefetchWindow cannot be skipped as
        // unchanged.
        trackedSlots = emptySet<Any?>()
        lastSlotIndex = -1
    }

    companion object {
        @JvmStatic
        fun slotIds(set: Set<*>): LinkedHashSet<Any?> {
            val ids = LinkedHashSet<Any?>()
            for (slot in set) {
                ids.add((slot as PrefetchItem).id)
            }
            return ids
        }
    }
}
