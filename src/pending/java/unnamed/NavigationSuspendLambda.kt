/*
 * Suspend function object whose byte variant picks one of three fixed navigations. Each branch
 * first records the element, and the page where one is given, through the host repository's
 * withDefaultsForResume. It then asks the host's player source to play a matching request.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NavigationSuspendLambda(
    private val host: NavigationHost,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Variant 0 is back navigation and 1 is manage-downloads; every other byte falls to the
        // download-quality branch, so no value fails here.
        when (variant) {
            0.toByte() -> {
                host.repository.withDefaultsForResume(
                    elementName = "backbutton",
                    navigation = BackNavigation.BACK,
                )

                // Back plays the shared PlaybackDefaults, while the other branches build a new
                // PlaybackRequest on each call.
                host.playerSource.play(PlaybackDefaults)
            }

            1.toByte() -> {
                host.repository.withDefaultsForResume(
                    elementName = "manage-downloads",
                    pageName = "DOWNLOADS",
                )

                val playerEntry = PlaybackRequest(options = PlaybackOptions())
                host.playerSource.play(playerEntry)
            }

            else -> {
                host.repository.withDefaultsForResume(
                    elementName = "download-video-quality",
                    pageName = "DOWNLOADS_SETTINGS_QUALITY",
                )

                val playerEntry = PlaybackRequest(options = DownloadQualityOptions())
                host.playerSource.play(playerEntry)
            }
        }
    }
}
