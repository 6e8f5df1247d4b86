/*
 * Finds, for a linear ad, its 1-based position and total count among ads of the same kind in its
 * ad break, and builds the on-screen texts from string resources. buildAdLabel calls
 * resolveAdPosition, which rebuilds the shared slot map and lists through assignAdSlots whenever
 * the ad's parent break changes. isSponsorAd then reads that map. The slot state therefore
 * describes the last break passed through resolveAdPosition.
 */
package unnamed

import android.content.res.Resources
import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class AdPositionTracker(
    val resources: Resources,
    val adConfig: AdConfigSource?
) {
    // Bereits aufgelöste AdSlots indiziert nach linearAdIndex
    val adSlotsByIndex = mutableMapOf<Int, AdSlot>()

    // Kontrollstruktur für MidRoll Ads: hier werden MidRolls vorab sortiert
    val midRollSlots = mutableListOf<AdSlot>()
    /**
     * A slot's rank in this sorted list is the position shown for a sponsor ad.
     */
    val sponsorSlots = mutableListOf<AdSlot>()

    var lastUpdateMs: Long = 0L

    // Kontext, in dem die Ad-Daten der einzelnen Ranges geladen werden
    val adDataContext: CoroutineContext by unsafeLazy { Dispatchers.IO }

    /**
     * Compared with !=, so an ad whose parent equals this break reuses the existing slots.
     */
    var currentAdBreak: AdBreakRange? = null

    // lädt alle Ad-Slots für eine AdBreak Instanz
    suspend fun assignAdSlots(coroutineScope: CoroutineScope, ranges: List<LinearAdRange>) {
        // Each range is read in its own async task on adDataContext. awaitAll keeps the input
        // order and rethrows the first failure. Because clearing comes after it, a failure leaves
        // the previous slots intact.
        val deferredResults = ranges.map { ad ->
            coroutineScope.async(adDataContext) { Pair(ad.linearAdIndex, ad.linearAdData) }
        }
        val results = deferredResults.awaitAll()
        // Wir unterscheiden selber, welche Ads MidRoll Ads sind.
        adSlotsByIndex.clear()
        midRollSlots.clear()
        sponsorSlots.clear()
        results.forEach { (index, vast) ->
            val type = vast.type
            // Kids bumpers get no slot, so they count in neither list.
            if (type != LinearAdData.Type.KIDS_BUMPER) {
                val adSlot =
                    AdSlot(index, type)
                adSlotsByIndex[index] = adSlot
                when (type) {
                    // Every type other than SPONSOR lands in midRollSlots, not only true
                    // mid-rolls.
                    LinearAdData.Type.SPONSOR -> sponsorSlots.add(adSlot)
                    else -> {
                        midRollSlots.add(adSlot)
                    }
                }
            }
        }
        // Results arrive in input order, so sorting makes rank follow linearAdIndex: indices 3, 1,
        // 2 become 1, 2, 3.
        if (midRollSlots.size > 1) {
            midRollSlots.sortBy { it.index }
        }
        if (sponsorSlots.size > 1) {
            sponsorSlots.sortBy { it.index }
        }
    }

    /**
     * False both for non-sponsor slots and for indices without a slot, such as kids bumpers.
     */
    fun isSponsorAd(ad: LinearAdRange): Boolean {
        val slot = adSlotsByIndex[ad.linearAdIndex]
        return slot?.type == LinearAdData.Type.SPONSOR
    }

    suspend fun buildAdLabel(
        coroutineScope: PlayerCoroutineScope,
        ad: LinearAdRange,
        adBreakInfo: AdBreakInfo?,
        hasMoreThanOneAd: Boolean
    ): AdLabel {
        val (position, count) = resolveAdPosition(coroutineScope, ad)
        val positionLabel = resources.getString(
            R.string.ad_position_of_count,
            position,
            count
        )
        // Without break info the second text is empty, but the position text is still built.
        val label = if (adBreakInfo == null) {
            ""
        } else {
            val hasSkip = adBreakInfo.hasSkip
            val hasCounter = adBreakInfo.hasCounter
            val isSponsoredAd = isSponsorAd(ad)
            val durationInSeconds = (ad.durationMs / 1000).toString()

            // The first match wins, so a sponsored ad with counter and skip takes the first branch
            // rather than the later sponsor or skip-only branches.
            if (hasMoreThanOneAd) {
                when {
                    isSponsoredAd && hasCounter && hasSkip -> resources.getString(
                        R.string.sponsored_mid_roll_has_counter_and_skip_leader,
                        position,
                        count,
                        durationInSeconds
                    )

                    isSponsoredAd && hasCounter -> resources.getString(
                        R.string.sponsored_mid_roll_has_counter_leader,
                        position,
                        count,
                    )

                    isSponsoredAd && hasSkip -> resources.getString(
                        R.string.sponsored_mid_roll_has_counter_and_skip_label,
                        durationInSeconds
                    )

                    hasCounter && hasSkip -> resources.getString(
                        R.string.mid_roll_has_counter_and_skip_label,
                        position,
                        count,
                        durationInSeconds
                    )

                    hasCounter -> resources.getString(
                        R.string.mid_roll_has_counter_label,
                        position,
                        count,
                    )

                    hasSkip -> resources.getString(
                        R.string.mid_roll_has_skip_label,
                        durationInSeconds
                    )

                    isSponsoredAd -> resources.getString(
                        R.string.mid_roll_has_sponsored_label,
                    )

                    else -> resources.getString(R.string.mid_roll_label)
                }
            } else {
                // hasCounter is tested first, so an ad with both counter and skip gets a counter
                // leader.
                when {
                    hasCounter && isSponsoredAd -> resources.getString(
                        R.string.has_counter_and_sponsor_leader,
                        position,
                        count,
                        durationInSeconds
                    )

                    hasCounter -> resources.getString(
                        R.string.has_counter_leader,
                        position,
                        count,
                        durationInSeconds
                    )

                    hasSkip && isSponsoredAd -> resources.getString(
                        R.string.has_skip_and_sponsor_leader,
                        durationInSeconds
                    )

                    hasSkip -> resources.getString(
                        R.string.has_skip_leader,
                        durationInSeconds
                    )

                    else -> resources.getString(R.string.leader_label)
                }
            }
        }

        // The last value is linearAdIndex made 1-based.
        return AdLabel(
            positionLabel,
            label,
            ad.linearAdIndex + 1
        )
    }

    /**
     * Position is the ad's 1-based rank in the sponsor or non-sponsor list, and count is that
     * list's size. For example, non-sponsor indices 1, 2, 3 with ad index 2 give ("2", "3").
     */
    suspend fun resolveAdPosition(
        coroutineScope: CoroutineScope,
        ad: LinearAdRange
    ): Pair<String, String> {
        // 1️⃣ Slots bei neuer AdBreak neu berechnen
        val currentRange = ad.parent
        if (currentRange != currentAdBreak) {
            currentAdBreak = currentRange
            assignAdSlots(
                coroutineScope,
                ranges = currentRange.children.filterIsInstance<LinearAdRange>()
            )
        }

        // 2️⃣ Slot-Liste passend zum Ad-Typ
        val slots = if (isSponsorAd(ad)) {
            sponsorSlots
        } else {
            midRollSlots
        }

        // 3️⃣ Finde unseren Slot
        val index = slots.indexOfFirst { it.index == ad.linearAdIndex }
        // A missing ad such as a kids bumper is only logged. The index stays -1, so the position
        // returned is "0" and the count is the non-sponsor list size.
        if (index == -1) {
            Logging.e(
                ("When trying to map the Ad position it was not found\n" +
                        "                    ad Type: ${adSlotsByIndex[ad.linearAdIndex]?.type}\n" +
                        "                    ").trimIndent()
            )
        }

        return Pair(
            (index + 1).toString(),
            if (isSponsorAd(ad)) {
                sponsorSlots.size
            } else {
                midRollSlots.size
            }.toString()
        )
    }
}
