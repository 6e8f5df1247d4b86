/*
 * Holds one ad's pending impressions in ascending trigger time and hands out their URLs only once.
 * Every query removes the impressions it reports, so no impression's URLs are ever returned twice.
 */
package com.veltavo.adtech.sdk.viewability.plugin

internal class ImpressionTracker(
    impressions: List<ViewableImpression>,
    val adId: String,
    val adBreakId: String
) {

    private val mutableImpressions = impressions.toMutableList()

    init {
        if (mutableImpressions.size > 1) {
            mutableImpressions.sortBy { it.triggerTime }
        }
    }

    /**
     * Pops the due impressions in order. With trigger times 2000 and 5000 and position 3000, only
     * the first impression's viewable URLs are returned.
     */
    fun viewableImpressions(currentPosition: Double): List<String> {
        val urls = arrayListOf<String>()
        while (mutableImpressions.isNotEmpty() &&
            mutableImpressions.first().triggerTime <= currentPosition
        ) {
            val impression = mutableImpressions.removeAt(0)
            urls.addAll(impression.viewable)
        }
        return urls
    }

    fun viewUndetermined(): List<String> {
        val urls = mutableImpressions.flatMap { it.viewUndetermined }
        mutableImpressions.clear()
        return urls
    }

    fun notViewableImpressions(): List<String> {
        val urls = mutableImpressions.flatMap { it.notViewable }
        mutableImpressions.clear()
        return urls
    }
}
