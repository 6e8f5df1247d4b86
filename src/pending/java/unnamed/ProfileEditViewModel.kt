/*
 * Drives a profile add and edit flow: it loads profile, form and parental-control data through
 * `actions`, builds screen models whose callbacks are references back to this view model, and
 * pushes them into `dependencies` with `updateScreen`. Non-suspend entry points only launch a task
 * on the view model scope and return, while the suspend methods do the loading, dialog, navigation
 * and error-reporting work. Failures are routed by exception type into dialogs, inline error
 * screens or parent-code navigation, and most error paths also call `actions.reportError` with a
 * translation key. Shared mutable state is limited to `sessionKey`, `nameInputTracked`,
 * `pendingJob` and `closed`. Loading indicators are shown and hidden in pairs around each fetch,
 * so a new fetch path should hide loading on both its success and failure branches.
 */
package unnamed

import beam.profiles.domain.models.EditProfileException
import com.veltavo.plus.cms.content.domain.models.Avatar

/**
 * `dependencies` is the store that receives screens, step changes, screen events and loading
 * updates, and it exposes the dialog, snackbar and navigation presenters. `actions` bundles the
 * repositories, analytics tracker and error reporting used below.
 */
class ProfileEditViewModel(val dispatchers: DispatcherProvider, val dependencies: ProfileEditStore, val actions: ProfileEditActions, val profileState: ProfileStateSource, val nameService: TranslationService, val eventSink: EventSink, val stateMapper: InlineErrorMapper, val formState: FormStateHolder, val logger: ProfileLogger, val navigator: ProfileNavigator, val mapper: DialogContentMapper, val settings: ProfileFeatureConfig) : BaseStateViewModel() {
    /**
     * Set by `trackNameInputClicked` after its first event so that later clicks on the name field
     * send nothing.
     */
    var nameInputTracked = false
    /**
     * Holds the job started by `startCollecting`, so a second collector is not launched while the
     * first is still active.
     */
    var pendingJob: LaunchedJob? = null
    /**
     * When true, `startCollecting` launches nothing.
     */
    var closed = false
    /**
     * Cast once at construction and returned by `provideStateHolder`. If `dependencies` holds
     * another holder type, construction throws `ClassCastException`.
     */
    val stateHolder: ProfileEditStateHolder = dependencies.stateHolder as ProfileEditStateHolder
    /**
     * Starts as this instance's hash code in decimal. `openProfileEditor` and `addProfile`
     * overwrite it, and `reloadProfile` passes it back into `openProfileEditor` so that a reload
     * keeps the current key.
     */
    var sessionKey: String = hashCode().toString()

    init {
        // Starts the background collectors of the screen.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 4), 2)
        // Launch order does not fix run order. The profile load and two of the edit tasks use the
        // io dispatcher, and the rest use the default dispatcher.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.io(), ProfileLoadTask(this, null, 0), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.io(), ProfileEditTask(this, null, 8), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 9), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 7), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 5), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 10), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.io(), ProfileEditTask(this, null, 11), 2)
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 6), 2)
    }

    companion object {
        // The bits of mask select the default mode, values and profile id.
        @JvmStatic
        suspend fun showProfileStep(viewModel: ProfileEditViewModel, target: StepTarget, values: Set<*>?, profileId: String?, mask: Int) {
            // Example: `handleProfileSubmitted` passes mask 2. Bit 2 is set, so the mode is
            // `StandardStepMode`. Bits 4 and 8 are clear, so the given values and profile id are
            // used unchanged.
            val mode: StepMode = if ((mask and 2) != 0) StandardStepMode else ReplaceStepMode
            val resolvedValues = if ((mask and 4) != 0) emptySet<Any>() else values
            // With bit 8 set, the profile id comes from the screen arguments, and the cast throws
            // if those arguments are not `ProfileEditArgs`.
            val resolvedProfileId = if ((mask and 8) != 0) (viewModel.dependencies.args as ProfileEditArgs).profileId else profileId
            viewModel.navigateToStep(EditStep(null, resolvedProfileId, target, mode, resolvedValues, 3))
        }
    }

    /**
     * Logs the failure first, then shows one of two dialogs. An age-under-threshold failure gets
     * an age dialog and is not reported. Any other failure gets the generic create error dialog
     * and is reported afterwards.
     */
    suspend fun handleCreateError(throwable: Throwable) {
        val message = throwable.message
        // A null message still logs the prefix followed by an empty string, so nothing here can
        // fail on a message-less exception.
        val text = "Profile creation failed - " + (message ?: "")
        (logger as ProfileLoggerImpl).log(text)
        if (throwable is EditProfileException.DialogException.CreateProfileAgeUnderThresholdException) {
            val ageThreshold = throwable.ageThreshold
            // The dialog variant follows `isKidsProfile`. For example, threshold 13 with a kids
            // profile yields `KidsAgeUnderThresholdDialog(13)`, and otherwise
            // `AgeUnderThresholdDialog(13)`.
            val dialogType: ProfileDialogType = if (throwable.isKidsProfile) KidsAgeUnderThresholdDialog(ageThreshold) else AgeUnderThresholdDialog(ageThreshold)
            showDialog(ProfileDialogModel(dialogType), ProfileDialogAction(this, 1), SharedDialogAction(3))
            return
        }
        // The primary button closes the dialog and navigates back, leaving the create flow. The
        // secondary slot gets the shared dialog action.
        showDialog(
            ProfileDialogModel(CreateProfileErrorDialog),
            BoundMethodReference(0, this, ProfileEditViewModel::class.java, "dismissDialogAndNavigateBack", "dismissDialogAndNavigateBack()V", 0, 27),
            SharedDialogAction(3),
        )
        actions.reportError("SettingsProfileUpdate.error.title", throwable)
    }

    /**
     * Rebuilds the PIN lock screen and then dispatches the lock-on event only when the result is
     * locked. Unlike `applyPinLockState`, it neither hides loading nor sends an off event.
     */
    suspend fun handlePinChange(result: PinLockResult) {
        val isLocked = result.isLocked
        showPinLockSettings(isLocked)
        if (!isLocked) return
        dispatchAction(PinLockOnScreenEvent)
    }

    /**
     * Loading is hidden before reporting and showing the dialog, so the error dialog does not
     * appear over a running loading state. The dialog's primary action only dismisses it, leaving
     * the user on the editor.
     */
    suspend fun handleDeleteError(throwable: Throwable) {
        hideLoading()
        actions.reportError("ProfileDeleteFailedTitle", throwable)
        showDialog(
            ProfileDialogModel(DeleteProfileErrorDialog),
            BoundMethodReference(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 28),
            SharedDialogAction(3),
        )
    }

    /**
     * Hides loading, navigates with options that clear the back stack, and then calls `finish`.
     * Because `finish` only launches a task, this method returns before that task runs.
     */
    suspend fun leaveEditor() {
        hideLoading()
        val options = NavigationOptions(0, null, false, false, null, SetFactory.singleton(ClearBackStack), 31)
        val request = NavigationRequest(6, options, false)
        val handler = dependencies.navigationHandler as NavigationHandlerImpl
        handler.navigate(request)
        finish()
    }

    /**
     * Records the key and page view and refreshes the profile cache before loading the editor.
     * `reloadProfile` repeats all three steps on each retry.
     */
    suspend fun openProfileEditor(key: String, profileId: String) {
        // This local shadows the property for the calls that follow.
        val actions = this.actions
        sessionKey = key
        actions.trackPage("profile-edit")
        actions.profileCache.refresh()
        loadProfileEditor(profileId)
    }

    /**
     * Returns at once, and the avatar change is handled by the launched task.
     */
    fun onAvatarSelectionChanged(selection: AvatarSelection) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, AvatarSelectionTask(this, selection, null, 8), 2)
    }

    fun emitEvent(event: ProfileEvent) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEventTask(this, event, null, 0), 2)
    }

    /**
     * Replaces the current screen with an error page. Cancel calls `onCancelPageError`, and retry
     * captures `profileId` so that it reloads the same profile.
     */
    suspend fun showPageError(profileId: String, throwable: Throwable) {
        actions.reportError("page_title_error_manage_profile", throwable)
        val screen = PageErrorScreen(
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onCancelPageError", "onCancelPageError()V", 0, 0),
            RetryAction(this, profileId, 0),
        )
        dependencies.updateScreen(screen)
    }

    /**
     * Reports before choosing a dialog, so both branches are reported. The age branch builds the
     * dialog request directly instead of mapping a dialog model. It uses a loud confirm button, no
     * secondary button, and `dismissDialog` as the request's dismiss handler.
     */
    suspend fun handleGraduateResult(throwable: Throwable) {
        actions.reportError("ProfilesGraduateErrorTitle", throwable)
        if (throwable is EditProfileException.DialogException.ProfileAgeUnderThresholdException) {
            val header = AgeRestrictionHeader
            val body = TextDialogBody(AgeRestrictionMessage)
            val emphasis = ButtonEmphasis.LOUD
            val onConfirm = ProfileClickAction(this, 17)
            val confirmButton = DialogButton(ConfirmButtonLabel, emphasis, null, onConfirm, 28)
            val secondaryButton = HiddenDialogButton
            val onDismiss = MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 10)
            val request = DialogRequest(header, confirmButton, secondaryButton, DefaultDialogStyle, body, onDismiss)
            (dependencies.dialogPresenter as DialogPresenter).show(request)
            return
        }
        // Non-age failures use the same generic graduate error dialog as `handleGraduateError`.
        showDialog(ProfileDialogModel(GraduateErrorDialog), ProfileDialogAction(this, 0), SharedDialogAction(3))
    }

    /**
     * Sends the screen event first and then runs the full open sequence again with the stored
     * `sessionKey`.
     */
    suspend fun reloadProfile(profileId: String) {
        dispatchAction(ProfileEditScreenEvent)
        openProfileEditor(sessionKey, profileId)
    }

    fun onKidProofExitToggle(isToggling: Boolean, isEnabled: Boolean, canEnable: Boolean) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, KidProofExitTask(this, isToggling, isEnabled, canEnable, null), 2)
    }

    /**
     * Hides loading before the dialog and reports after it. The dialog's primary action only
     * dismisses it.
     */
    suspend fun handlePinSaveError(error: Throwable) {
        hideLoading()
        showDialog(
            PinDialogModel(PinSaveErrorDialog),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 11),
            SharedDialogAction(3),
        )
        actions.reportError("ProfilesPinSaveErrorTitle", error)
    }

    /**
     * Updates the screen before hiding loading, and dispatches exactly one event: lock-on when
     * locked, lock-off otherwise.
     */
    suspend fun applyPinLockState(isLocked: Boolean) {
        showPinLockSettings(isLocked)
        hideLoading()
        if (isLocked) {
            dispatchAction(PinLockOnScreenEvent)
            return
        }
        dispatchAction(PinLockOffScreenEvent)
    }

    /**
     * Only `result.error` is reported. The dialog itself comes from the parent-code save error
     * model.
     */
    suspend fun handleNameError(result: ParentCodeResult) {
        showDialog(
            PinDialogModel(ParentCodeSaveErrorDialog),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 12),
            SharedDialogAction(3),
        )
        actions.reportError("parentCodePage.errorModal.cantsave.title", result.error)
    }

    fun onItemClick(value: String) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileValueTask(this, value, null, 23), 2)
    }

    suspend fun startGraduation() {
        dependencies.updateScreen(GraduateScreen)
        dispatchAction(GraduateScreenEvent)
    }

    /**
     * The task receives the two strings in reverse order, `second` then `first`, so keep that in
     * mind when changing either side.
     */
    fun onFieldValueChanged(first: String, second: String) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, FieldValueTask(this, second, first, null, 29), 2)
    }

    fun refresh() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, RefreshTask(this, null), 2)
    }

    /**
     * The same generic graduate error path as `handleGraduateResult` but without the age check.
     * `loadParentalSettings` uses it when the parental controls fail to load.
     */
    suspend fun handleGraduateError(throwable: Throwable) {
        actions.reportError("ProfilesGraduateErrorTitle", throwable)
        showDialog(ProfileDialogModel(GraduateErrorDialog), ProfileDialogAction(this, 0), SharedDialogAction(3))
    }

    suspend fun handleRatingsError(throwable: Throwable) {
        showDialog(
            ProfileDialogModel(RatingsErrorDialog),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 14),
            SharedDialogAction(3),
        )
        actions.reportError("FormError_CantChangeRatings", throwable)
    }

    /**
     * The minimum age is fetched before logging, even when the exception turns out not to be
     * age-related. The age confirmation dialog appears only when the exception is
     * `ProfileAgeUnderThresholdException` and a minimum age exists. Otherwise the generic update
     * error is shown and reported.
     */
    suspend fun handleUpdateError(throwable: Throwable, navigateBack: Boolean) {
        val message = throwable.message ?: ""
        val minimumAge = fetchMinimumAge()
        val text = StringConcat.concat("Profile update failed - ", message)
        (logger as ProfileLoggerImpl).log(text)
        if (throwable is EditProfileException.DialogException.ProfileAgeUnderThresholdException && minimumAge != null) {
            // `navigateBack` decides whether dismissing the age dialog also leaves the editor. The
            // secondary button confirms the age through `onConfirmAge`.
            val onDismiss = if (navigateBack) {
                MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialogAndNavigateBack", "dismissDialogAndNavigateBack()V", 0, 15)
            } else {
                MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 16)
            }
            val onConfirmAge = MethodReference0(0, this, ProfileEditViewModel::class.java, "onConfirmAge", "onConfirmAge()V", 0, 17)
            showDialog(ProfileDialogModel(AgeConfirmationDialog), onDismiss, onConfirmAge)
            // The age branch returns without calling `reportError`.
            return
        }
        val onDismiss = MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 18)
        val onDismissAndNavigateBack = MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialogAndNavigateBack", "dismissDialogAndNavigateBack()V", 0, 19)
        // In the generic dialog, the primary action only dismisses, while the secondary action
        // dismisses and navigates back.
        showDialog(ProfileDialogModel(UpdateProfileErrorDialog), onDismiss, onDismissAndNavigateBack)
        actions.reportError("SettingsProfileUpdate.error.title", throwable)
    }

    /**
     * Launches the same loader task type that the init block starts, but with a different integer
     * argument.
     */
    fun restart() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileLoadTask(this, null, 6), 2)
    }

    /**
     * Example: `isCreate` false and `isSuccess` true tracks an event with key `updateProfileName`,
     * that key's translated label, no properties, and `NameSubmitSucceeded`.
     */
    suspend fun trackProfileName(isSuccess: Boolean, isCreate: Boolean) {
        val key = if (isCreate) "createProfileName" else "updateProfileName"
        val label = nameService.translate(key)
        val event = if (isSuccess) NameFieldEvent(key, label, NoEventProperties, NameSubmitSucceeded) else NameFieldEvent(key, label, NoEventProperties, NameSubmitFailed)
        val tracker = actions.analyticsTracker
        tracker.track(event)
    }

    suspend fun trackNameInputClicked(isCreate: Boolean) {
        // The click is tracked only once per screen.
        if (nameInputTracked) return
        val key = if (isCreate) "createProfileName" else "updateProfileName"
        val tracker = actions.analyticsTracker
        val label = nameService.translate(key)
        val event = NameFieldEvent(key, label, NoEventProperties, NameFieldClicked)
        tracker.track(event)
        nameInputTracked = true
    }

    /**
     * Loads the form config and shows the birthdate form. On failure it only hides loading, with
     * no dialog and no report. On success it pushes the screen first and then hides loading.
     */
    suspend fun loadBirthdateForm() {
        showLoading()
        val actions = this.actions
        actions.ensureInitialized()
        val result = this.actions.formRepository.getFormConfig()
        if (result.exceptionOrNull() != null) {
            (dependencies.loadingController as LoadingController).update(HideLoading())
            return
        }
        // Reached only when the result carries no exception. The cast still throws if the success
        // value is null.
        val config = result.getOrNull() as FormConfig
        val screen = BirthdateFormScreen(
            config,
            settings.featureEnabled,
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onAddingKidsModeChange", "onAddingKidsModeChange(Z)V", 0, 20),
            MethodReference2(2, this, ProfileEditViewModel::class.java, "onPrivacyPolicyLinkClick", "onPrivacyPolicyLinkClick(Ljava/lang/String;Ljava/lang/String;)V", 0, 11),
            MethodReference2(2, this, ProfileEditViewModel::class.java, "onBirthdateFieldValueChange", "onBirthdateFieldValueChange(Ljava/lang/String;Ljava/lang/String;)V", 0, 12),
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderFieldClicked", "onGenderFieldClicked(Larrow/core/Option;)V", 0, 21),
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderSelected", "onGenderSelected(Lbeam/profiles/domain/models/Gender;)V", 0, 22),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onBirthdateClicked", "onBirthdateClicked()V", 0, 20),
        )
        dependencies.updateScreen(screen)
        hideLoading()
    }

    /**
     * Loads parental controls and shows their settings screen. On failure it hides loading and
     * falls back to the graduate error dialog. On success it first applies the currently selected
     * rating to the profile from the screen arguments.
     */
    suspend fun loadParentalSettings() {
        showLoading()
        val actions = this.actions
        actions.ensureInitialized()
        val result = this.actions.parentalControlsRepository.getParentalControls()
        val error = result.exceptionOrNull()
        if (error != null) {
            hideLoading()
            handleGraduateError(error)
            return
        }
        val parentalSettings = result.getOrNull() as ParentalSettings
        val rating = parentalSettings.ratingSettings.selectedRating
        val profileId = (dependencies.args as ProfileEditArgs).profileId
        // This runs before the screen is built, so the stored rating matches what the screen
        // shows.
        this.actions.applyRating(profileId, rating.id)
        val screen = ParentalSettingsScreen(
            parentalSettings,
            settings.featureEnabled,
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onNativeRatingsClick", "onNativeRatingsClick(Ljava/lang/String;)V", 0, 25),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onWebHandoff", "onWebHandoff()V", 0, 22),
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onAddingKidsModeChange", "onAddingKidsModeChange(Z)V", 0, 26),
            MethodReference2(2, this, ProfileEditViewModel::class.java, "onPrivacyPolicyLinkClick", "onPrivacyPolicyLinkClick(Ljava/lang/String;Ljava/lang/String;)V", 0, 13),
            MethodReference3(3, this, ProfileEditViewModel::class.java, "onKidProofExitToggle", "onKidProofExitToggle(ZZZ)V", 0, 25),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onWebHandoff", "onWebHandoff()V", 0, 23),
            PinOriginMethodReference(0, this, ProfileEditViewModel::class.java, "onCreateParentCode", "onCreateParentCode(Lbeam/profiles/navigation/presentation/models/CreatePinOrigin;)V", 0, 2),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onResetParentCode", "onResetParentCode()V", 0, 24),
            MethodReference2(2, this, ProfileEditViewModel::class.java, "onBirthdateFieldValueChange", "onBirthdateFieldValueChange(Ljava/lang/String;Ljava/lang/String;)V", 0, 14),
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderFieldClicked", "onGenderFieldClicked(Larrow/core/Option;)V", 0, 23),
            MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderSelected", "onGenderSelected(Lbeam/profiles/domain/models/Gender;)V", 0, 24),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onBirthdateClicked", "onBirthdateClicked()V", 0, 21),
        )
        dependencies.updateScreen(screen)
        hideLoading()
    }

    override fun provideStateHolder(): ProfileEditStateHolder = stateHolder

    /**
     * Maps the dialog model to text and wires two buttons: a loud primary and a quiet secondary.
     * The secondary button is hidden when its label equals `NoButtonLabel`. `onSecondary` is also
     * passed as the request's dismiss handler, so dismissing the dialog runs it even when its
     * button is hidden.
     */
    suspend fun showDialog(dialog: DialogModel, onPrimary: Function0<*>, onSecondary: Function0<*>) {
        val content = mapper.map(dialog) as DialogContent
        val secondaryLabel = content.secondaryLabel
        val secondaryButton: DialogButtonSlot = if (secondaryLabel == NoButtonLabel) {
            HiddenDialogButton
        } else {
            DialogButton(secondaryLabel, ButtonEmphasis.QUIET, null, ClickWrapper(onSecondary, 24), 28)
        }
        val header = content.header
        val body = content.body
        val primaryLabel = content.primaryLabel
        val primaryButton = DialogButton(primaryLabel, ButtonEmphasis.LOUD, null, ClickWrapper(onPrimary, 25), 28)
        val request = DialogRequest(header, primaryButton, secondaryButton, DefaultDialogStyle, body, onSecondary)
        (dependencies.dialogPresenter as DialogPresenter).show(request)
    }

    /**
     * Only the first inline error is kept. For example, with errors [A, B], only A is mapped.
     * Success, an empty list, or a non-inline failure all pass null to the mapper, and whatever
     * the mapper returns for null is the result.
     */
    suspend fun validateName(name: String): InlineErrorState? {
        var firstError: InlineError? = null
        val result = actions.nameValidator.validateName(name)
        val error = result.exceptionOrNull()
        if (error != null && error is EditProfileException.InlineException) {
            val errors = error.errors
            if (errors.isNotEmpty()) {
                firstError = errors.first() as InlineError
            }
        }
        return stateMapper.map(firstError) as InlineErrorState?
    }

    /**
     * Wraps the event in a request and sends it through the store's screen event dispatcher.
     */
    suspend fun dispatchAction(event: ScreenEvent) {
        val request = ScreenEventRequest(event)
        val dispatcher = dependencies.screenEventDispatcher as ScreenEventDispatcher
        dispatcher.dispatch(request)
    }

    /**
     * Fire-and-forget: the launched task does the closing work after this call returns.
     */
    fun finish() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 0), 2)
    }

    suspend fun showLoading() {
        (dependencies.loadingController as LoadingController).update(ShowLoading())
    }

    fun onBack() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 1), 2)
    }

    /**
     * Reads kids mode from the current profile state and fetches the parent code state each time
     * it is called. The toggle action captures `isEnabled` and `canEnable` as passed, so it holds
     * these values until the screen is rebuilt.
     */
    suspend fun showKidProofSettings(isToggling: Boolean, isEnabled: Boolean, canEnable: Boolean) {
        val kidsMode = isKidsMode()
        val store = dependencies
        val parentCodeState = actions.fetchParentCodeState() as ParentCodeState
        val onResetParentCode = MethodReference0(0, this, ProfileEditViewModel::class.java, "onResetParentCode", "onResetParentCode()V", 0, 26)
        val onCreateParentCode = PinOriginMethodReference(0, this, ProfileEditViewModel::class.java, "onCreateParentCode", "onCreateParentCode(Lbeam/profiles/navigation/presentation/models/CreatePinOrigin;)V", 0, 3)
        val screen = KidProofExitScreen(isToggling, isEnabled, kidsMode, parentCodeState, onCreateParentCode, onResetParentCode, KidProofToggleAction(this, isEnabled, canEnable, 2), canEnable)
        store.updateScreen(screen)
    }

    /**
     * Kids mode counts only when the current step is an `AddProfileStep` marked as a kids profile.
     * For example, on an edit step, `canLockProfile` is called with (false, false).
     */
    suspend fun showPinLockSettings(isLocked: Boolean) {
        val store = dependencies
        val step = (store.stepController as StepController).currentStep()
        val isAddStep = step is AddProfileStep
        val addStep = if (isAddStep) step as AddProfileStep else null
        val isKids = addStep?.isKidsProfile ?: false
        val canLock = actions.canLockProfile(isAddStep, isKids)
        val screen = PinLockScreen(
            isLocked,
            canLock,
            MethodReference3(3, this, ProfileEditViewModel::class.java, "onLockProfilePinClick", "onLockProfilePinClick(Ljava/lang/String;ZZ)V", 0, 26),
            MethodReference0(0, this, ProfileEditViewModel::class.java, "onResetProfilePin", "onResetProfilePin()V", 0, 27),
        )
        store.updateScreen(screen)
    }

    fun onClose() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 2), 2)
    }

    suspend fun hideLoading() {
        (dependencies.loadingController as LoadingController).update(HideLoading())
    }

    /**
     * Forwards the messages and type unchanged to the snackbar presenter.
     */
    suspend fun showSnackbars(messages: List<*>, type: SnackbarType) {
        val request = SnackbarRequest(messages, type)
        (dependencies.snackbarPresenter as SnackbarPresenter).show(request)
    }

    /**
     * Returns null when the requirements are not `AgeRequirements` or carry no rule.
     * `handleUpdateError` treats null as no age dialog.
     */
    suspend fun fetchMinimumAge(): Int? {
        val requirements = actions.fetchAgeRequirements()
        val ageRequirements = if (requirements is AgeRequirements) requirements else null
        if (ageRequirements != null) {
            val rule = ageRequirements.rule
            if (rule != null) {
                return rule.minimumAge
            }
        }
        return null
    }

    suspend fun showInitialStep() {
        navigateToStep(InitialStep(7, null))
    }

    /**
     * True only for an active profile whose type is a kids type. Any other state, including one
     * that is not `ActiveProfileState`, gives false.
     */
    fun isKidsMode(): Boolean {
        val currentState = (profileState as ProfileStateSourceImpl).currentState
        return currentState is ActiveProfileState && currentState.profileType is KidsProfileType
    }

    /**
     * Launches at most one collector at a time, on the io dispatcher. A finished or cancelled job
     * is replaced, an active one is left running, and nothing starts once `closed` is true.
     */
    fun startCollecting(action: Function1<*, *>) {
        if (!closed) {
            val job: JobHandle? = pendingJob
            if (job == null || !job.isActive) {
                pendingJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.io(), ProfileValueTask(this, action, null, 22), 2)
            }
        }
    }

    /**
     * On success, builds the edit screen from the profile, the current profile name, the feature
     * flag and a callback set bound to this view model. On failure, shows the page error with a
     * retry for the same id.
     */
    suspend fun loadProfileEditor(profileId: String) {
        val result = actions.profileSource.getProfile(profileId)
        val error = result.exceptionOrNull()
        if (error == null) {
            // Reached only when the result has no exception. The cast throws if the value is null.
            val profile = result.getOrNull() as EditableProfile
            val store = dependencies
            val profileName = (profileState as ProfileStateSourceImpl).currentProfileName()
            val featureEnabled = settings.featureEnabled
            val onKidProofExitToggle = MethodReference3(3, this, ProfileEditViewModel::class.java, "onKidProofExitToggle", "onKidProofExitToggle(ZZZ)V", 0, 23)
            val onResetParentCode = MethodReference0(0, this, ProfileEditViewModel::class.java, "onResetParentCode", "onResetParentCode()V", 0, 8)
            val onNameUpdated = MethodReference2(2, this, ProfileEditViewModel::class.java, "onNameUpdated", "onNameUpdated(Ljava/lang/String;Z)V", 0, 8)
            val onNameInputFieldClicked = MethodReference0(0, this, ProfileEditViewModel::class.java, "onNameInputFieldClicked", "onNameInputFieldClicked()V", 0, 9)
            val onUpdateSave = MethodReference2(2, this, ProfileEditViewModel::class.java, "onUpdateSave", "onUpdateSave(Lbeam/profiles/domain/models/ProfileValues;Z)V", 0, 9)
            val showDeleteProfileDialog = MethodReference1(1, this, ProfileEditViewModel::class.java, "showDeleteProfileDialog", "showDeleteProfileDialog(Ljava/lang/String;)V", 0, 18)
            val onGraduateClick = MethodReference1(1, this, ProfileEditViewModel::class.java, "onGraduateClick", "onGraduateClick(Lbeam/compositions/dialogs/presentation/state/events/DialogEventAction;)V", 0, 19)
            val onLockProfilePinClick = MethodReference3(3, this, ProfileEditViewModel::class.java, "onLockProfilePinClick", "onLockProfilePinClick(Ljava/lang/String;ZZ)V", 0, 24)
            val onResetProfilePin = MethodReference0(0, this, ProfileEditViewModel::class.java, "onResetProfilePin", "onResetProfilePin()V", 0, 1)
            val onAvatarEdit = MethodReference0(0, this, ProfileEditViewModel::class.java, "onAvatarEdit", "onAvatarEdit()V", 0, 2)
            val onWebHandoff = MethodReference0(0, this, ProfileEditViewModel::class.java, "onWebHandoff", "onWebHandoff()V", 0, 3)
            val onCreateParentCode = PinOriginMethodReference(0, this, ProfileEditViewModel::class.java, "onCreateParentCode", "onCreateParentCode(Lbeam/profiles/navigation/presentation/models/CreatePinOrigin;)V", 0, 1)
            val onLanguageSelectorClick = MethodReference1(1, this, ProfileEditViewModel::class.java, "onLanguageSelectorClick", "onLanguageSelectorClick(Ljava/util/List;)V", 0, 10)
            val onLanguageSelected = MethodReference1(1, this, ProfileEditViewModel::class.java, "onLanguageSelected", "onLanguageSelected(Lbeam/profiles/domain/models/Language;)V", 0, 11)
            // This is a second reference to `onWebHandoff`, so the ratings handoff slot and the
            // general handoff slot run the same method.
            val onRatingsWebHandoff = MethodReference0(0, this, ProfileEditViewModel::class.java, "onWebHandoff", "onWebHandoff()V", 0, 4)
            val onNativeRatingsClick = MethodReference1(1, this, ProfileEditViewModel::class.java, "onNativeRatingsClick", "onNativeRatingsClick(Ljava/lang/String;)V", 0, 12)
            val onDeleteProfileButtonFocusChanged = MethodReference1(1, this, ProfileEditViewModel::class.java, "onDeleteProfileButtonFocusChanged", "onDeleteProfileButtonFocusChanged(Lbeam/components/presentation/models/buttons/focus/ButtonFocusStateVariant;)V", 0, 13)
            val onDisplayLanguageFailure = MethodReference0(0, this, ProfileEditViewModel::class.java, "onDisplayLanguageFailure", "onDisplayLanguageFailure()V", 0, 5)
            val onBirthdateFieldValueChange = MethodReference2(2, this, ProfileEditViewModel::class.java, "onBirthdateFieldValueChange", "onBirthdateFieldValueChange(Ljava/lang/String;Ljava/lang/String;)V", 0, 6)
            val onGenderFieldClicked = MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderFieldClicked", "onGenderFieldClicked(Larrow/core/Option;)V", 0, 14)
            val onGenderSelected = MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderSelected", "onGenderSelected(Lbeam/profiles/domain/models/Gender;)V", 0, 15)
            val onGraduateDialogConfirm = MethodReference1(1, this, ProfileEditViewModel::class.java, "onGraduateDialogConfirm", "onGraduateDialogConfirm(Ljava/lang/String;)V", 0, 16)
            val dismissDialogWithClickEvent = MethodReference0(0, this, ProfileEditViewModel::class.java, "dismissDialogWithClickEvent", "dismissDialogWithClickEvent()V", 0, 6)
            val onPrivacyPolicyLinkClick = MethodReference2(2, this, ProfileEditViewModel::class.java, "onPrivacyPolicyLinkClick", "onPrivacyPolicyLinkClick(Ljava/lang/String;Ljava/lang/String;)V", 0, 7)
            val onBirthdateClicked = MethodReference0(0, this, ProfileEditViewModel::class.java, "onBirthdateClicked", "onBirthdateClicked()V", 0, 7)
            val onManageYourPreferencesClick = MethodReference1(1, this, ProfileEditViewModel::class.java, "onManageYourPreferencesClick", "onManageYourPreferencesClick(Ljava/lang/String;)V", 0, 17)
            // `ProfileEditCallbacks` takes its arguments by position, so the order here must match
            // its constructor. Note that the name-field click reference comes before the name
            // update reference.
            val callbacks = ProfileEditCallbacks(
                onKidProofExitToggle, onResetParentCode, onNameInputFieldClicked, onNameUpdated, onUpdateSave,
                showDeleteProfileDialog, onGraduateClick, onLockProfilePinClick, onResetProfilePin, onAvatarEdit,
                onWebHandoff, onCreateParentCode, onLanguageSelectorClick, onLanguageSelected, onRatingsWebHandoff,
                onNativeRatingsClick, onDeleteProfileButtonFocusChanged, onDisplayLanguageFailure, onBirthdateFieldValueChange,
                onGenderFieldClicked, onGenderSelected, onGraduateDialogConfirm, dismissDialogWithClickEvent,
                onPrivacyPolicyLinkClick, onBirthdateClicked, onManageYourPreferencesClick,
            )
            val onScroll = MethodReference3(3, this, ProfileEditViewModel::class.java, "onScroll", "onScroll(Lkotlin/ranges/IntRange;IZ)V", 0, 22)
            store.updateScreen(ProfileEditScreen(profileName, profile, callbacks, featureEnabled, onScroll))
        } else {
            showPageError(profileId, error)
        }
    }

    suspend fun navigateToStep(step: ProfileStep) {
        val request = StepRequest(step)
        (dependencies.stepController as StepController).goTo(request)
    }

    /**
     * Prepares the add-profile screen: it tracks the page, shows loading, stores the step's key
     * and refreshes the cache before loading the form config. If the config fails to load, no
     * screen is pushed and no error is shown.
     */
    suspend fun addProfile(step: AddProfileStep) {
        actions.trackPage("add-profile")
        showLoading()
        sessionKey = step.profileKey
        actions.profileCache.refresh()
        val result = actions.formRepository.getFormConfig()
        if (result.exceptionOrNull() == null) {
            val config = result.getOrNull() as FormConfig
            val store = dependencies
            val profileName = (profileState as ProfileStateSourceImpl).currentProfileName()
            val avatarSelection = step.avatarSelection
            val featureEnabled = settings.featureEnabled
            val callbacks = AddProfileCallbacks(
                MethodReference1(1, this, ProfileEditViewModel::class.java, "onAddingKidsModeChange", "onAddingKidsModeChange(Z)V", 0, 5),
                MethodReference2(2, this, ProfileEditViewModel::class.java, "onPrivacyPolicyLinkClick", "onPrivacyPolicyLinkClick(Ljava/lang/String;Ljava/lang/String;)V", 0, 3),
                MethodReference2(2, this, ProfileEditViewModel::class.java, "onNameUpdated", "onNameUpdated(Ljava/lang/String;Z)V", 0, 4),
                BoundMethodReference(0, this, ProfileEditViewModel::class.java, "onNameInputFieldClicked", "onNameInputFieldClicked()V", 0, 23),
                MethodReference1(1, this, ProfileEditViewModel::class.java, "onCreateSave", "onCreateSave(Lbeam/profiles/domain/models/ProfileValues;)V", 0, 6),
                BoundMethodReference(0, this, ProfileEditViewModel::class.java, "onCancel", "onCancel()V", 0, 24),
                BoundMethodReference(0, this, ProfileEditViewModel::class.java, "onAvatarEdit", "onAvatarEdit()V", 0, 25),
                MethodReference2(2, this, ProfileEditViewModel::class.java, "onBirthdateFieldValueChange", "onBirthdateFieldValueChange(Ljava/lang/String;Ljava/lang/String;)V", 0, 5),
                MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderFieldClicked", "onGenderFieldClicked(Larrow/core/Option;)V", 0, 7),
                MethodReference1(1, this, ProfileEditViewModel::class.java, "onGenderSelected", "onGenderSelected(Lbeam/profiles/domain/models/Gender;)V", 0, 4),
                BoundMethodReference(0, this, ProfileEditViewModel::class.java, "onBirthdateClicked", "onBirthdateClicked()V", 0, 22),
            )
            val onScroll = MethodReference3(3, this, ProfileEditViewModel::class.java, "onScroll", "onScroll(Lkotlin/ranges/IntRange;IZ)V", 0, 21)
            val screen = AddProfileScreen(profileName, avatarSelection, callbacks, config, featureEnabled, onScroll)
            store.updateScreen(screen)
        }
        // Runs on both outcomes, so loading never stays visible after a failed config load.
        hideLoading()
        // The avatar is applied even when the form failed to load. With `SelectedAvatar`,
        // `updateAvatar` pushes an `AvatarScreen` after the add-profile screen.
        when (val avatarSelection = step.avatarSelection) {
            is NoAvatarSelection -> Unit
            is SelectedAvatar -> updateAvatar(avatarSelection.avatar as Avatar)
        }
    }

    fun onAddingKidsModeChange(enabled: Boolean) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, KidsModeTask(this, enabled, null, 9), 2)
    }

    /**
     * The profile id comes from the screen arguments, not from the avatar or the step.
     */
    suspend fun updateAvatar(avatar: Avatar) {
        val store = dependencies
        val profileId = (store.args as ProfileEditArgs).profileId
        val avatarId = avatar.id
        actions.updateAvatar(profileId, avatarId)
        store.updateScreen(AvatarScreen(avatar))
    }

    fun onSubmit() {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, ProfileEditTask(this, null, 12), 2)
    }

    fun onLinkClicked(first: String, second: String) {
        // Unlike most entry points, this task runs on the io dispatcher.
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.io(), LinkClickTask(this, first, second, null, 17), 2)
    }

    /**
     * Routes by exception type. Dialog exceptions go to the create or update handler, inline
     * exceptions to an inline error screen, and a parent-code-required exception to creating or
     * entering a parent code. Any other throwable is neither shown nor reported here.
     */
    suspend fun handleError(throwable: Throwable, isCreate: Boolean, navigateBack: Boolean) {
        if (throwable is EditProfileException.DialogException) {
            if (isCreate) {
                handleCreateError(throwable)
                return
            }
            handleUpdateError(throwable, navigateBack)
            return
        }
        if (throwable is EditProfileException.InlineException) {
            val screen = InlineErrorsScreen(throwable.errors)
            dependencies.updateScreen(screen)
            return
        }
        if (throwable is EditProfileException.ParentCodeRequiredException) {
            if (isCreate) {
                sendNavigation(CreateParentCodeDestination)
            } else {
                // `navigateBack` is passed to the parent code destination, which decides what
                // happens after the code is entered.
                sendNavigation(ParentCodeDestination(navigateBack))
            }
        }
    }

    /**
     * Picks one of three next steps. Incomplete requirements with missing items go to the profile
     * picker step, tagged with the current step's key. Otherwise, a non-empty id list leads to the
     * PIN prompt. Otherwise the flow returns to the initial step.
     */
    suspend fun handleProfileSubmitted(profile: SubmittedProfile, profileIds: List<*>) {
        val requirements = profile.requirements
        // Incomplete requirements with an empty missing-items list fall through to the later
        // checks.
        if (!requirements.isComplete && !requirements.missingItems.isEmpty()) {
            val stepKey = StepKey((dependencies.stepController as StepController).currentStep().key)
            showProfileStep(this, DestinationStep(ProfilePickerDestination(false)), SetFactory.singleton(stepKey), profile.id, 2)
            return
        }
        if (profileIds.isNotEmpty()) {
            val appliesToAll = profile.appliesToAll
            // Example: `appliesToAll` false, profile "c", ids [a, b] gives a PIN prompt for [c].
            // With `appliesToAll` true, it gives [a, b].
            val ids = if (!appliesToAll) listOf(profile.id) else profileIds
            navigateToStep(PinPromptStep("", CollectionConversions.copyOf(ids), appliesToAll, "PIN_PROMPT"))
            return
        }
        showInitialStep()
    }

    fun sendNavigation(destination: Destination) {
        CoroutineLauncher.launch(ViewModelScopes.scopeOf(this), dispatchers.default, NavigationTask(this, destination, null, 29), 2)
    }

    /**
     * Re-fetches both kid-proof flags and rebuilds the settings with `isToggling` false, so the
     * screen shows the fetched values. It then shows the error dialog and reports `result.error`.
     */
    suspend fun handleKidProofExit(result: KidProofExitResult) {
        val actions = this.actions
        val isEnabled = actions.fetchKidProofExitEnabled()
        val canEnable = actions.fetchKidProofExitAvailable()
        showKidProofSettings(false, isEnabled, canEnable)
        showDialog(
            ProfileDialogModel(KidProofExitErrorDialog),
            BoundMethodReference(0, this, ProfileEditViewModel::class.java, "dismissDialog", "dismissDialog()V", 0, 26),
            SharedDialogAction(3),
        )
        actions.reportError("FormError_CantTurnOffKidProofExit_OnOrOff", result.error)
    }
}
