package com.veltavo.adtech.sdk.ad.ui.viewmodel.mapper

import android.content.res.Resources
import com.veltavo.adtech.sdk.R
import com.veltavo.adtech.sdk.ad.ui.AdCountDownTimeFormatter
import com.veltavo.adtech.sdk.ad.ui.ServerSideAdOverlayContract.ServerSideAdUiElementsVisibility
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.AdsCounter
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.SkipAdOverlay
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Class that provides the relevant information to build the ads overlay.
 */
internal class LinearAdMapper(
    private val resources: Resources,
    private val timeFormatter: AdCountDownTimeFormatter
) : LinearAdMapperInterface {

    companion object {
        /**
         * This value is both the miss result of indexOfFirst and the linear index that is excluded
         * before caching.
         */
        private const val NOT_FOUND_AD = -1
    }

    /**
     * Auxiliar class to map the linears index in the adbreak with its actual type.
     */
    data class IndexWithAdType(
        val index: Int,
        val type: LinearAdData.Type
    )

    /**
     * Backing value of [skipAdBreakPosition].
     */
    private var _skipAdBreakPosition: Long = 0

    /**
     * This property stores the most recent value of the position value that the player will use to
     * skip the current ad.
     */
    override val skipAdBreakPosition: Long
        get() = _skipAdBreakPosition

    /**
     * Maps the index of each linear ad of the current AdBreak to its [IndexWithAdType], cached to
     * be used along the AdBreak lifecycle.
     */
    private val mapIndexType = mutableMapOf<Int, IndexWithAdType>()

    /**
     * A list of all the current ads [IndexWithAdType] that are going to be shown, sorted by their
     * index.
     */
    private val ads = mutableListOf<IndexWithAdType>()

    /**
     * A list of all the current sponsors [IndexWithAdType] that are going to be shown, sorted by
     * their index.
     */
    private val sponsors = mutableListOf<IndexWithAdType>()

    /**
     * Creates a personalized [CoroutineExceptionHandler] that will catch any errors during the
     * coroutine asynchronous process.
     */
    private val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            Timber.e("There was an exception when obtaining the data of LinearAd", exception)
        }
    }

    /**
     * Obtains the content of a solved accessibility string for the different types of states that
     * the UI is handling in this moment.
     */
    private fun accessibilityText(
        linearAdRange: LinearAdRange,
        position: String,
        total: String,
        serverSideAdUiElementsVisibility: ServerSideAdUiElementsVisibility?
    ): String {
        // A null visibility produces empty accessibility text.
        serverSideAdUiElementsVisibility ?: return ""

        val isSponsor = isSponsor(linearAdRange)
        val durationSeconds = durationInSeconds(linearAdRange)

        // The counter branches are checked before the timer branches, so the full text wins when
        // both are visible. Sponsor variants are tested before the generic ones.
        val accessibilityString = when {
            serverSideAdUiElementsVisibility.isAdCounterVisible && isSponsor ->
                resources.getString(
                    R.string.adtech_server_side_sponsor_ad_accessibility_full_text,
                    position,
                    total,
                    durationSeconds
                )
            serverSideAdUiElementsVisibility.isAdCounterVisible ->
                resources.getString(
                    R.string.adtech_server_side_ad_accessibility_full_text,
                    position,
                    total,
                    durationSeconds
                )
            serverSideAdUiElementsVisibility.isAdTimerVisible && isSponsor ->
                resources.getString(
                    R.string.adtech_server_side_sponsor_ad_accessibility_only_timer_text,
                    durationSeconds
                )
            serverSideAdUiElementsVisibility.isAdTimerVisible ->
                resources.getString(
                    R.string.adtech_server_side_ad_accessibility_only_timer_text,
                    durationSeconds
                )
            else ->
                resources.getString(
                    R.string.adtech_server_side_ad_accessibility_short_text
                )
        }

        return accessibilityString
    }

    /**
     * Obtains the data of the given linears and caches their types, splitting them into ads and
     * sponsors.
     */
    private suspend fun CoroutineScope.adsMemoization(linearAdRanges: List<LinearAdRange>) {
        // Data for every linear is fetched concurrently. awaitAll returns results in input order.
        // async never hands a failure to a handler and would cancel the scope with it, so a failed
        // fetch is caught here, passed to the handler and gives no result.
        val adsDataDeferred: List<Deferred<Pair<Int, LinearAdData>?>> = linearAdRanges.map { ad ->
            async {
                runCatching { ad.linearAdIndex to ad.getData() }
                    .onFailure { exceptionHandler.handleException(coroutineContext, it) }
                    .getOrNull()
            }
        }

        // The caches are cleared only after every fetch has finished. A linear whose fetch failed
        // is left out of them.
        adsDataDeferred.awaitAll().filterNotNull()
            .also {
                mapIndexType.clear()
                ads.clear()
                sponsors.clear()
                it.forEach { (index, data) ->
                    val value = IndexWithAdType(index, data.type)
                    mapIndexType[index] = value

                    if (data.type == LinearAdData.Type.SPONSOR) {
                        sponsors.add(value)
                    } else {
                        ads.add(value)
                    }
                }
                // Sorting by linear index makes positions follow index order rather than the order
                // of the parent's children.
                if (ads.size > 1) ads.sortBy { it.index }
                if (sponsors.size > 1) sponsors.sortBy { it.index }
            }
    }

    /**
     * Provides the duration of the ad in seconds.
     */
    private fun durationInSeconds(ad: LinearAdRange) =
        TimeUnit.MILLISECONDS.toSeconds(ad.durationMs).toString()

    /**
     * Returns a boolean indicating if the current Ad is a sponsor.
     */
    private fun isSponsor(ad: LinearAdRange): Boolean = mapIndexType[ad.linearAdIndex]?.let {
        it.type == LinearAdData.Type.SPONSOR
    } ?: false

    /**
     * Calculates the current position of the ad.
     */
    private fun position(ad: LinearAdRange): String {
        // Sponsors and regular ads are numbered separately. A sponsor reads "1 of 1" even when
        // three ads share its break.
        val elements = if (isSponsor(ad)) {
            sponsors
        } else {
            ads
        }

        // indexOfFirst returns -1 for a missing index, so after inc() the shown position is "0".
        // An ad found at list slot 2 is shown as "3".
        return (
            elements.indexOfFirst {
                it.index == ad.linearAdIndex
            }.also { position ->
                if (position == NOT_FOUND_AD) {
                    val adType = mapIndexType[ad.linearAdIndex]
                    Timber.e(
                        """When trying to map the Ad position it was not found
                    ad Type: ${adType?.type}
                    """.trimIndent()
                    )
                }
            }
                .inc()
            ).toString()
    }

    /**
     * Builds a pair with the info related to the indexes of the ad.
     */
    private suspend fun CoroutineScope.positionAndTotal(ad: LinearAdRange): Pair<String, String> {
        // The caches are rebuilt only when the first linear of a break (index 0) is mapped. Every
        // later ad of the break reads the lists built at that moment.
        if (ad.linearAdIndex == 0) {
            ad.parent.children
                .filterIsInstance<LinearAdRange>()
                .filter { it.linearAdIndex != NOT_FOUND_AD }
                .also { adsMemoization(it) }
        }

        return position(ad) to total(ad)
    }

    /**
     * Calculates the total size of ads depending on the kind of ad. This currently works for normal
     * ads and Sponsor ones.
     */
    private fun total(ad: LinearAdRange): String =
        (if (isSponsor(ad)) sponsors else ads).size.toString()

    override suspend fun CoroutineScope.mapLinearAdToCounter(
        ad: LinearAdRange,
        serverSideAdUiElementsVisibility: ServerSideAdUiElementsVisibility?
    ): AdsCounter {
        val (position, total) = positionAndTotal(ad)
        return AdsCounter(
            resources.getString(
                R.string.adtech_server_side_ad_counter_text,
                position,
                total
            ),
            accessibilityText(ad, position, total, serverSideAdUiElementsVisibility),
            ad.linearAdIndex + 1
        )
    }

    override fun updateSkippableAd(
        remainingMillis: Long,
        adBreakEndTime: Long,
        skipAdOverlay: SkipAdOverlay?
    ): SkipAdOverlay {
        // A null overlay resets the UI to its initial value and leaves the skip position
        // unchanged.
        if (skipAdOverlay == null) {
            Timber.e("When trying to update the skip Ad UI the current value was null")
            return SkipAdOverlay.initialValue
        }
        return when {
            // The skip position is set only here, once the countdown reaches zero or below. Until
            // then it keeps 0 or the end time of an earlier break.
            remainingMillis <= 0 -> {
                _skipAdBreakPosition = adBreakEndTime
                Timber.d("AdSkipModule Skipping to $skipAdBreakPosition")
                with(SkipAdOverlay) { skipAdOverlay.showSkipButton() }
            }
            else -> {
                // Only a positive remaining time reaches the formatter.
                val secondsLeft = timeFormatter.formatMillis(remainingMillis)

                Timber.d("Skip Ad duration left. Millis: $remainingMillis Seconds: $secondsLeft")
                with(SkipAdOverlay) {
                    skipAdOverlay.updateCountdown(
                        resources.getString(
                            R.string.adtech_server_side_skip_ad_text,
                            secondsLeft
                        )
                    )
                }
            }
        }
    }
}
