/*
 * Loads a page's content discovery tabs. It reads the page's current section, keeps the tabs whose
 * sections are supported and have content, and publishes that list. It then starts loading every
 * section of the tabs that have no timeline markers, reading tag mode, sender and dispatchers from
 * the presenter.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionRelationship
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ContentTabsLoader(
    private val viewModel: PlaybackPagePresenter,
    private val page: Page,
) {
    suspend fun load(scope: CoroutineScope) {
        // A null current section ends the load before anything is sent.
        val tabSection = viewModel.focusController.sectionFor(page).current() as PageSection? ?: return
        val contentTabs = tabSection.relationships.filterIsInstance<PageSectionRelationship.ContentDiscoveryTabs>().firstOrNull()
        // The merged-tags setting chooses which tag set the filter below treats as supported.
        val tags = if (viewModel.viewState.useMergedTags) PlaybackPagePresenter.mergedTags else PlaybackPagePresenter.ignoredComponentTags
        val tabs = contentTabs?.tabs ?: return

        // Keep only tabs whose sections are all supported and have content (or load asynchronously)
        val tabCandidates = tabs.filter { tab ->
            tab.sections.isNotEmpty() && tab.sections.all { section ->
                section.componentId in tags && (section.items.isNotEmpty() || section.async)
            }
        }

        // The list is sent even when no tab passes the filter, so an empty list can be published.
        viewModel.scopeBinder.send(
            DiscoveryTabsUpdate(viewModel.dispatcherHolder.mapTabs(tabCandidates), contentTabs.id),
        )

        val nonTimelineTabs = tabCandidates.filter { tab ->
            tab.sections.none { section -> section.componentId == "timeline-markers" }
        }

        // onTabsLoaded is launched at most once, and only when at least one non-timeline tab
        // remains.
        if (nonTimelineTabs.isNotEmpty()) {
            scope.launch(viewModel.dispatchers.getDefault()) {
                viewModel.onTabsLoaded()
            }
        }

        // Each section gets its own coroutine on the default dispatcher, so sections load
        // concurrently and finish in no fixed order.
        nonTimelineTabs.forEach { nonTimelineTab ->
            nonTimelineTab.sections.forEach { item ->
                scope.launch(viewModel.dispatchers.getDefault()) {
                    viewModel.loadTabSection(nonTimelineTab, nonTimelineTab, item)
                }
            }
        }
    }
}
