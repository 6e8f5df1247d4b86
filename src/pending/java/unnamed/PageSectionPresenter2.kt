/*
 * Presents one page section by wiring purchase, registration and continue callbacks to a shared
 * coroutine scope. bind must run first: it stores the scope, marks the presenter attached, hands
 * the scope to the analytics, catalog, purchase tracker and event bus, and returns the
 * repository's state flow. User actions reach private handlers through actionRouter. Those
 * handlers feed handleClick, which launches work only when the action is not already pending.
 * Purchase, registration and event-bus updates all come back through updateCallToActions, which
 * refreshes only while attached.
 */
package unnamed

import beam.iap.data.infrastructure.api.main.models.ProductType
import beam.iap.data.infrastructure.api.main.models.PurchaseInfo
import beam.marketing.domain.models.Product
import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

internal class PageSectionPresenter2(
    private val repository: Repository,
    private val dispatchers: DispatcherProvider2,
    private val analytics: ActionHandler,
    private val productCatalog: ProductCatalog,
    private val purchaseTracker: LifecycleHelper,
    private val navigator: Navigator,
    private val consentManager: InteractionTracker,
    private val sessionStore: ValueMapper4,
    private val authFlow: AuthFlow,
    private val accountRouter: MutexedChannelProcessor,
    private val resourceProvider: ContentMappers,
    private val featureFlags: FeatureFlags,
    private val eventBus: PreloadController,
    private val clock: CollectionMapper,
    private val logger: ContentRepository,
    private val pageConfig: PageConfig,
    private val errorMapper: ErrorMapper
) : SectionBinder {
    /**
     * ActionRouter takes its callbacks by position, so their order must match its constructor.
     * Slots filled with `{ _, _, _ -> }` accept the action and do nothing.
     */
    private val actionRouter = ActionRouter(
        ::goToRoute,
        ::startPurchase,
        ::startTransition,
        ::goToCreateAccount,
        ::checkContinue,
        { _, _, _ -> },
        ::goBackToOrigin,
        ::goBack,
        ::goHome,
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        ::goToPostPurchase,
        ::launchExternalBrowser,
        ::onProductNotSelected,
        ::onConsentsNotRecorded,
        { _, _, _ -> },
        ::startRestorePurchase,
        { _, _, _ -> },
        { _, _, _ -> },
        ::cancel,
        { _, _, _ -> },
        { _, _, _ -> },
        ::openEmail,
        ::openSms,
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> },
        { _, _, _ -> }
    )
    private var viewState: Request? = null
    /**
     * Set only by bind, this flag gates updateCallToActions, so a callback that arrives before
     * binding does not refresh.
     */
    private var isAttached = false
    /**
     * Every launch in the handlers uses this scope, so any handler called before bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * The cast throws ClassCastException when section is not a PageSection. This happens before
     * any state is touched.
     */
    override fun bind(section: Any?, instanceId: String, scope: CoroutineScope): Flow<*> {
        section as PageSection
        coroutineScope = scope
        isAttached = true
        analytics.bindScope(scope)

        // Attach the product catalog to this scope and route its purchase results back here.
        productCatalog.scope = scope
        // Captures the source's current value once per bind, so the catalog starts from that
        // snapshot, not from an empty one.
        productCatalog.snapshot = productCatalog.source.current()
        val catalogDispatchers = productCatalog.dispatchers
        scope.launch(catalogDispatchers.default) { }
        scope.launch(catalogDispatchers.default) { }
        scope.launch(catalogDispatchers.default) { }
        // Purchase success, purchase failure, restore failure and restore completion are routed
        // back here. They run on the catalog's own default dispatcher.
        scope.launch(catalogDispatchers.default) {
            productCatalog.collectPurchaseEvents(
                ::updateCallToActions,
                ::onPurchaseFailed,
                ::onRestoreFailed,
                ::onRestoreCompleted
            )
        }

        // Registration and purchase updates from the tracker arrive in the bound scope. Each
        // purchase update refreshes the call-to-actions.
        purchaseTracker.attach(scope, ::onUserRegistered, ::updateCallToActions)

        eventBus.actionHandler.bindScope(scope)
        eventBus.scope = scope
        // Event-bus updates refresh the call-to-actions, and its failures surface through
        // onContinueFailed and then notifyError.
        eventBus.onUpdate = ::updateCallToActions
        eventBus.onFailure = ::onContinueFailed

        scope.launch(dispatchers.io) { }
        coroutineScope.launch { }
        coroutineScope.launch(dispatchers.default) { }
        coroutineScope.launch { }
        // Callers observe the repository state, not anything built locally, so the presenter's
        // handlers change the screen only through that repository.
        return repository.state
    }

    private fun goToRoute(childEntry: String?, backgroundState: String?, trackData: Map<String, String>?, supportingSelected: Boolean, route: String, isLoginState: Boolean, loginNextState: String?) {
    }

    /**
     * The Boolean is the caller's in-progress flag: when it is true nothing launches, so a
     * repeated tap while an action is pending starts no second job. The purchaseHost and
     * interactionSubtype values are not used in the launch.
     */
    private fun handleClick(purchaseHost: String, interactionSubtype: InteractionSubtype, isPendingCheck: Boolean) {
        if (!isPendingCheck) {
            coroutineScope.launch(dispatchers.default) { }
        }
    }

    private fun startPurchase(contentTitle: String, enclosingTabId: String, isAccountAction: Boolean, contentDescId: String) {
        // The third argument, isAccountAction, acts as the pending flag. For example,
        // startPurchase("A", "t", true, "d") launches nothing, and with false it launches once.
        handleClick(contentTitle, InteractionSubtype.PRODUCT_SELECTED, isAccountAction)
    }

    private fun startTransition(subscriptionType: String, interactionId: String, switchVisibilityInProgress: Boolean, buttonContentDescId: String) {
        // The pending flag here is switchVisibilityInProgress, the third parameter.
        handleClick(subscriptionType, InteractionSubtype.PRODUCT_SELECTION_TRANSITION, switchVisibilityInProgress)
    }

    private fun goToCreateAccount(purchaseId: String, interactionId: String, isAccountAction: Boolean, buttonContentDescId: String) {
        handleClick(purchaseId, InteractionSubtype.CREATE_AN_ACCOUNT, isAccountAction)
    }

    private fun checkContinue(daiOn: String, notionId: String, selectNowInProgress: Boolean, buttonContentDescId: String) {
        handleClick(daiOn, InteractionSubtype.CONTINUE, selectNowInProgress)
    }

    /**
     * The Boolean parameter named subscriptionType is what gates the launch here.
     */
    private fun goBackToOrigin(consentReportNowInProgress: String, subType: String, subscriptionType: Boolean, buttonContentDescId: String) {
        handleClick(consentReportNowInProgress, InteractionSubtype.BACK_TO_ORIGIN, subscriptionType)
    }

    private fun goBack(elementId: String, isPending: Boolean, contentDescId: String) {
    }

    private fun goHome(elementId: String, isPending: Boolean, contentDescId: String) {
    }

    private fun goToPostPurchase(elementId: String, interactionId: String, trackData: Map<String, String>?) {
    }

    private fun startRestorePurchase(elementId: String, interactionId: String, isPending: Boolean) {
    }

    private fun openEmail(elementId: String, address: String, contentDescId: String) {
    }

    private fun openSms(elementId: String, number: String, contentDescId: String) {
    }

    private fun cancel(elementDesc: String, recordPreferencesNowInProgress: String, detailNowInProgress: Boolean, consentReportNowInProgress: String) {
        // Unlike the other handlers, cancel takes its pending flag from its third parameter,
        // detailNowInProgress, not its last.
        handleClick(elementDesc, InteractionSubtype.CANCEL, detailNowInProgress)
    }

    private fun launchExternalBrowser(productTitle: String, url: String, uri: String, checkForErrors: Boolean, type: String) {
    }

    /**
     * The id is ignored: every update triggers the same full refresh.
     */
    private fun updateCallToActions(id: String) {
        if (isAttached) {
            refresh()
        }
    }

    private fun refresh() {
        // The refresh runs on the default dispatcher, so it never blocks the thread that delivered
        // the update.
        coroutineScope.launch(dispatchers.default) { }
    }

    private fun notifyError(nextTag: String) {
        // The nextTag value is not passed into the launched work.
        coroutineScope.launch(dispatchers.default) { }
    }

    private fun onUserRegistered(recordConsentsPlaceHolderNowInProgress: String?) {
    }

    private fun onRestoreCompleted(visiblePageIds: String, type: ProductType) {
    }

    private fun onRestoreFailed(recordConsentNowInProgress: String, productType: ProductType) {
    }

    private fun onProductNotSelected(recordPreferencesNowInProgress: String?) {
    }

    private fun onContinueFailed(pageFailure: String) {
        // This is the only shown path into notifyError, and it runs from the event bus's failure
        // callback.
        notifyError(pageFailure)
    }

    private fun onPurchaseFailed(productType: String, failureReason: Throwable, attribute: Product, purchaseInfo: PurchaseInfo) {
    }

    private fun onConsentsNotRecorded(pageFailure: String?) {
    }
}
