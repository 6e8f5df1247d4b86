package unnamed

/** True when the player's quality is below the threshold's minimum score. */
fun isBelowThreshold(quality: PlaybackQuality, threshold: FeatureConfig.QoeThreshold): Boolean =
    QoeEvaluator.isBelowThreshold(quality, threshold)
