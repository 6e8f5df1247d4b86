/*
 * Creates a player-controls view and binds it to the controls data, captions and mute. It then
 * keeps the view model's screen-reader flag and the accessibility of the surrounding views in step
 * with the system screen reader. Construction order matters. The view is built and bound first,
 * then the attach listener and accessibility listener are registered and the current state is
 * applied once. release unregisters both listeners, restores saved importance, clears every
 * binding's subscriptions and disposes the view owner.
 */
package unnamed

import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import kotlin.collections.CollectionsKt
import kotlin.collections.a

class PlayerAccessibilityController(
    override val id: String,
    override val host: TileRepositoryHolder,
    val viewModel: PlayerControlsData,
    val playerBinding: TextTrackController,
    val controlsBinding: ControlsBinding,
    multiActionFactory: MultiActionLambda,
    val accessibilityProvider: AccessibilityChecker,
    stylingOverrides: StylingOverrides
) : AccessibilityManager.AccessibilityStateChangeListener, OverlayView {

    val disposables = ComposeViewOwner()
    /**
     * The factory receives the disposables owner, and the cast fails if it returns a different
     * view type.
     */
    val playerView: PlayerControlsView = multiActionFactory.invoke(disposables) as PlayerControlsView

    init {
        playerView.bindPlayerControls(viewModel)
        playerView.bindClosedCaption(a.c(playerBinding), playerBinding)
        playerView.bindMute(a.c(controlsBinding), controlsBinding)
        playerView.setStylingOverrides(stylingOverrides)
    }

    val container = playerView
    val viewTracker = DownloadRepository(container)
    /**
     * Registered on the container in the second init block and removed again in release.
     */
    val attachListener = AttachStateListener(this, 6)

    override val layoutMode: Int
        get() = 2

    /**
     * This block must stay below container, viewTracker and attachListener, because Kotlin runs
     * initializers top to bottom. Moving it up would read them before they are set.
     */
    init {
        container.addOnAttachStateChangeListener(attachListener)
        // Applies the current screen-reader state right away, so the flag is correct before any
        // change callback.
        onAccessibilityStateChanged(accessibilityProvider.isScreenReaderActive())
        (accessibilityProvider.accessibilityManager as AccessibilityManager?)?.addAccessibilityStateChangeListener(this)
    }

    override fun view(): ViewGroup = container

    override fun release() {
        (accessibilityProvider.accessibilityManager as AccessibilityManager?)?.removeAccessibilityStateChangeListener(this)
        playerView.removeOnAttachStateChangeListener(attachListener)
        viewTracker.restore()
        viewModel.subscriptions.clear()
        playerBinding.subscriptions.clear()
        controlsBinding.subscriptions.clear()
        disposables.dispose()
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        // The enabled argument is not read. The value is queried from the provider instead.
        val isScreenReaderActive = accessibilityProvider.isScreenReaderActive()
        val state = viewModel.state
        // Compare-and-set loop that retries until no concurrent update has replaced the state
        // between the read and the write.
        while (true) {
            val current = state.value
            if (state.compareAndSet(current, (current as PlayerControlsState).copy(isScreenReaderActive = isScreenReaderActive))) {
                break
            }
        }
        hideSiblingsAfterPlayerContainer()
    }

    /**
     * While a screen reader is active, hides the player's ancestors on one side of the
     * "parent_player_container_view" ancestor and moves accessibility focus to the first
     * screen-reader-focusable ancestor on the other side; otherwise restores the saved importance.
     */
    fun hideSiblingsAfterPlayerContainer() {
        val isScreenReaderActive = accessibilityProvider.isScreenReaderActive()
        val viewTracker = viewTracker

        if (isScreenReaderActive && playerView.isAttachedToWindow) {
            val savedImportance = viewTracker.savedImportance
            // Acts only when nothing is saved yet. Otherwise a repeat call would overwrite the
            // original importance values with NO.
            if (savedImportance.isEmpty()) {
                val parent = viewTracker.view.parent
                // Ancestors run from the immediate parent upward, so index 0 is the parent and the
                // last entry is the topmost ViewGroup.
                val list: List<ViewGroup> = SequenceConversions.toList(
                    SequenceHelper.generate(parent as? ViewGroup) { group: ViewGroup -> group.parent as? ViewGroup }
                )
                val parentContainerIndex = list.indexOfFirst { view ->
                    val viewId = view.id
                    // -1 is View.NO_ID, and views without an id can never match.
                    val resId: Int? = if (viewId == -1) null else viewId
                    val name = if (resId != null) {
                        // getResourceEntryName throws for ids with no resource entry, and those
                        // are treated as no name.
                        runCatching { view.resources.getResourceEntryName(resId) }.getOrNull()
                    } else {
                        null
                    }
                    name == "parent_player_container_view"
                }

                // Without the container ancestor, nothing is hidden or saved.
                if (parentContainerIndex < 0) {
                    return
                }
                val start = parentContainerIndex + 1
                // Each view's current importance is saved before it is set to NO, so that restore
                // can put it back.
                CollectionsKt.p0(list, start).forEach { view: ViewGroup ->
                    savedImportance[view] = view.importantForAccessibility
                    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                }
                val focusViewInContainer = CollectionsKt.J(list, start).firstOrNull { view: ViewGroup ->
                    val focusable: Boolean? = if (Build.VERSION.SDK_INT >= 28) {
                        ViewAccessibilityApi28.isScreenReaderFocusable(view)
                    } else {
                        // Below API 28 the flag is read from a view tag. A missing or non-Boolean
                        // tag counts as not focusable.
                        view.getTag(2131428601) as? Boolean
                    }
                    focusable == true
                }

                // If no ancestor qualifies, focus is left where it is.
                focusViewInContainer?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
        } else {
            // With the screen reader off or the view detached, every saved importance is restored.
            viewTracker.restore()
        }
    }
}
