/*
 * Turns a page section's first filter into a filter section with either a tab header or a simple
 * header. A section with no filters maps straight to NoFilterSection. Tabs are built only when the
 * template id is allowed for the current split mode and the first filter has options. Each option
 * is mapped into a section item, and tab clicks and header clicks report back through the input's
 * callbacks using those mapped items.
 */
package unnamed

import com.veltavo.plus.cms.content.data.mappers.PageRouteToUriMapper
import com.veltavo.plus.cms.content.domain.models.PageSectionItemUnsupported

internal class PageSectionFilterMapper(
    private val optionsMapper: TabOptionsMapper,
    private val itemMapper: ManagerImpl,
    private val routeToUriMapper: PageRouteToUriMapper,
    private val idGenerator: IdGenerator,
) : Mapper2<PageSectionFilterInput, Any> {

    override fun map(input: PageSectionFilterInput): Any = with(input) {
        // When split is true, the "secondary" template also qualifies for tabs; otherwise only
        // "primary" does.
        val usedTemplateIds = if (split) SECONDARY_TEMPLATE_IDS else PRIMARY_TEMPLATE_IDS
        val filters = pageSection.filters
        val firstFilter = filters.firstOrNull() ?: return NoFilterSection

        val header = if (usedTemplateIds.contains(pageSection.templateId) && firstFilter.options.isNotEmpty()) {
            val secondaryId = pageSection.templateId == SECONDARY_TEMPLATE_ID
            // Falls back to the first option when none is selected.
            val selectedFilterIndex = firstFilter.options.indexOfFirst { it.isSelected }.takeIf { it != -1 } ?: 0
            // Each option becomes a TAB item whose position is its index and whose title is the
            // option value.
            val options = firstFilter.options.mapIndexed { index, option ->
                itemMapper.mapItem(
                    SectionItemParams2(
                        item = PageSectionItemUnsupported,
                        subtitle = EmptyValue,
                        pageSection = pageSection,
                        index = index,
                        kind = ItemKind.TAB,
                        path = routeToUriMapper.map(pageRoute),
                        description = EmptyValue,
                        title = option.value,
                        containerInfo = ContainerStyle.DEFAULT,
                        viewHeight = ViewHeight.WRAP,
                        displayRelation = NoRelation,
                        badge = RouteHolder(0),
                    ),
                )
            }
            // This is safe to index because options has one entry per filter option and the
            // selected index lies within that range.
            val selectedTabOptionWithMetadata = options[selectedFilterIndex]
            // Maps a tab index back to its mapped item before notifying the callbacks.
            val onTabSelected: (Int) -> Unit = { index ->
                callbacks.onTabSelected(pageSection, options[index])
            }
            // New ids are generated on every map call, so tab ids are not stable across remaps.
            val tabList = firstFilter.options.mapIndexed { index, option ->
                TabOption(
                    id = idGenerator.generateId(),
                    value = option.value,
                    isSelected = option.isSelected,
                    isEnabled = true,
                    onOptionClick = { onTabSelected(index) },
                )
            }
            val tabOptionsInput = TabOptionsInput(firstFilter.options, onTabSelected)
            // A section with no title gets an empty header title.
            val title = when (val sectionTitle = pageSection.title) {
                is EmptyValue -> ""
                is RouteHolder -> sectionTitle.text
            }
            TabsHeader(
                id = id,
                title = title,
                options = optionsMapper.map(tabOptionsInput).toStableList(),
                mandatoryFilterParam = firstFilter.mandatoryFilterParam,
                selectedFilterIndex = selectedFilterIndex,
                reloadAfterSelection = false,
                onOptionClick = {
                    callbacks.onTabsShown(pageSection, tabList, selectedTabOptionWithMetadata)
                },
                tabMetadata = callbacks.tabsState,
                tabs = tabList.toStableList(),
                showTabs = !secondaryId,
                shouldOffsetBottomPadding = secondaryId,
            )
        } else {
            SimpleHeader(id)
        }

        FilterSection(
            id,
            pageSection.id,
            header,
            listOf(SectionTag(sectionName)).toStableList(),
            pageSection.locationVerticalPosition,
            pageSection.templateId == SECONDARY_TEMPLATE_ID,
        )
    }

    companion object {

        private const val SECONDARY_TEMPLATE_ID = "secondary"
        private val PRIMARY_TEMPLATE_IDS = setOf("primary")
        /**
         * This evaluates to {"primary", "secondary"}.
         */
        private val SECONDARY_TEMPLATE_IDS = PRIMARY_TEMPLATE_IDS + SECONDARY_TEMPLATE_ID
    }
}
