/*
 * Maps a page section to its first marketing content. It falls back to a shared no-content marker
 * when the section is not a marketing tab or yields no match.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection

class MarketingTabMapper(@JvmField val source: MarketingSource) : Mapper {

    override fun map(o: Any?): Any? {
        // Any input that is not a PageSection throws ClassCastException here.
        val pageSection = o as PageSection
        if (pageSection.componentId == "marketingTab") {
            // The chain reads from the inside out: keep content relationships, map each through
            // RelationshipMapper(20), keep those MarketingFilter passes, then map through
            // SourceFunction(this, 2). firstOrNull gives the first result, or null when nothing is
            // left.
            val marketingContent = SequenceOps.firstOrNull(

                SequenceOps.mapped(

                    SequenceOps.filtered(

                        SequenceOps.mapped(

                            SequenceOps.filtered(

                                (pageSection.relationships as Iterable<*>).asSequence(),
                                RelationshipFilters.CONTENT
                            ),
                            RelationshipMapper(20)
                        ),
                        MarketingFilter.INSTANCE
                    ),
                    SourceFunction(this, 2)
                )
            ) as MarketingContent?
            if (marketingContent != null) {
                return marketingContent
            }
        }
        return NoMarketingContent.INSTANCE
    }
}
