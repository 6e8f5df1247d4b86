/*
 * Wraps a page section into a new "Details" tab-group section, but only when its first item is a
 * show whose active video has a non-empty credit group list; in every other case it returns
 * SingletonA. The input section is copied into the primary group and the details slot. That copy
 * becomes the single nested child of a new section with a fixed id, slot and group, and the result
 * is wrapped in TextDescription.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Links
import com.veltavo.plus.cms.content.domain.models.NestedSection
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.Show

class DetailsTabGroupMapper : Mapper<PageSection, BootstrapOfflinePlayer2<PageSection>> {

    companion object Companion {
        /**
         * Public, unlike the other constants, and used as the id of each tab-group section built
         * here.
         */
        const val OFFSET_PAGE_SECTION_ID = "0"
        private const val PRIMARY_GROUP = "primary"
        private const val DETAILS_SLOT = "content-details"
        private const val PRIMARY_SLOT = "tab-group"
    }

    @Suppress("LongMethod")
    override fun map(pageSection: PageSection): BootstrapOfflinePlayer2<PageSection> {
        return pageSection
            .let { section ->
                val firstItem = section.items.firstOrNull()
                // Only the first item is checked, so an empty item list or a first item that is
                // not a show yields an empty list and then SingletonA.
                when (firstItem) {
                    is Show -> {
                        val activeVideoForShow = firstItem.activeVideoForShow
                        // A show whose active video is absent gives no credit groups.
                        when (activeVideoForShow) {
                            is SingletonA -> emptyList()
                            is TextDescription -> activeVideoForShow.value.creditGroups
                        }
                    }

                    else -> {
                        emptyList()
                    }
                }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // The original section keeps its content and other fields, and only its
                        // group and slot are replaced.
                        section
                            .copy(
                                group = PRIMARY_GROUP,
                                slot = DETAILS_SLOT,
                            )
                            .let {
                                listOf(NestedSection(it))
                            }
                            .let { nestedSection ->
                                PageSection(
                                    OFFSET_PAGE_SECTION_ID,
                                    "",
                                    PRIMARY_SLOT,
                                    PRIMARY_GROUP,
                                    "",
                                    emptyMap(),
                                    TextDescription("Details"),
                                    SingletonA,
                                    SingletonA,
                                    SingletonA,
                                    nestedSection,
                                    emptyList(),
                                    emptyList(),
                                    SingletonA,
                                    false,
                                    "",
                                    0,
                                    emptyList(),
                                    SingletonA,
                                    SingletonA,
                                    Links.None,
                                )
                            }
                            .let {
                                TextDescription(it)
                            }
                    }
                    ?: SingletonA
            }
    }
}
