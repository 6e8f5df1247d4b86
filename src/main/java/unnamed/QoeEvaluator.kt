/*
 * Tells whether a quality score is strictly below a threshold's minimum; a score equal to minScore
 * is not below.
 */
package unnamed

object QoeEvaluator {
    fun isBelowThreshold(quality: PlaybackQuality, threshold: FeatureConfig.QoeThreshold): Boolean =
        quality.score() < threshold.minScore
}
