/*
 * Drives an onboarding screen. Construction launches a coroutine in the presenter's own scope on a
 * dispatcher from the injected provider. runOnboarding loads onboarding data and either renders a
 * view state into the store or navigates away through the interactor. The rendered state carries
 * click handlers and bound focus-change references that point back to this presenter, so user
 * input returns here.
 */
package unnamed

class OnboardingPresenter(
    val scope: DispatcherProvider2,
    val stateHolder: OnboardingStore,
    val interactor: OnboardingInteractor,
    val tracker: AnalyticsTracker,
    val navigator: Navigator,
    val repository: OnboardingRepository,
    val resources: PageSource,
    val actions: ActionHandler,
) : OnboardingBase() {

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so this cast and
     * started are set before the coroutine is launched. The cast throws if the store holds another
     * state type.
     */
    val onboardingState: CastButtonState = stateHolder.state as CastButtonState

    var started: Boolean = false

    init {
        Builders.launch(ScopeProvider.scopeOf(this), scope.dispatcher(), onboardingBlock(this, null, 0), 2)
    }

    suspend fun runOnboarding() {
        val onboardingResult = repository.fetchRawValue()
        // Any exception in the repository result skips rendering and opens Destinations.INSTANCE
        // instead. The interactor must be a PlaybackService, or the cast throws.
        if (ResultWrapper.exceptionOf(onboardingResult) == null) {
            val onboardingData = onboardingResult as OnboardingData
            val viewState = OnboardingViewState(
                onboardingData.title,
                onboardingData.description,
                onStartClick(
                    this,
                    onboardingData,
                    27,
                ),
                onSkipClick(this, 1),
                BoundMethodReference(
                    1,
                    this,
                    OnboardingPresenter::class.java,
                    "onStartOnboardingButtonFocusChange",
                    "onStartOnboardingButtonFocusChange(Lbeam/components/presentation/models/buttons/focus/ButtonFocusStateVariant;)V",
                    0,
                    14,
                ),
                BoundMethodReference(
                    1,
                    this,
                    OnboardingPresenter::class.java,
                    "onSkipOnboardingButtonFocusChange",
                    "onSkipOnboardingButtonFocusChange(Lbeam/components/presentation/models/buttons/focus/ButtonFocusStateVariant;)V",
                    0,
                    15,
                ),
            )
            stateHolder.render(viewState)
        } else {
            (interactor as PlaybackService).openDestination(Destinations.INSTANCE)
        }
    }
}
