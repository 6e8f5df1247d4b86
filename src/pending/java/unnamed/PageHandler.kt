/*
 * Binds a Page to a caller's coroutine scope, then starts the page's side work. bindPage records
 * the page slug, hands auth callbacks and the scope to helpers, loads price consent, marks some
 * pages as back-redirection targets, and launches profile loading and consent evaluation on the
 * default dispatcher. The callbacks table is fixed at construction, and most of its entries point
 * at this handler's own navigation methods. dispatchAction and any other later work reuse the
 * scope that the most recent bindPage stored.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageHandler(
    valueMapper: ValueMapper2,
    val actionHandler: ActionHandler,
    val redirectHandler: BackRedirectionHandler,
    val contentLoader: ContentLoader,
    val sessionTracker: SessionTracker,
    val pageRepository: PageRepository,
    val featureFlags: FeatureFlags,
    val themeProvider: ThemeProvider,
    val resourceProvider: ResourceProvider,
    val priceConsentHandler: PriceConsentHandler,
    val interactionTracker: InteractionTracker,
    val dispatcherProvider: DispatcherProvider2,
    val contentSource: ContentSource,
    val resumableAction: ResumableAction,
    val reactiveAdapter: ReactiveAdapter,
    val playerSource: PlayerSource,
    val pageSource: PageSource,
    val pageComponent: PageComponent,
    collectionMapper: MappingDispatcher,
    val accountRepository: UserAccountRepository,
    val navigator: Navigator,
    val valueHolder: ValueHolder2,
    val secondaryValueHolder: ValueHolder2,
    val keyProvider: KeyProvider,
    val lifecycleHelper: LifecycleHelper,
    val typedHandler: TypedHandler,
    val repository: Repository,
    val sessionBridge: SessionBridge,
    val eventHandler: EventHandler,
    val scopeHelper: ScopeHelper,
    val typedHolder: TypedHolder2
) : SectionBinder {
    /**
     * Set only by bindPage; calling dispatchAction before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Cast once at construction, so a state of another type makes construction throw
     * ClassCastException; every bindPage returns this same object.
     */
    private val castButtonState = contentSource.state as CastButtonState

    /**
     * Built once per handler; the bound references capture this instance, so one table serves
     * every later bind.
     */
    private val callbacks = PageActionCallbacks(
        onClick = this::goToRoute,
        onPurchaseClick = this::startPurchase,
        onGetStartedClick = this::startTransition,
        onTryForFreeClick = this::goToCreateAccount,
        onContinueClick = this::checkContinue,
        onTileClick = this::openDetails,
        onBackClick = this::goBackToOrigin,
        onNavigateBack = this::goBack,
        onHomeClick = this::goHome,
        onBackToPartner = this::goToSignInWithPartner,
        onSkipClick = this::goToFreeExperience,
        onPrivacyPolicyClicked = this::goToPrivacyAndTerms,
        onGetStartedButtonClicked = this::goToSignIn,
        onTermsAcceptanceChanged = ValidatorFunction3(13.toByte()),
        onLearnMoreLinkClicked = this::onLaunchExternalBrowser,
        onLearnMoreClick = DefaultValueFactory(23.toByte()),
        onStartTrialClick = DefaultValueFactory(24.toByte()),
        onDeleteDownload = this::onPriceIncrease,
        onCancelDownload = ValidatorFunction3(14.toByte()),
        onDownloadEpisodes = ServiceDefinitions(11.toByte()),
        onCheckSubscriptionClicked = this::onShowOverlay,
        onPurchaseToWatchFlowNavigateBack = this::onCancel,
        onPurchaseToWatchFlowErrorDismissed = this::onDismissDialog,
        onTryAgainClick = this::onRefresh,
        onEmailResetLinkClicked = ValidatorFunction3(15.toByte()),
        onSmsResetLinkClicked = ValidatorFunction3(16.toByte()),
        onDismissErrorDialog = this::onDismissBanner,
        onClickSendTransferEmail = this::onTriggerEmail,
        onClickSendTransferSms = this::onTriggerSms,
        onClickOpenOtherStorefront = this::onTriggerPurchaseLinkOut,
        onNewCatalogMenuItemClick = TaggedCallback(13.toByte()),
        onLanguageDialogueItemSelect = TaggedCallback(14.toByte()),
        onLanguageDialogueDismiss = TaggedCallback(11.toByte()),
        onLanguageDialogueSelectorClick = TaggedCallback(12)
    )

    override fun bindPage(
        iData: Any,
        iSymbolContext: String,
        iScope: CoroutineScope
    ): ContentFlow<ContentState> {
        // A non-Page argument throws ClassCastException here, before any state is touched.
        val page = iData as Page

        val dispatcher = dispatcherProvider
        val source = pageSource

        // Overwritten on each bind, so later launches go into the newest scope.
        coroutineScope = iScope

        // Remember the page slug under the current page id
        MappingDispatcher.slugForPage(page)?.let {
            // Runs only when a slug is found; the key is the page id reported at this moment, so a
            // repeat bind under the same id replaces the earlier slug.
            val sourceImpl = source as PageSourceImpl
            sourceImpl.slugsByPageId.put(sourceImpl.pageIdProvider.currentPageId(), it)
        }

        // Passes the caller's scope with this handler's registration and sign-in callbacks.
        lifecycleHelper.observeAuthEvents(
            coroutineScope = iScope,
            onUserRegistered = this::onUserRegistered,
            onUserSignedIn = this::onSignedIn
        )

        actionHandler.attach(iScope)

        // Every page except subscriptionSettings loads consent here; for example, a payWall page
        // still triggers this load.
        if (page.componentId != "subscriptionSettings") {
            priceConsentHandler.load(coroutineScope, isClientFlow = false)
        }

        // These pages become the target for back redirection
        if (page.componentId in arrayOf("planPicker", "confirmation", "interceptor")) {
            // This cast throws if pageSource is not PageSourceImpl, after auth observation and
            // action attachment have already run.
            val pageId = (source as PageSourceImpl).pageId()
            (redirectHandler.logger as AppLoggerImpl).debug("@BackRedirection apply on pageId = $pageId")
            redirectHandler.redirectPageId = pageId
            // A later bind of another target page replaces both the stored id and the flag.
            redirectHandler.isRedirectPending = true
        }

        // Only the plan picker reloads the profile, with the cache allowed; this launch runs
        // alongside the one below, so their order is not fixed.
        if (page.componentId == "planPicker") {
            iScope.launch(dispatcher.default) {
                sessionTracker.loadProfile(ignoreCache = false)
            }
        }

        // Consent must be computed inside a coroutine because shouldShowPriceConsent suspends, and
        // the adapter receives the result together with the page.
        iScope.launch(dispatcher.default) {
            interactionTracker.onStart()
            val priceConsent = shouldShowPriceConsent(page)
            reactiveAdapter.updateReactiveAdapter(page, priceConsent)
        }

        // Returns at once; the launched work above may still be running.
        return castButtonState
    }

    /**
     * A page whose componentId is not payWall yields PriceConsentNone, and a payWall page with
     * templateId priceConsent yields PriceConsentRequired. Any other payWall page runs
     * resumableAction: a ConsentResultSuccess is mapped from its payload, anything else gives
     * PriceConsentNone.
     */
    suspend fun shouldShowPriceConsent(page: Page): Any? {
        if (page.componentId != "payWall") return PriceConsentNone
        if (page.templateId == "priceConsent") return PriceConsentRequired

        // A null from getOrNull falls to the else branch, so it also yields PriceConsentNone.
        return when (val outcome = resumableAction.run(false).getOrNull()) {
            is ConsentResultSuccess -> ValueMapper2.mapAdEvent(outcome.payload)
            else -> PriceConsentNone
        }
    }

    suspend fun sendAnalyticsEvent(
        subjectId: String,
        pageType: AnalyticsPageType,
        pageId: AnalyticsPageId,
        consentEvent: ConsentEvent
    ) {
        // Route, routeId and callSign are always sent empty; only the subject, page and consent
        // fields carry data.
        val tagInput = TagInput(
            subjectId = subjectId,
            routeId = "",
            pageId = pageId,
            consentEvent = consentEvent,
            callSign = "",
            pageType = pageType,
            route = ""
        )
        accountRepository.invokeSuspend(tagInput)
    }

    fun dispatchAction(actionType: String) {
        // Fire and forget: the Job is dropped, so callers cannot await or cancel this one action
        // on its own.
        coroutineScope.launch(dispatcherProvider.default) {
            trackAction(actionType)
        }
    }

    private suspend fun postEvent(
        actionId: String,
        eventParams: NamedValue,
        isError: Boolean,
        title: String = "",
        message: String = ""
    ) {
        // With isError true nothing is posted. Otherwise videoId, path, qualifier, container and
        // session are always null and duration is 0.
        if (!isError) {
            PlayerActionApi.withDefaultsForResume(
                bridge = repository,
                videoId = null,
                actionId = actionId,
                duration = 0,
                path = null,
                title = title,
                qualifier = null,
                container = null,
                message = message,
                params = eventParams,
                session = null
            )
        }
    }
}
