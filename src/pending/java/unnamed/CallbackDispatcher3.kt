/*
 * Dispatches a one-argument callback to one of several receivers, with callbackId choosing which
 * receiver type to cast to, how to cast the argument and which method to call. Many cases only
 * schedule work with launch on the receiver's own scope and dispatcher and return Unit at once, so
 * the caller never waits for that work. Cases that call without launch run on the caller's thread.
 * Any id not matched falls into a conversion that turns a number into a stored string.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.veltavo.plus.cms.content.domain.models.LoadPage
import com.veltavo.plus.cms.content.domain.models.PageRoute
import com.veltavo.plus.cms.content.domain.models.RouteUri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One instance serves one callbackId for its whole life. A receiver or argument of the wrong type
 * for that id makes the as casts throw ClassCastException.
 */
class CallbackDispatcher3(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val callbackId: Byte
) : b0a(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        // Byte values widen to Int, so negative ids also land in the else branch.
        return when (callbackId.toInt()) {
            0 -> {
                (this.receiver as PageHandler).handleFooterClick(p0 as String)
                Unit
            }
            // closeFooter is only scheduled on the default dispatcher, so handleFooterClick runs
            // right away, possibly before the footer has closed.
            1 -> {
                val destination = p0 as String
                val pageHandler = this.receiver as PageHandler
                pageHandler.coroutineScope.launch(pageHandler.dispatchers.default) {
                    pageHandler.closeFooter()
                }
                pageHandler.handleFooterClick(destination)
                Unit
            }
            // Ids 2 and 18 both bind the given scope to a Binder2 receiver.
            2 -> {
                (this.receiver as Binder2).bind(p0 as CoroutineScope)
                Unit
            }
            // The fetch runs on the io dispatcher as a child of the content handler's scope, so
            // cancelling that scope cancels the fetch.
            3 -> {
                val request = p0 as PageSectionRequest
                val contentHandler = this.receiver as ContentHandler
                contentHandler.coroutineScope.launch(contentHandler.dispatchers.io) {
                    contentHandler.fetchPageSection(request)
                }
                Unit
            }
            4 -> {
                val containers = p0 as List<*>
                val contentHandler = this.receiver as ContentHandler
                contentHandler.coroutineScope.launch(contentHandler.dispatchers.default) {
                    contentHandler.updateContainers(containers)
                }
                Unit
            }
            // Ids 5 and 7 both forward the playing flag directly, without a coroutine.
            5 -> {
                (this.receiver as PlayerHandler).setIsPlayerPlaying(p0 as Boolean)
                Unit
            }
            6 -> {
                val adId = p0 as String
                val playerHandler = this.receiver as PlayerHandler
                // Uses viewModelScope rather than a coroutineScope field, so the replacement is
                // tied to the view model's lifetime.
                playerHandler.viewModelScope.launch(playerHandler.dispatchers.io) {
                    playerHandler.replaceAd(adId)
                }
                Unit
            }
            7 -> {
                (this.receiver as PlayerHandler).setIsPlayerPlaying(p0 as Boolean)
                Unit
            }
            // Only the first end value counts. The state pairs the stored streamStart with the
            // received end, then streamEndHandled is set and playback is marked stopped, so later
            // calls are ignored.
            8 -> {
                val streamEnd = (p0 as Number).toInt()
                val playerHandler = this.receiver as PlayerHandler
                // Nur das erste Stream-Ende wird übernommen
                if (!playerHandler.streamEndHandled) {
                    val tracker = playerHandler.streamEndTracker
                    val streamStart = playerHandler.streamStart
                    tracker.state.value = StreamEndState(streamStart, streamEnd)
                    playerHandler.streamEndHandled = true
                    playerHandler.setIsPlayerPlaying(false)
                }
                Unit
            }
            9 -> {
                var destination = p0 as String?
                val subscriptionService = this.receiver as SubscriptionService
                val dispatchers = subscriptionService.dispatchers
                // A null destination falls back to the journey start path, and the same route
                // feeds both tracking and navigation.
                if (destination == null) {
                    destination = "/subscription-journey/start"
                }
                val route: String = destination
                // Tracking and navigation are two independent launches on different dispatchers,
                // so their relative order is not guaranteed.
                subscriptionService.coroutineScope.launch(dispatchers.default) {
                    subscriptionService.trackJourneyStart(route)
                }
                val pageDestination = PageDestination(
                    PageRoute.Uri(RouteUri.Marketing(route, LoadPage.Default, DefaultRouteOptions))
                )
                subscriptionService.coroutineScope.launch(dispatchers.io) {
                    subscriptionService.navigate(pageDestination)
                }
                Unit
            }
            10 -> {
                val marketingRoute = p0 as String?
                val subscriptionService = this.receiver as SubscriptionService
                val dispatchers = subscriptionService.dispatchers
                // The journey reset is launched separately from the navigation, so navigation does
                // not wait for it.
                subscriptionService.coroutineScope.launch(dispatchers.default) {
                    subscriptionService.resetJourney()
                }
                // A non-null route opens a CMS page; null opens a ScreenDestination with default
                // options.
                val destination: Destination = if (marketingRoute != null) {
                    PageDestination(PageRoute.Uri(RouteUri.Cms(marketingRoute, LoadPage.Default)))
                } else {
                    ScreenDestination(6, ScreenOptions(), false)
                }
                subscriptionService.coroutineScope.launch(dispatchers.io) {
                    subscriptionService.navigate(destination)
                }
                Unit
            }
            11 -> {
                val destination = p0 as String?
                val subscriptionService = this.receiver as SubscriptionService
                val dispatchers = subscriptionService.dispatchers
                // The purchase reset and the destination opening run as separate launches. The
                // destination is passed on unchanged, null included.
                subscriptionService.coroutineScope.launch(dispatchers.default) {
                    subscriptionService.resetPurchase()
                }
                subscriptionService.coroutineScope.launch(dispatchers.io) {
                    subscriptionService.openDestination(destination)
                }
                Unit
            }
            12 -> {
                val marketingRoute = p0 as String?
                val subscriptionService = this.receiver as SubscriptionService
                val dispatchers = subscriptionService.dispatchers
                // A null route does nothing: neither tracking nor the page opening is started.
                if (marketingRoute != null) {
                    subscriptionService.coroutineScope.launch(dispatchers.default) {
                        subscriptionService.trackMarketingRoute(marketingRoute)
                    }
                    subscriptionService.coroutineScope.launch(dispatchers.io) {
                        subscriptionService.openMarketingPage(marketingRoute)
                    }
                }
                Unit
            }
            // Three ids share one handler that forwards the string to onLogoPage.
            13, 14, 15 -> {
                val parameters = p0 as String
                (this.receiver as MenuRailViewModel).onLogoPage(parameters)
                Unit
            }
            16 -> {
                val event2 = p0 as AdEvent
                val eventHandler = this.receiver as EventHandler
                eventHandler.scope.launch(eventHandler.dispatchers.default) {
                    eventHandler.processEvent(event2)
                }
                Unit
            }
            17 -> {
                val request = p0 as PageSectionRequest
                val searchViewModel = this.receiver as SearchViewModel
                searchViewModel.coroutineScope.launch(searchViewModel.dispatchers.io) {
                    searchViewModel.fetchPageSection(request)
                }
                Unit
            }
            18 -> {
                (this.receiver as Binder2).bind(p0 as CoroutineScope)
                Unit
            }
            19 -> {
                val containers = p0 as List<*>
                val searchViewModel = this.receiver as SearchViewModel
                searchViewModel.coroutineScope.launch(searchViewModel.dispatchers.default) {
                    searchViewModel.updateContainers(containers)
                }
                Unit
            }
            20 -> {
                val query = p0 as String
                val searchViewModel = this.receiver as SearchViewModel
                searchViewModel.coroutineScope.launch(searchViewModel.dispatchers.io) {
                    searchViewModel.search(query)
                }
                Unit
            }
            21 -> {
                val query = p0 as String
                val searchViewModel = this.receiver as SearchViewModel
                // No dispatcher is given, so the search runs in whatever context the view model's
                // scope carries.
                searchViewModel.coroutineScope.launch {
                    searchViewModel.searchDebounced(query)
                }
                Unit
            }
            22 -> {
                val query = p0 as String
                val searchViewModel = this.receiver as SearchViewModel
                searchViewModel.coroutineScope.launch(searchViewModel.dispatchers.default) {
                    searchViewModel.searchImmediately(query)
                }
                Unit
            }
            23 -> {
                // Recorded synchronously on the caller's thread.
                val term = p0 as String
                (this.receiver as SearchViewModel).searchHistory.record(term)
                Unit
            }
            24 -> {
                val event = p0 as AdEvent
                val profileMenuViewModel = this.receiver as ProfileMenuViewModel
                profileMenuViewModel.viewModelScope.launch(profileMenuViewModel.dispatchers.io) {
                    profileMenuViewModel.processClick(event)
                }
                Unit
            }
            25 -> {
                val update = p0 as AvatarUpdate
                val profileMenuViewModel = this.receiver as ProfileMenuViewModel
                profileMenuViewModel.viewModelScope.launch(profileMenuViewModel.dispatchers.io) {
                    profileMenuViewModel.updateAvatar(update)
                }
                Unit
            }
            26 -> {
                val selectedProfileIndex = (p0 as Number).toInt()
                val profileMenuViewModel = this.receiver as ProfileMenuViewModel
                profileMenuViewModel.viewModelScope.launch(profileMenuViewModel.dispatchers.io) {
                    profileMenuViewModel.selectProfile(selectedProfileIndex)
                }
                Unit
            }
            // Ids 27 and 28 call the profile view model directly, without launching.
            27 -> {
                val adEvent = p0 as AdEvent
                (this.receiver as ProfileMenuViewModel).dispatchEvent(adEvent)
                Unit
            }
            28 -> {
                val event = p0 as AdEvent
                (this.receiver as ProfileMenuViewModel).handleEvent(event)
                Unit
            }
            else -> {
                // Reached for every id above 28 or below 0; the receiver must then be an
                // EnumValueMapper.
                val enumValueMapper = this.receiver as EnumValueMapper
                val enumSerializationSpec: EnumSerializationSpec = enumValueMapper.spec
                // The converter turns the raw argument into a number, which is then used as a list
                // index.
                val n = (enumSerializationSpec.converter.convert(p0) as Number).toInt()
                val list: List<String> = enumValueMapper.values
                // One-based specs shift down by one: a converted 3 reads values[2] when
                // isOneBased, values[3] otherwise.
                val n2 = if (enumSerializationSpec.isOneBased) n - 1 else n
                // An index outside the list, such as 0 in a one-based spec giving -1, returns an
                // explanatory message string instead of throwing.
                list.getOrNull(n2)
                    ?: ("The value " + n + " of " + enumSerializationSpec.enumName +
                            " does not have a corresponding string representation")
            }
        }
    }
}
