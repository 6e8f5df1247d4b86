/*
 * Drives a complete-your-profile screen: on creation it launches coroutines that collect profile
 * events, prefetch form data and advance the flow. Each profile event fetches the profile. A
 * failure emits a load-failed state with retry, and a success emits a page config wired to this
 * class's handlers for name, birthdate, gender, save and continue. Three mutable fields are shared
 * across those coroutines: the cached fetch result, the flag that decides whether onResume
 * reloads, and the session id that tags tracking calls.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import arrow.core.Option
import beam.profiles.domain.models.Gender
import beam.profiles.domain.models.Profile
import kotlinx.coroutines.launch

@Suppress("LargeClass", "TooManyFunctions")
public class CompleteProfileViewModel(
    private val navigator: ActionHandler,
    private val webInputLeasedStrategy: AnalyticsTracker,
    private val extractTvShowAndTracePlay: PlayerSource,
    private val profileRepository: ProfileRepository,
    private val appSettingsStorage: Repository,
    private val f4mBirthdateFormatter: BirthdateFormatter,
    private val birthdateInputFormatter: UseCase,
    private val profileTracker: RequestRunner,
    private val genderOptionsProvider: Navigator,
    private val updateLocale: ActionHandler,
    private val startNextScreen: FlowController,
    private val onSaveFromCheckout: Gate,
    private val clearViewModel: InteractionTracker,
    private val dispatchersProvider: DispatcherProvider2,
    private val baseErrorHandler: ReactiveAdapter,
    private val setImageUrl: ProfileSkipper,
    private val consentManager: ConsentManager,
    private val ageCalculator: AgeCalculator,
    private val startActivity: ActionHandler,
    private val genderFormatter: GenderFormatter,
    private val resources: ResourceStrings,
    private val profileNavigator: PageSource,
    private val ageGenderFormProfileTitleCreator: ContentCoordinator,
    private val showProfileAndContinueCallback: FeatureFlags2,
) : BaseViewModel() {
    /**
     * The cast throws ClassCastException during construction if the handler's state is not a
     * CastButtonState; uiState exposes this same object.
     */
    private val _uiState = navigator.state as CastButtonState
    override val uiState: ContentFlow get() = _uiState

    /**
     * Stays Idle until loadProfile stores a successful result; reloadProfile puts it back to Idle
     * so the next load fetches again.
     */
    private var genderAndAgeScreenParams: ProfileResult = ProfileResult.Idle
    /**
     * Starts true, so the first onResume reloads; each profile event then sets it to the negation
     * of contentFlowEnabled.
     */
    private var showFullLogoutScreen = true

    /**
     * Identity-hash text, such as "123456", tags tracking calls until the first successfully
     * loaded profile event replaces it with its own sessionId.
     */
    private var sessionId = hashCode().toString()

    /**
     * The three coroutines are launched in this order but run independently on the default
     * dispatcher, so nothing here makes one finish before another starts.
     */
    init {
        // Collecting suspends for as long as the event flow stays open, so this coroutine lives
        // until viewModelScope is cancelled.
        viewModelScope.launch(dispatchersProvider.getDefault()) { observeProfile() }
        viewModelScope.launch(dispatchersProvider.getDefault()) { loadProfile() }
        viewModelScope.launch(dispatchersProvider.getDefault()) { navigateToScreen() }
    }

    override fun onResume() {
        if (showFullLogoutScreen) {
            reloadProfile()
        }
    }

    /**
     * Maps the input to labels, builds a LOUD primary button and either a QUIET secondary button
     * or a hidden slot, and also passes onClick2 as the last page argument.
     */
    fun createPageState(
        profileInput: ProfileInput,
        onClick: () -> Unit,
        onClick2: () -> Unit,
    ): ProfilePageState {
        val entry = ageGenderFormProfileTitleCreator.map(profileInput)
        // the secondary button is hidden when it has no label
        val suffix = if (entry.secondaryLabel == NoLabel) {
            EmptyItemModel.Hidden
        } else {
            StandardButtonState(
                payload = entry.secondaryLabel,
                color = ColorVariant.QUIET,
                onClick = { onClick2() },
            )
        }
        // Arguments are positional: title, primary button, secondary slot, loading state, body,
        // then the second callback.
        return ProfilePageState(
            entry.name,
            StandardButtonState(
                payload = entry.primaryLabel,
                color = ColorVariant.LOUD,
                onClick = { onClick() },
            ),
            suffix,
            NotLoading,
            entry.body,
            onClick2,
        )
    }

    /**
     * If the cached value is a ProfileError, it is returned without fetching. Otherwise a
     * successful fetch is wrapped in ProfileError, cached and returned. A failed fetch returns
     * Idle and leaves the cache as it was.
     */
    suspend fun loadProfile(): ProfileResult {
        val required = genderAndAgeScreenParams
        // return the cached result if it is already loaded
        if (required is ProfileError) return required

        // otherwise fetch, cache and return the result
        val result = birthdateInputFormatter.fetch()
        // A null exception means success, so getOrThrow on the next line cannot throw.
        if (result.exceptionOrNull() == null) {
            return ProfileError(result.getOrThrow()).also { error -> genderAndAgeScreenParams = error }
        }
        return ProfileResult.Idle
    }

    /**
     * Reset and load run in one coroutine, so the cache is always cleared before the fetch and the
     * fetch cannot return the stale value.
     */
    fun reloadProfile() {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            // reset required state
            genderAndAgeScreenParams = ProfileResult.Idle
            // reload state
            loadProfile()
        }
    }

    suspend fun onProfileLoaded(callBack: AnalyticsEvent) {
        // Set before the fetch, so a failed load still decides whether onResume reloads later.
        showFullLogoutScreen = !callBack.contentFlowEnabled

        // Throws ClassCastException if the repository's data source is not a ProfileDataSource.
        val response = (profileRepository.dataSource as ProfileDataSource).fetchProfile(callBack.contextProperties)

        // On failure, this emits a load-failed state with a back action and a retry that re-runs
        // this method with the same event, reports the error, and returns without emitting a page.
        val responsePayload = response.getOrElse {
            navigator.emit(
                LoadFailedState(
                    ::goBack,
                    { viewModelScope.launch(dispatchersProvider.getDefault()) { onProfileLoaded(callBack) } },
                    !callBack.contentFlowEnabled,
                ),
            )
            baseErrorHandler.reportGenericError(it, "page_title_error_manage_profile")
            return
        }

        // Whether the primary profile may skip picks the tracked page name, for example canSkip
        // true tracks "complete-your-profile-skip".
        val options = updateLocale.resolve(responsePayload.profile.isPrimary)
        setImageUrl.trackPageView(if (options.canSkip) "complete-your-profile-skip" else "complete-your-profile")

        // Updated only after a successful fetch, so a failed load keeps the previous id for the
        // field handlers.
        sessionId = callBack.sessionId
        // The two continue lambdas capture the event's sessionId, while the method-reference
        // handlers read the sessionId field at the time they are called.
        navigator.emit(
            ProfileSkipperConfig(
                (profileNavigator as TitledPageSource).pageTitle(),
                showProfileAndContinueCallback.isEnabled,
                responsePayload,
                callBack.entryPoint,
                ::onSaveAgeAndGender,
                {
                    viewModelScope.launch(dispatchersProvider.getDefault()) {
                        clearViewModel.onContinueClicked(callBack.sessionId, ClickActionType.Primary)
                    }
                },
                {
                    viewModelScope.launch(dispatchersProvider.getDefault()) {
                        clearViewModel.onContinueClicked(callBack.sessionId, ClickActionType.TagList)
                    }
                },
                ::onNameChange,
                ::onNameInputFieldClicked,
                ::onBirthdateFieldValueChange,
                options,
                ::onGenderFieldClicked,
                ::onGenderSelected,
                ::onBirthdateClicked,
            ),
        )
    }

    fun goBack() {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            startNextScreen.onBack()
        }
    }

    /**
     * Events are handled one at a time inside collect, so a slow onProfileLoaded delays the next
     * event.
     */
    private suspend fun observeProfile() {
        startNextScreen.profileEvents.collect { onProfileLoaded(it) }
    }

    /**
     * Tracking failures are swallowed by runCatching so the update always runs. Exceptions from
     * updateProfile itself are not caught here.
     */
    private fun onSaveAgeAndGender(profile: Profile) {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            // Tracking runs first; a failure while tracking does not stop the update.
            kotlin.runCatching { clearViewModel.onContinueClicked(sessionId, ClickActionType.Primary) }
            profileRepository.updateProfile(profile)
        }
    }

    private suspend fun navigateToScreen() {
        startNextScreen.onNext()
    }

    /**
     * The gender is stored before onGenderChanged runs, so that call happens with the new value
     * already in place.
     */
    private fun onGenderSelected(gender: Gender) {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            genderFormatter.selectedGenderBlocking = gender
            birthdateInputFormatter.onGenderChanged()
        }
    }

    /**
     * Each keystroke launches its own coroutine.
     */
    private fun onNameChange(name: String) {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            birthdateInputFormatter.onNameChanged(name)
        }
    }

    /**
     * A tracking failure for the name field is swallowed.
     */
    private fun onNameInputFieldClicked() {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            kotlin.runCatching { clearViewModel.onFieldClicked(sessionId, FieldType.NAME) }
        }
    }

    /**
     * Both the raw input and its formatted form are forwarded unchanged.
     */
    private fun onBirthdateFieldValueChange(value: String, formattedValue: String) {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            birthdateInputFormatter.onBirthdateChanged(value, formattedValue)
        }
    }

    /**
     * A birthdate click is recorded as a Tag continue action under the current sessionId.
     */
    private fun onBirthdateClicked() {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            clearViewModel.onContinueClicked(sessionId = sessionId, actionType = ClickActionType.Tag)
        }
    }

    /**
     * Records a GENDER field click under the current sessionId.
     */
    private fun onGenderFieldClicked(selected: Option<Gender>) {
        viewModelScope.launch(dispatchersProvider.getDefault()) {
            clearViewModel.onFieldClicked(sessionId, FieldType.GENDER)
        }
    }
}
