/*
 * Turns an input's action elements into a progress indicator. It reads their progress when
 * present, converts it to a whole percent, and picks a hidden, play or watched indicator. A
 * missing value at any step yields the hidden indicator.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ActionContext
import com.veltavo.plus.cms.content.domain.models.ActionElements
import com.veltavo.plus.cms.content.domain.models.Progress

internal class PlaybackProgressMapper : Mapper<ProgressInput, ProgressIndicator> {
    override fun map(from: ProgressInput): ProgressIndicator {
        val hidden: Any? = ProgressIndicators.hidden

        // Progress of the action elements, if there is any
        val descriptionProgress = when (val elements = from.actionElements) {
            is MissingValue -> elements
            is PresentValue -> {
                // Elements without progress become MissingValue, which the later steps turn into
                // the hidden indicator.
                val progress = (elements.value as ActionElements).progress.getOrNull() as Progress?
                if (progress != null) PresentValue(progress) else MissingValue
            }
        }

        val progressIndicator = when (descriptionProgress) {
            is MissingValue -> descriptionProgress
            is PresentValue -> {
                // percentComplete is read as a fraction and truncated, so 0.427 gives 42 and 0.999
                // gives 99. Only exactly 1.0 reaches 100 and counts as finished.
                val percent = ((descriptionProgress.value as Progress).percentComplete * 100.0).toInt()
                val finished = percent == 100
                val userTriggered = from.actionContext == ActionContext.Play
                val viewabilityTrigger = from.prominence == Prominence.LOUD
                // A percent of zero or less is hidden. A Play action gives PlayProgress(0.42) for
                // 42; otherwise WatchedProgress gets the same 0.42, because both divisors convert
                // to 100, plus whether prominence is LOUD.
                val indicator: Any? = if (percent <= 0) {
                    hidden
                } else if (userTriggered) {
                    PlayProgress(percent / 100.0F)
                } else {
                    val divisor: Number = if (finished) 100 else 100L
                    WatchedProgress(percent.toFloat() / divisor.toInt(), viewabilityTrigger)
                }
                PresentValue(indicator)
            }
        }

        val result = when (progressIndicator) {
            is MissingValue -> hidden
            is PresentValue -> progressIndicator.value
        }
        // hidden is typed Any?, so the final value is cast back to ProgressIndicator.
        return result as ProgressIndicator
    }
}
