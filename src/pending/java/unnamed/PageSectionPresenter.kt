/*
 * Binds a page section to a view scope and supplies the callbacks its actions use. bind must run
 * before launchRoute or launchTrigger, because it is the only place that sets the lateinit
 * coroutineScope; calling either one first throws UninitializedPropertyAccessException. Work
 * started here runs on navigator's default dispatcher inside the scope passed to bind, so it stops
 * when that scope is cancelled.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.PageSection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageSectionPresenter(
  val contentRepository: ContentRepository,
  val navigator: DispatcherProvider,
  val analytics: ActionHandler,
  val lifecycleHelper: LifecycleHelper,
  val sessionManager: Repository,
  val linkResolver: MultiplexedDelegate,
  val partnerRepository: PlayerSource,
  val authRepository: AuthRepository,
  val featureFlags: FeatureFlags,
  val userRepository: ValueHolder,
  val signInHandler: SignInHandler,
  val experimentTracker: Navigator,
) : SectionBinder {

  /**
   * Holds the scope from the most recent bind. A later bind replaces it, so later launches go to
   * the newest scope.
   */
  lateinit var coroutineScope: CoroutineScope

  override fun bind(model: Any, viewAdapterPosition: String, viewLifecycleOwner: CoroutineScope): ContentFlow {
    // model must be a PageSection or this cast throws. The same scope is then used for the section
    // launch, the analytics attachment and lifecycle observation.
    val section = model as PageSection
    coroutineScope = viewLifecycleOwner
    viewLifecycleOwner.launch(
      navigator.default,
      block = SectionLaunchBlock(this, section, viewAdapterPosition, null, 23)
    )
    analytics.attach(viewLifecycleOwner)
    val actionCallback = SectionActionLambda(this)
    val lifecycleCallback = SectionLifecycleLambda(this, 12)
    lifecycleHelper.observe(viewLifecycleOwner, actionCallback, lifecycleCallback)
    // The cast assumes the repository's sectionState is a SectionStateFlow; any other type throws
    // ClassCastException.
    return contentRepository.sectionState as SectionStateFlow
  }

  /** Builds the callbacks for the section's actions. */
  fun buildActions(): ActionSet {
    // Each reference names a method on this presenter along with its JVM signature, and the first
    // argument is the parameter count. For example, goToRoute's signature lists seven parameters
    // (String, String, Map, boolean, String, boolean, String), hence 7.
    val goToRoute = ExplicitSignalCallbackRef(7, this, PageSectionPresenter::class.java, "goToRoute",
      "goToRoute(Ljava/lang/String;Ljava/lang/String;Ljava/util/Map;ZLjava/lang/String;ZLjava/lang/String;)V",
      0, 3)
    val goToCreateAccount = DownloadCallbackRef(4, this, PageSectionPresenter::class.java, "goToCreateAccount",
      "goToCreateAccount(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;)V", 0, 12)
    val goBackToOrigin = DownloadCallbackRef(4, this, PageSectionPresenter::class.java, "goBackToOrigin",
      "goBackToOrigin(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;)V", 0, 13)
    val goBack = FunctionRef3(3, this, PageSectionPresenter::class.java, "goBack",
      "goBack(Ljava/lang/String;ZLjava/lang/String;)V", 0, 20)
    val goHome = FunctionRef3(3, this, PageSectionPresenter::class.java, "goHome",
      "goHome(Ljava/lang/String;ZLjava/lang/String;)V", 0, 21)
    val goToSignInWithPartner = DownloadCallbackRef(4, this, PageSectionPresenter::class.java, "goToSignInWithPartner",
      "goToSignInWithPartner(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;)V", 0, 14)
    val goToFreeExperience = DownloadCallbackRef(4, this, PageSectionPresenter::class.java, "goToFreeExperience",
      "goToFreeExperience(Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;)V", 0, 15)
    val redirectToHboMaxWithRetainAuth = IdCallbackRef(2, this, PageSectionPresenter::class.java,
      "redirectToHboMaxWithRetainAuth",
      "redirectToHboMaxWithRetainAuth(Ljava/lang/String;Ljava/lang/String;)V", 0, 18)
    val openEmail = FunctionRef3(3, this, PageSectionPresenter::class.java, "openEmail",
      "openEmail(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 22)
    val openSms = FunctionRef3(3, this, PageSectionPresenter::class.java, "openSms",
      "openSms(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 19)
    val onTriggerEmail = IdCallbackRef(2, this, PageSectionPresenter::class.java, "onTriggerEmail",
      "onTriggerEmail(Ljava/lang/String;Z)V", 0, 16)
    val onTriggerSms = FocusCallbackRef(1, this, PageSectionPresenter::class.java, "onTriggerSms",
      "onTriggerSms(Ljava/lang/String;)V", 0, 12)
    val onTriggerPurchaseLinkOut = IdCallbackRef(2, this, PageSectionPresenter::class.java,
      "onTriggerPurchaseLinkOut",
      "onTriggerPurchaseLinkOut(Ljava/lang/String;Lkotlin/jvm/functions/Function0;)V", 0, 17)
    // ActionSet takes these 34 arguments by position, so inserting or moving one entry shifts
    // every later callback into a different slot.
    return ActionSet(
      goToRoute, NoOpAction(28), NoOpAction(23), goToCreateAccount, NoOpAction(25), NoOpActionWithArg(5),
      goBackToOrigin, goBack, goHome, goToSignInWithPartner, goToFreeExperience, NoOpAction(26),
      NoOpAction(27), SectionActionCallback(3), NoOpActionWithArg(6), SectionActionLambda(28),
      SectionActionLambda(29), NoOpActionWithArg(7), SectionActionCallback(4), redirectToHboMaxWithRetainAuth,
      SharedActionCallback(1), PageActionCallback(0), SectionActionCallback(5), SectionActionCallback(6),
      openEmail, openSms, SectionActionCallback(7), onTriggerEmail, onTriggerSms, onTriggerPurchaseLinkOut,
      NoOpAction(20), NoOpAction(21), NoOpAction(22), NoOpAction(24)
    )
  }

  /** Launches the route work unless [skip] is set. */
  fun launchRoute(elementId: String, label: String = "", params: RouteParams, skip: Boolean) {
    // When skip is true, nothing is launched and the call returns at once. label defaults to an
    // empty string.
    if (!skip) {
      coroutineScope.launch(
        navigator.default,
        block = RouteLaunchBlock(this, elementId, label, params, null, 28)
      )
    }
  }

  fun launchTrigger(elementId: String) {
    // Starts a trigger job in the bound scope on the default dispatcher and returns without
    // waiting for it.
    coroutineScope.launch(navigator.default, block = TriggerLaunchBlock(this, elementId, null, 1))
  }
}
