/*
 * Holds a state source, a settings logger and an error reporter. It loads playback by handing
 * ResultRunner a block built from itself and the call arguments, together with a loader lambda.
 */
package unnamed

class PlaybackLoader(
	@JvmField val repository: StateSource,
	@JvmField val settings: Logger3,
	@JvmField val errorReporter: ContentMapper
) {

	companion object {
		const val releaseFlag = "release-single-activity-playback"

		init {
			// initialises the enum together with this class
			Source2.NAVIGATION
		}
	}

	/**
	 * The block's last argument is passed as null; the lambda is built with selector byte 22.
	 */
	suspend operator fun invoke(shouldSkipAuth: Boolean, episodes: List<Any?>): Outcome {
		return ResultRunner.run(
			PlaybackLoadBlock(this, shouldSkipAuth, episodes, null),
			LoaderLambda(this, 22.toByte())
		)
	}
}
