/*
 * Drives an edit-profile screen: it loads a profile through the repository, renders a form, an
 * error page or a kid-proof-exit toggle into the state holder, and submits the form. The state
 * holder owns rendered content, dialogs, navigation and the loading flag, and several suspend
 * methods bracket their work with LoadingStarted and LoadingFinished. A successful save goes to
 * handleSaveResult, which creates a PIN or selects the profile and then runs checkAccess; a failed
 * save goes to handleError, which picks a dialog, an inline error or PIN verification by exception
 * type. Callbacks given to rendered content re-enter the view model by launching on viewModelScope
 * with the IO dispatcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import arrow.core.Option
import beam.profiles.domain.models.DefaultKidProfileValues
import beam.profiles.domain.models.EditProfileException
import beam.profiles.domain.models.Gender
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel(
    val dispatchers: DispatcherProvider2,
    val stateHolder: DownloadActionRunner,
    val repository: ProfileRepository2,
    val navigator: Navigator,
    val profileService: MultiTypeHandler3,
    val flowController: FlowController,
    val mapper: ValueMapper2,
) : ViewModelBase() {

    /**
     * Read once at construction by casting the state holder's store to ActionHandler and its state
     * to CastButtonState; any other type throws ClassCastException here, and getState returns this
     * same instance.
     */
    val content = (stateHolder.store as ActionHandler).state as CastButtonState

    init {
        // Marks loading as started as soon as the view model exists; nothing in init finishes it,
        // so a later path such as showProfileForm or showError must post LoadingFinished.
        viewModelScope.launch(dispatchers.io) {
            stateHolder.updateLoading(LoadingStarted())
        }
    }

    override fun getState(): ContentFlow = content

    fun createDialogState(
        contentType: ContentType2,
        onConfirm: () -> Unit,
        onCancel: () -> Unit,
    ): DialogState {
        // The mapper supplies the title, message and both labels for the content type; the confirm
        // button is loud and the dismiss button is quiet.
        val dialogContent = mapper.map(contentType)

        val primaryButton = TextDialogButton(
            text = dialogContent.confirmLabel,
            colorVariant = ColorVariant.LOUD,
            onClick = onConfirm,
        )

        // Without a dismiss label the dialog shows no secondary button.
        val secondaryButton: DialogButton = when {
            dialogContent.dismissLabel == NoLabel -> DialogButtons.NONE
            else -> TextDialogButton(
                text = dialogContent.dismissLabel,
                colorVariant = ColorVariant.QUIET,
                onClick = onCancel,
            )
        }

        // onCancel also serves as onDismiss, so closing the dialog any other way acts like
        // pressing the dismiss button.
        return DialogState(
            title = dialogContent.title,
            primaryButton = primaryButton,
            secondaryButton = secondaryButton,
            bodyLinkClickHandler = NoLinkHandler,
            body = dialogContent.message,
            onDismiss = onCancel,
        )
    }

    fun dismissDialog() {
        // Showing null clears the dialog; launching lets non-suspending button callbacks call
        // this.
        viewModelScope.launch(dispatchers.io) {
            stateHolder.showDialog(null)
        }
    }

    /**
     * Clears the repository's profile cache before loading, and the cast throws if that cache is
     * not a ProfileCache; success renders the form, failure renders the retryable error page.
     */
    suspend fun loadProfile(profileId: String) {
        stateHolder.updateLoading(LoadingStarted())
        (repository.profileCache as ProfileCache).clear()
        repository.loadProfile(profileId).fold(
            onSuccess = { profile -> showProfileForm(profile) },
            onFailure = { throwable -> showError(profileId, throwable) },
        )
    }

    suspend fun checkAccess() {
        // A failed check counts as unchanged through getOrDefault(false); in either case loading
        // is finished and ProfileUpdated is emitted after any navigation home.
        if (profileService.hasProfileChanged().getOrDefault(false)) {
            navigator.navigate(HomeDestination)
        }
        stateHolder.updateLoading(LoadingFinished())
        (stateHolder.events as EventChannel).emit(ProfileUpdated)
    }

    suspend fun runInBackground(action: ProfileAction) {
        // Runs the action against this view model on the default dispatcher and suspends the
        // caller until it returns.
        withContext(dispatchers.default) {
            action.invoke(this@EditProfileViewModel)
        }
    }

    suspend fun showKidProofExitToggle(failure: KidProofExitUpdateFailed) {
        val kidProofExitState = repository.getKidProofExitState()
        // Renders the toggle as disabled alongside the repository's current state, then shows an
        // error dialog whose confirm only closes it and whose cancel does nothing, and finally
        // reports the failure's error under a fixed key.
        stateHolder.render(KidProofExitContent(
            isKidProofExitEnabled = false,
            kidProofExitViewState = kidProofExitState,
            onKidProofExitToggle = { isActivated -> onKidProofExitToggle(isActivated) },
        ))
        val dialogContent = createDialogState(
            contentType = KidProofExitErrorDialog,
            onConfirm = { dismissDialog() },
            onCancel = { },
        )
        stateHolder.showDialog(dialogContent)
        repository.reportError("FormError_CantTurnOffKidProofExit_OnOrOff", failure.error)
    }

    suspend fun showError(
        profileId: String,
        throwable: Throwable,
    ) {
        stateHolder.updateLoading(LoadingFinished())
        repository.reportError("page_title_error_manage_profile", throwable)
        // Retry relaunches loadProfile with the same id, so it clears the cache and posts
        // LoadingStarted again; cancel only closes any dialog.
        val pageError = PageErrorContent(
            onCancel = { onCancelPageError() },
            onRetry = {
                viewModelScope.launch(dispatchers.io) {
                    loadProfile(profileId)
                }
            },
        )
        stateHolder.render(pageError)
    }

    fun onKidProofExitToggle(isActivated: Boolean) {
        // Persists the value without waiting, so both the form and the kid-proof-exit content can
        // call it from non-suspending toggle callbacks.
        viewModelScope.launch(dispatchers.io) {
            repository.setKidProofExitEnabled(isActivated)
        }
    }

    suspend fun showProfileForm(profile: EditableProfile) {
        // German and Canada ratings clicks both go to onWebHandoff, while native ratings go to
        // onNativeRatingsClick.
        stateHolder.render(
            ProfileFormContent(
                profile = profile,
                onNativeRatingsClick = { url -> onNativeRatingsClick(url) },
                onGermanRatingsClick = { url -> onWebHandoff(url) },
                onKidProofExitToggle = { isActivated -> onKidProofExitToggle(isActivated) },
                onCanadaRatingsClick = { url -> onWebHandoff(url) },
                onCancel = { onCancel() },
                onSaveContinue = { values -> onSaveContinue(values) },
                onBirthdateFieldValueChange = { birthdate, value ->
                    onBirthdateFieldValueChange(birthdate, value)
                },
                onGenderFieldClicked = { birthdateField, currentSelection ->
                    onGenderFieldClicked(birthdateField, currentSelection)
                },
                onGenderSelected = { birthdateField, selectedGender ->
                    onGenderSelected(birthdateField, selectedGender)
                },
                onBirthdateClicked = { onBirthdateClicked() },
            )
        )
        // Loading finishes only after the form has been rendered.
        stateHolder.updateLoading(LoadingFinished())
    }

    suspend fun showDialog() {
        // Confirm only closes the dialog; cancel and dismiss go through
        // dismissDialogAndNavigateBack, which in this class also only closes it.
        val dialogContent = createDialogState(
            contentType = ProfileUpdateErrorDialog,
            onConfirm = { dismissDialog() },
            onCancel = { dismissDialogAndNavigateBack() },
        )
        stateHolder.showDialog(dialogContent)
        stateHolder.updateLoading(LoadingFinished())
    }

    suspend fun handleSaveResult(savedProfile: SavedProfile) {
        // A required PIN sends the user to PIN creation with an edit-profile origin; otherwise
        // checkAccess runs only if selecting the profile succeeds, and a failed selection changes
        // nothing further here.
        if (savedProfile.pinSettings.isRequired) {
            val profileId = savedProfile.profileId
            stateHolder.navigate(PinEntryRoute(
                profileId = profileId,
                target = CreatePinTarget(EditProfileOrigin),
                mode = CreatePinMode,
            ))
        } else {
            val profileId = savedProfile.profileId
            repository.selectProfile(profileId).onSuccess {
                checkAccess()
            }
        }
    }

    private fun onBirthdateClicked(): Unit = Unit

    suspend fun submitForm(form: ProfileForm) {
        stateHolder.updateLoading(LoadingStarted())
        // Both outcomes finish loading before branching, so handleSaveResult and handleError start
        // with loading already ended; handleError posts LoadingFinished once more.
        repository.saveProfile(form).fold(
            onSuccess = { savedProfile ->
                stateHolder.updateLoading(LoadingFinished())
                handleSaveResult(savedProfile)
            },
            onFailure = { throwable ->
                stateHolder.updateLoading(LoadingFinished())
                handleError(form.profileId, throwable)
            },
        )
    }

    private fun onNativeRatingsClick(url: String): Unit = Unit

    private fun onWebHandoff(url: String): Unit = Unit

    private fun onSaveContinue(profileValues: DefaultKidProfileValues): Unit = Unit

    override fun onScreenExit() {
        (repository.formController as ProfileFormController).setActive(viewModelScope, false)
    }

    suspend fun handleError(
        profileId: String,
        throwable: Throwable,
    ) {
        // Dialog exceptions are reported and shown as the update-error dialog, inline exceptions
        // render their error, and a required parent code opens PIN verification for this profile;
        // any other throwable only reaches the LoadingFinished update below.
        when (throwable) {
            is EditProfileException.DialogException -> {
                repository.reportError("SettingsProfileUpdate.error.title", throwable)
                showDialog()
            }

            is EditProfileException.InlineException -> {
                stateHolder.render(InlineErrorContent(
                    exception = throwable.error,
                ))
            }

            is EditProfileException.ParentCodeRequiredException -> {
                stateHolder.navigate(PinEntryRoute(
                    profileId = profileId,
                    target = VerifyPinTarget(
                        profileId = ProfileIdArgument(profileId),
                    ), mode = VerifyPinMode
                ))
            }

            else -> Unit
        }

        stateHolder.updateLoading(LoadingFinished())
    }

    private fun dismissDialogAndNavigateBack() {
        // Closes the dialog through dismissDialog and does nothing else, the same as
        // onCancelPageError and onCancel below.
        dismissDialog()
    }

    private fun onCancelPageError() {
        dismissDialog()
    }

    private fun onCancel() {
        dismissDialog()
    }

    private fun onBirthdateFieldValueChange(
        birthdateField: String,
        newValue: String,
    ): Unit = Unit

    private fun onGenderSelected(
        birthdateField: String,
        gender: Gender,
    ): Unit = Unit

    private fun onGenderFieldClicked(
        birthdateField: String,
        currentSelection: Option<*>,
    ): Unit = Unit
}
