/*
 * Drives the menu rail. On creation it loads the menu sections, maps the header, main and footer
 * sections into items, prefetches their pages and dispatches the items to the store, and it
 * reloads whenever the profile changes. Route events from two sources are mapped to routes and
 * dispatched as route changes. The section mapper receives navigation callbacks that launch
 * navigator calls, and some of those calls are gated by a feature check. loadMenu sets
 * selectedItemId, and effectsForPage compares against it to decide whether to emit a page change
 * effect.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import beam.compositions.menu.menubar.presentation.state.MenuRailAction
import kotlinx.coroutines.launch

/**
 * ViewModel for the menu rail.
 *
 * This ViewModel is responsible for managing the state of the menu rail, including the
 * lists of menu items and the currently selected item.
 */
class MenuRailViewModel(
  val contextProvider: CoroutineContextProvider,
  val contentLoader: ContentLoader,
  val sectionMapper: SectionMapper,
  val pagePrefetcher: PagePrefetcher,
  val navigator: MenuNavigator,
  val primaryRouteEvents: RouteEventSource,
  val routeEventMapper: RouteEventMapper,
  val routeNormalizer: RouteNormalizer,
  val secondaryRouteEvents: RouteEventSource,
  val store: MenuRailStore,
  val profileChanges: ProfileChangeSource,
  val focusTracker: MenuFocusTracker,
  val analytics: MenuAnalytics,
  val featureChecker: FeatureChecker,
  val menuConfigProvider: MenuConfigProvider,
  val actionProducer: RailActionProducer,
  val selectedItemResolver: SelectedItemResolver,
  val eventProducer: RailEventProducer,
  val featureConfig: MenuFeatureConfig,
  val sectionCache: SectionCache,
  val statePublisher: MenuStatePublisher,
  val stateMapper: MenuStateMapper,
  val selectedPageResolver: SelectedPageResolver,
  val availabilityChecker: MenuAvailabilityChecker,
  val effectResolver: MenuEffectResolver
) : MenuRailViewModelHolder() {
  /**
   * If the store's state is not a MenuRailStateFlow, this cast throws ClassCastException during
   * construction.
   */
  override val state: MenuRailStateFlow = store.state as MenuRailStateFlow

  /**
   * Stays empty until loadMenu finds main items. effectsForPage treats an empty id as having no
   * current page.
   */
  var selectedItemId: String = ""

  /**
   * Starts four independent coroutines: an initial load, two route-event collectors and a
   * profile-change collector that reloads the menu. The action producer is then bound with
   * updateReducer as its sink.
   */
  init {
    viewModelScope.launch(contextProvider.context()) { loadMenu() }
    viewModelScope.launch(contextProvider.context()) { primaryRouteEvents.events.collect { onRouteChanged(it) } }
    viewModelScope.launch(contextProvider.context()) { secondaryRouteEvents.events.collect { onRouteChanged(it) } }
    viewModelScope.launch(contextProvider.context()) { profileChanges.changes.collect { loadMenu() } }
    actionProducer.bind(viewModelScope, ::updateReducer)
  }

  fun goToDownloads(index: Int, id: String, title: String, route: String) {
    // When the DOWNLOADS feature is disabled, nothing is launched.
    launchIfFeatureEnabled("DOWNLOADS") {
      navigator.openDownloads(id, index, title, route)
    }
  }

  fun goToSettings(index: Int, id: String, title: String, route: String) {
    launchIfFeatureEnabled("MY_PROFILE") {
      navigator.openSettings(route, id, index, title)
    }
  }

  fun goToContentBrowser(id: String, index: Int, title: String, route: String, pageId: String) {
    viewModelScope.launch(contextProvider.context()) {
      navigator.openContentBrowser(id, index, title, route, pageId)
    }
  }

  /**
   * A null result, or content that is neither a success nor a failure, returns before any state
   * changes. Only a success is cached, but both a success and a failure render their sections.
   */
  suspend fun loadMenu() {
    val content = contentLoader.load().getOrNull()
    if (content is ContentSuccess) {
      sectionCache.save(SectionCacheEntry(content.mainSection, content.cacheKey))
    }

    val (headerSection, mainSection, footerSection) = when (content) {
      is ContentSuccess -> Triple(content.headerSection, content.mainSection, content.footerSection)
      is ContentFailure -> Triple(content.headerSection, content.mainSection, content.footerSection)
      else -> return
    }

    val isEnabled = featureConfig.isEnabled
    val headerItems = sectionMapper.map(
      SectionMapperParams(headerSection, isEnabled, ::goToContentBrowser, ::goToDownloads, ::goToSettings, ::onLogoPage)
    )
    val mainItems = sectionMapper.map(
      SectionMapperParams(mainSection, isEnabled, ::goToContentBrowser, ::goToDownloads, ::goToSettings, ::onLogoPage)
    )
    val footerItems = sectionMapper.map(
      SectionMapperParams(footerSection, isEnabled, ::goToContentBrowser, ::goToDownloads, ::goToSettings, ::onLogoPage)
    )

    val allNavItems = headerItems + mainItems + footerItems
    // Items with an empty page id are dropped, so prefetch receives only non-empty ids.
    val pageIds = allNavItems.mapNotNull { item -> item.pageId.ifEmpty { null } }
    pagePrefetcher.prefetch(PrefetchPagesRequest(pageIds))

    // The label has no fallback, so it stays empty when no main item is focused, even though the
    // id below falls back to the first item.
    val selectedLabel = mainItems.firstOrNull { it.isFocused }?.label ?: ""
    // Falls back to the first main item when none is focused
    selectedItemId = (mainItems.firstOrNull { it.isFocused } ?: mainItems.firstOrNull())?.pageId ?: ""

    statePublisher.publish(stateMapper.map(MenuStateInput(mainSection, mainItems)))
    store.dispatch(MenuItemsLoaded(selectedLabel, headerItems, mainItems, footerItems))

    // Each load binds eventProducer again, including reloads triggered by profile changes.
    actionProducer.refresh(::updateReducer)
    eventProducer.bind(viewModelScope, ::updateReducer)
  }

  /**
   * Example: if the current id is "home" and pageId is "search", the result is collapse plus page
   * changed. The same id, or an empty current id, gives collapse only. An unavailable menu gives
   * no effects at all.
   */
  suspend fun effectsForPage(pageId: String): List<MenuEffect> {
    val isAvailable = availabilityChecker.isAvailable()
    val currentPageId = selectedItemId
    if (!isAvailable) {
      return emptyList()
    }
    return if (currentPageId.length > 0 && pageId != currentPageId) {
      listOf(CollapseMenuEffect, PageChangedEffect)
    } else {
      listOf(CollapseMenuEffect)
    }
  }

  /**
   * A disabled feature returns before launching, so the block never runs.
   */
  fun launchIfFeatureEnabled(feature: String, block: suspend () -> Unit) {
    if (!featureChecker.isEnabled(feature)) {
      return
    }
    viewModelScope.launch(contextProvider.context()) { block() }
  }

  fun onLogoPage(pageId: String) {
    viewModelScope.launch(contextProvider.context()) {
      navigator.openLogoPage(pageId)
    }
  }

  /**
   * Both route sources funnel through here. The mapped route is dispatched unchanged except for
   * the tabbed home alias.
   */
  suspend fun onRouteChanged(event: RouteEvent) {
    val route = routeEventMapper.toRoute(event)
    // The tabbed home page is shown as the regular home entry in the rail
    val destination = if (route == "/tabbed-home") "/home" else route
    store.dispatch(RouteChanged(destination))
  }

  /**
   * Shared sink for actionProducer and eventProducer that passes each action straight to the
   * store.
   */
  private suspend fun updateReducer(action: MenuRailAction) {
    store.dispatch(action)
  }
}
