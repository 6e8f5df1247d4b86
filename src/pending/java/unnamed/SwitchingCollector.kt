/*
 * Implements a single flow collector that packs many unrelated per-emission behaviours into one
 * type, picking one by the numeric kind fixed at construction. Each emitted value is cast to the
 * type that kind expects, and primary and secondary are cast to the collaborators it needs, most
 * often a downstream collector plus a view model, mapper or scope. Three kinds hand off to the
 * suspend helper methods below. Other kinds keep state across emissions in Kotlin Ref holders
 * passed as primary or secondary, so one instance must see the whole stream for that state to
 * hold. A kind paired with the wrong argument types fails on a cast at the first emission.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.viewModelScope
import com.appsflyer.AppsFlyerLib
import com.veltavo.plus.cms.content.domain.models.Page
import com.ralranex.fuse.appcore.FuseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * Flow collector whose behaviour is selected by [kind]; [primary] and [secondary]
 * hold the objects that behaviour works on.
 */
class SwitchingCollector(
    val primary: Any?,
    val secondary: Any?,
    val kind: Byte,
) : FlowCollector<Any?> {

    /**
     * Builds the kind 25 collector with downstream in primary and predicate in secondary, the
     * reverse of the parameter order here.
     */
    constructor(
        predicate: suspend (FlowCollector<Any?>, Any?) -> Boolean,
        downstream: FlowCollector<Any?>,
    ) : this(downstream, predicate, 25)

    /** Tracks the save interaction, saves the item and reports the outcome on the main dispatcher. */
    suspend fun onSaveRequest(request: SaveItemRequest?) {
        // Used by kind 9, where primary is the view model and secondary is the string passed as
        // the first argument to save.
        val viewModel = primary as SaveItemViewModel
        val dispatchers = viewModel.dispatchers
        // A null request returns before tracking, so no interaction is recorded and nothing is
        // saved.
        if (request == null) {
            return
        }
        viewModel.interactionTracker.track(SaveInteraction())
        val item = request.item
        // Both outcomes are posted to the main dispatcher in viewModelScope, so this method
        // returns without waiting for the callbacks to run.
        viewModel.repository.save(secondary as String, item).fold(
            onSuccess = {
                viewModel.viewModelScope.launch(dispatchers.main()) { viewModel.onItemSaved(item) }
            },
            onFailure = { error ->
                viewModel.viewModelScope.launch(dispatchers.main()) { viewModel.onItemSaveFailed(error) }
            },
        )
    }

    /** Forwards top bar changes; the first shown top bar also gets its height measured. */
    suspend fun onTopBarEvent(event: TopBarEvent) {
        val viewModel = secondary as TemplateEngineViewModel
        val actions = viewModel.actions
        // The flag lives in a shared Ref, so it stays set for later emissions to this collector;
        // it is never reset here.
        val heightReported = primary as Ref.BooleanRef
        when (event) {
            is TopBarShown -> {
                // The first TopBarShown only reports its height and returns, so it sends no
                // UpdateTopBar; every later TopBarShown sends UpdateTopBar instead.
                if (!heightReported.element) {
                    actions.send(ReportTopBarHeight(event, viewModel::onTopBarHeightReporter))
                    heightReported.element = true
                    return
                }
                actions.send(UpdateTopBar(event))
            }
            // A hidden event never sets the flag, so a hide before any show still leaves the first
            // show to report the height.
            TopBarHidden -> actions.send(UpdateTopBar(event))
        }
    }

    /** Publishes a new downloads home state for the given downloads. */
    suspend fun onDownloadsChanged(downloads: List<Any?>) {
        val viewModel = primary as DownloadsHomeViewModel
        // If loading the header fails, the header held in secondary is used instead.
        val header = viewModel.loadHeader().getOrDefault(secondary as DownloadsHeader)
        val state = DownloadsHomeState(
            header,
            downloads,
            viewModel::onShowClicked,
            viewModel::onEpisodeClicked,
            viewModel::onProfileClicked,
            viewModel::onSettingsClicked,
            viewModel::onDownloadClicked,
            viewModel::measure,
            viewModel.featureFlags.isDownloadSettingsEnabled(),
            viewModel::onDownloadsSettingsButtonFocusChange,
        )
        // The new state replaces the published one on every emission and carries the whole
        // downloads list.
        viewModel.uiState.publish(state)
    }

    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> {
                val downstream = primary as FlowCollector<Any?>
                val request = value as HeaderRequest
                val holder = secondary as HeaderSourceHolder
                // A failed load gives null info, so the label falls back to an empty string.
                val info = (holder.source as DefaultHeaderInfoSource).load().getOrNull()
                // A titled request keeps its own title even when info loaded; otherwise the title
                // comes from info or is empty.
                val title = if (request is TitledHeaderRequest) {
                    request.header.title
                } else {
                    info?.title ?: ""
                }
                val label = info?.label ?: ""
                downstream.emit(HeaderModel(label, title))
            }
            1 -> {
                val downstream = primary as FlowCollector<Any?>
                val event = value as PlaybackEvent
                val provider = (secondary as ServiceHolder).service as ComponentProvider
                (provider.get() as PlaybackEventReporter).report(event)
                // Unit is emitted only after report returns, so downstream sees one Unit per
                // reported event.
                downstream.emit(Unit)
            }
            2 -> {
                val update = value as ProfileUpdate
                val switcher = primary as ProfileSwitcher
                (secondary as CoroutineScope).launch(switcher.dispatchers.main()) {
                    switcher.onProfileUpdated(update)
                }
            }
            3 -> {
                val downstream = primary as FlowCollector<Any?>
                val config = value as RemoteConfig
                downstream.emit((secondary as ConfigSource).mapper.map(config))
            }
            4 -> {
                val state = value as PlayerState
                val session = secondary as PlaybackSession
                // The Ref keeps the id of the last loaded video between emissions; it is not
                // cleared on stop.
                val videoId = primary as Ref.ObjectRef<String?>
                if (state is PlayerLoaded) {
                    videoId.element = state.video.id
                    session.events.send(PlaybackStarted)
                } else if (state is PlayerStopped) {
                    val id = videoId.element
                    // A stop before any PlayerLoaded finds no id and saves nothing; a second stop
                    // after one load saves progress for the same id again.
                    if (id != null) {
                        val service = session.progressService
                        val request = ProgressRequest(id)
                        // Saving runs on the service's default dispatcher and suspends this emit
                        // until it completes.
                        withContext(service.dispatchers.default) {
                            service.saveProgress(request)
                        }
                    }
                }
            }
            5 -> {
                val content = value as PageContent
                val viewModel = primary as TemplateEngineViewModel
                val tracker = viewModel.pageTracker
                val screenName = TemplateEngineViewModel.screenNameOf(content)
                val page = secondary as Page
                val id = page.id
                // The tracker is given the screen name and page id before RenderPage is sent.
                tracker.screenName = screenName
                tracker.pageId = id
                val callbacks = LayoutCallbacks(viewModel::measure, viewModel::onScroll)
                viewModel.actions.send(RenderPage(content, page.componentId, callbacks))
            }
            6 -> onTopBarEvent(value as TopBarEvent)
            7 -> {
                val state = value as NetworkState
                val initializer = (primary as AppStartup).initializer
                // Only NetworkAvailable counts as connected; any other network state passes false.
                val connected = state is NetworkAvailable
                val application = secondary as Application
                // Initialization is launched in the initializer's own scope and is not awaited.
                initializer.scope.launch {
                    initializer.initialize(application, connected)
                }
            }
            8 -> {
                val applicationHolder = (primary as DeepLinkHandler).applicationHolder
                val uri = secondary as Uri
                // The emitted value is ignored; each emission builds a fresh view intent from the
                // Uri stored in secondary.
                val intent = Intent(Intent.ACTION_VIEW, uri)
                AppsFlyerLib.getInstance().performOnDeepLinking(intent, applicationHolder.application as Application)
            }
            9 -> onSaveRequest(value as SaveItemRequest?)
            10 -> {
                // Expects the Pair of destination and current flag in the shape kind 11 emits.
                val pair = value as Pair<*, *>
                val destination = pair.first as Destination
                val isCurrent = pair.second as Boolean
                (primary as NavigationCoordinator).navigate(destination, isCurrent, secondary as NavigationOptions)
            }
            11 -> {
                val downstream = primary as FlowCollector<Any?>
                val destination = value as Destination
                val coordinator = secondary as NavigationCoordinator
                val id = destination.id
                val backStack = (coordinator.navigator as DefaultNavigator).backStack
                val last = backStack.lastOrNull()
                var isCurrent = false
                if (last != null) {
                    if (last.destinationId() != id) {
                        // A dialog or sheet on top still counts as the destination below it
                        if (last is DialogEntry || last is SheetEntry) {
                            // With a back stack of [A, dialog] and destination A, the entry below
                            // the dialog matches, so isCurrent is true; with a one-entry stack,
                            // index -1 gives null and it stays false.
                            val previous = backStack.getOrNull(backStack.size - 2)
                            if (previous != null && previous.destinationId() == id) {
                                isCurrent = true
                            }
                        }
                    } else {
                        // A top entry whose id matches means the destination is already shown, for
                        // example [A, B] with destination B.
                        isCurrent = true
                    }
                }
                downstream.emit(Pair(destination, isCurrent))
            }
            12 -> {
                val store = (secondary as StoreHolder).store as ShownItemsStore
                val downstream = primary as FlowCollector<Any?>
                val event = value as ItemShownEvent
                // The id is looked up once, so an item passes downstream only the first time it is
                // reported to this store.
                val alreadyShown = store.contains(event.item.reference.id)
                if (!alreadyShown) {
                    store.add(event.item.reference.id)
                }
                if (!alreadyShown) {
                    downstream.emit(value)
                }
            }
            13 -> {
                // A non-success value, a status that is not active or an asset that is not an
                // episode publishes nothing.
                val success = value as? ResourceSuccess
                val status = (success?.data as DownloadEntry?)?.status
                val request = (status as? ActiveStatus)?.request
                val asset = (success?.data as DownloadEntry?)?.asset
                val episode = asset as? EpisodeAsset
                if (request != null && episode != null) {
                    val item = DownloadItemModel(primary as DownloadsFormatter, request, episode)
                    val viewModel = secondary as DownloadDetailsViewModel
                    val state = DownloadDetailsState(
                        item,
                        viewModel::onNavigateToDownloadsClicked,
                        viewModel::onNavigateToShowClicked,
                        viewModel::onDeleteDownloadClicked,
                        viewModel::onCancelDownloadClicked,
                        viewModel::onPlayDownloadClicked,
                        viewModel::onRenewDownloadClicked,
                        viewModel::onRetryDownloadClicked,
                        viewModel::onUserDismissed,
                    )
                    viewModel.stateHolder.publish(state)
                }
            }
            14 -> {
                // A false value does nothing and leaves any running refresh in place.
                if (value as Boolean) {
                    val controller = primary as RefreshController
                    // The new refresh is launched before the previous job is read and cancelled,
                    // and only then is the field overwritten, so the old job is still reachable at
                    // cancel time.
                    val job = (secondary as CoroutineScope).launch((controller.dispatchers as DispatcherProvider).io()) {
                        controller.refresh()
                    }
                    (controller.refreshJob as Job?)?.cancel()
                    controller.refreshJob = job
                }
            }
            15 -> {
                val update = value as ItemUpdate
                (primary as ItemUpdater).updateAction(update.payload, secondary as UpdateContext)
            }
            16 -> {
                val rating = value as ContentRating
                val mapper = (secondary as MapperHolder).mapper as ContentRatingMapper
                (primary as FlowCollector<Any?>).emit(mapper.toModel(rating))
            }
            17 -> {
                val downstream = primary as FlowCollector<Any?>
                val details = when (val resource = value as Resource) {
                    is ResourcePending -> (secondary as DownloadDetailsLoader).load()
                    is ResourceSuccess -> resource.details as DownloadDetails
                }
                downstream.emit(details)
            }
            18 -> onDownloadsChanged(value as List<Any?>)
            19 -> {
                val update = value as ProgressUpdate
                val relay = primary as ProgressRelay
                // Updates for any other request id are dropped silently.
                if (update.requestId == relay.requestId) {
                    val channel = relay.channel
                    val name = secondary as String
                    val event = ProgressEvent(name, update.progress)
                    (channel.bus as EventBus).post(null, event)
                }
            }
            20 -> {
                if (value is ResumeSignal) {
                    (primary as ActivityCoordinator).handleResume(secondary as FuseActivity)
                } else {
                    // Any emission other than ResumeSignal throws and ends collection.
                    throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                val downstream = primary as FlowCollector<Any?>
                // A null account emits null, so downstream can clear the banner.
                if (value != null) {
                    val account = value as AccountStatus
                    val upgradeEnabled = ((secondary as SettingsHolder).settings as FeatureToggle).enabled
                    val isLapsed = account.isLapsed
                    val isTrial = account.isTrial
                    val hasOffer = account.hasOffer
                    // Lapsed wins over on hold; an account that is both gets the upgrade banner.
                    val action: AccountBannerAction = if (isLapsed) {
                        UpgradeBanner(hasOffer, isTrial)
                    } else if (account.isOnHold) {
                        RenewBanner(upgradeEnabled)
                    } else {
                        DefaultBanner(hasOffer, isTrial, upgradeEnabled)
                    }
                    val style = bannerStyleOf(account.tier)
                    downstream.emit(AccountBanner(action, style))
                } else {
                    downstream.emit(null)
                }
            }
            22 -> {
                val event = value as DownloadEvent
                val holder = secondary as ServiceHolder
                when (event) {
                    is DownloadQueued, is DownloadStarted, is DownloadProgressed, is DownloadPaused -> Unit
                    is DownloadCompleted, is DownloadFailed, is DownloadExpired, DownloadCancelled,
                    is DownloadDeleted, is DownloadRenewed -> {
                        // Renewal info from primary is attached only for a renewed download; other
                        // final events pass null.
                        val renewal = if (event is DownloadRenewed) primary as RenewalInfo else null
                        val message = downloadMessageOf(DownloadMessageRequest(event, renewal))
                        // A final event for which downloadMessageOf returns null shows nothing.
                        if (message != null) {
                            (holder.service as MessagePresenter).show(message)
                        }
                    }
                }
            }
            23 -> {
                val preferences = value as UserPreferences
                val mapper = (secondary as MapperHolder).mapper as PreferencesMapper
                (primary as FlowCollector<Any?>).emit(mapper.map(preferences))
            }
            24 -> {
                // Remembers an exception thrown downstream before passing it on
                try {
                    (primary as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (secondary as Ref.ObjectRef<Throwable?>).element = e
                    // The exception is stored in the shared Ref and then rethrown, so the caller
                    // can read it after collection fails.
                    throw e
                }
            }
            25 -> {
                // Stops the flow once the predicate returns false
                val predicate = secondary as suspend (FlowCollector<Any?>, Any?) -> Boolean
                // The downstream collector is passed to the predicate, which may emit to it before
                // deciding.
                if (!predicate(primary as FlowCollector<Any?>, value)) {
                    // Passes this collector as the abort's owner, which ends collection of the
                    // upstream flow without treating it as an error.
                    throw AbortFlowException(this)
                }
            }
            26 -> {
                val downstream = primary as FlowCollector<Any?>
                val transform = secondary as suspend (Any?) -> Any?
                downstream.emit(transform(value))
            }
            27 -> {
                val downstream = primary as FlowCollector<Any?>
                val transform = secondary as suspend (Any?) -> Any?
                downstream.emit(transform(value))
            }
            28 -> {
                val downstream = primary as FlowCollector<Any?>
                val section = value as PageSection
                // Only the first featured item of each section is emitted; a section with none
                // emits nothing.
                val featured = (section.items as Iterable<*>).firstOrNull { it is FeaturedItem } as FeaturedItem?
                if (featured != null) {
                    downstream.emit(featured)
                }
            }
            else -> {
                // Every kind not matched above lands here, and the value must be a Boolean.
                val keepSystemBars = value as Boolean
                val activity = primary as FuseActivity
                // The immersive value is always the inverse of keepSystemBars, and it is set even
                // in multi-window mode where the bars stay visible.
                activity.immersive.setValue(!keepSystemBars)
                if (keepSystemBars) {
                    showSystemBars(activity)
                } else if (activity.isInMultiWindowMode) {
                    showSystemBars(activity)
                } else {
                    // Hide the system bars and let a swipe bring them back for a moment
                    val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
                    // The swipe behaviour is set before hiding so that bars hidden here can be
                    // revealed briefly by a swipe.
                    controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    controller.hide(519)
                }
                (secondary as ObservableValue).setValue(value)
            }
        }
    }
}
