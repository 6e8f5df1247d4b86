/*
 * Records the Done click, shows loading and submits the profile request. On success it marks the
 * profile as submitted, waits for the controller to be idle, then passes on the profile and
 * channel items. On failure it shows the error in a snackbar before waiting for idle.
 */
package unnamed

/** Persists the current profile selection. */
private class WhoIsWatchingLambda(
    private val controller: ProfileEditViewModel,
    private val request: ProfileRequest,
) {
    suspend operator fun invoke() {
        controller.interactor.trackClick(null, ClickType.BUTTON, "who-is-watching", null, "Done")
        controller.updateLoading(true, true)
        controller.interactor.submitProfile(request)
            .onSuccess { output ->
                controller.isProfileSubmitted = true
                controller.awaitIdle()
                controller.handleProfileSubmit(
                    profiles = output.profile,
                    channels = output.channels.items,
                )
            }
            .onFailure { exception ->
                controller.handleError(exception = exception, showInSnackbar = true, initialError = false)
                controller.awaitIdle()
            }
    }
}
