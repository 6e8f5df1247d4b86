/*
 * Bundles the callbacks a user-actions surface can fire, such as list, reminder, download, share,
 * browser and provider actions. Every property except connectProviderForTile has a default object
 * built with an integer argument, so callers pass only the callbacks they handle;
 * connectProviderForTile defaults to null.
 */
package unnamed

/**
 * As a data class, two bundles are equal only when every callback compares equal.
 */
data class UserActionsCallToActions(
    val onAddMyList: ActionCallback2 = NoOpAction(0),
    val onRemoveMyList: ActionCallback2 = NoOpAction(3),
    val onAddReminder: ActionCallbackWithArg = NoOpActionWithArg(23),
    val onRemoveReminder: ActionCallbackWithArg = NoOpActionWithArg(21),
    val goToRoute: ActionCallbackWithArgs = DefaultActionArg(1),
    val startDownload: ActionRunnable = DefaultSignal(29),
    val onShareClicked: ActionRunnable = DefaultRunnable(0),
    val onUpsellButtonClick: ActionCallbackWithArg = NoOpActionWithArg(22),
    val launchContentBrowser: ContentLauncher = ComposeLambdaWrapper2(6),
    val launchExternalBrowser: ContentLauncher = ComposeLambdaWrapper2(7),
    val onSelectActionDrawerClick: ActionCallback2 = NoOpAction(1),
    val onExplicitSignal: SignalAction = DefaultSignalAction(1),
    val onRemoveExplicitSignal: ActionCallback2 = NoOpAction(2),
    val onAnimationEnd: Function0<Unit> = UiErrorSerializers(25),
    val connectProvider: Function0<Unit> = UiErrorSerializers(26),
    val connectProviderForTile: Function1<Boolean, Unit>? = null,
    val onRemove: ActionCallbackWithArgs = DefaultActionArg(2),
    val onKebabClick: ContentLauncher = ComposeLambdaWrapper2(8),
)
