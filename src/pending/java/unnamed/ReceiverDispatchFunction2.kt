/*
 * Zero-argument callable bound to one receiver, whose kind byte picks the action invoke runs on
 * that receiver. Most kinds cast the receiver to a view model or controller, then either call one
 * method or launch a task on a coroutine scope and dispatcher. Kind 4 runs a full focus-event pass
 * over a FocusInvalidator's pending nodes, and any kind outside 0 to 28, negative bytes included,
 * closes an OverlayController. The name and signature go to BoundFunctionReference, while invoke
 * dispatches only on kind.
 */
package unnamed

import com.ralranex.fuse.appcore.FuseActivity

public class ReceiverDispatchFunction2 : BoundFunctionReference, () -> Any? {
    /**
     * Set once by a constructor and must agree with the receiver's type: each branch of invoke
     * casts the receiver, and a mismatch throws ClassCastException.
     */
    @JvmField
    public val kind: Byte

    /**
     * Binds VlOne.getSessionId with arity 0 and kind 24, so invoke returns the session id string.
     */
    public constructor(receiver: Any?) : super(0, receiver, VlOne::class.java, "getSessionId", "getSessionId()Ljava/lang/String;", 0) {
        kind = 24
    }

    /**
     * General form: arity, owner, name, signature and flags go to the superclass unchanged, and
     * only kind is kept here.
     */
    public constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Byte) :
        super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // The bound receiver and the action run on it are selected by kind.
    public override fun invoke(): Any? = when (kind.toInt()) {
        // Kinds 0 to 3 act on a CompleteProfileViewModel; kind 3 starts observing before it
        // reloads, in one call.
        0 -> {
            (receiver as CompleteProfileViewModel).reloadProfile()
            Unit
        }
        1 -> {
            val target = receiver as CompleteProfileViewModel
            // Launches in the view model's scope on the io dispatcher; most launch branches pass 2
            // as the last argument, kind 25 passes 3.
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.io(), CompleteProfileTask(target, null, 0), 2)
            Unit
        }
        2 -> {
            (receiver as CompleteProfileViewModel).observeProfile()
            Unit
        }
        3 -> {
            val target = receiver as CompleteProfileViewModel
            target.observeProfile()
            target.reloadProfile()
            Unit
        }
        4 -> {
            val invalidator = receiver as FocusInvalidator
            // Both sets are read here and are emptied at the end of this branch, whichever path
            // runs.
            val targetNodes = invalidator.targetNodes
            val eventNodes = invalidator.eventNodes
            val owner = invalidator.owner
            val activeTarget = owner.activeTarget()
            // With no active target every pending listener is sent Inactive; with a target that is
            // not attached, neither branch runs and no listener is notified before the sets are
            // cleared.
            if (activeTarget == null) {
                // Walks the occupied slots of the set and marks each pending event node inactive
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                // Each metadata long holds eight one-byte slot markers; only groups 0 through size
                // - 2 are scanned, so fewer than two longs leaves nothing to visit.
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // A byte with its high bit set and low bit clear marks an empty or deleted
                        // slot; when all eight bytes are like that, the mask equals the high-bit
                        // pattern and the group is skipped.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Gives 8 for each group before lastGroup and 7 for lastGroup: with
                            // lastGroup 2 and group 0, (0 - 2).inv() is 1 and ushr 31 gives 0; at
                            // group 2, 0.inv() is -1 and ushr 31 gives 1.
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 has its high bit clear and marks an occupied
                                // slot, whose element sits at index group * 8 + slot.
                                if ((slots and 0xffL) < 128L) {
                                    (elements[(group shl 3) + slot] as FocusListenerNode).onFocusEvent(FocusStatus.Inactive)
                                }
                                slots = slots shr 8
                            }
                            // Only the last group scans fewer than 8 slots, so this ends the walk
                            // there.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            } else if (activeTarget.isAttached) {
                // The target is invalidated only when it was itself queued in targetNodes.
                if (targetNodes.contains(activeTarget)) {
                    activeTarget.invalidateFocus()
                }
                val state = activeTarget.focusState()
                // Precondition for the ancestor walk below; an unattached node fails here before
                // any listener is told.
                if (!activeTarget.node.isAttached) {
                    StateChecks.illegalState("visitAncestors called on an unattached node")
                }
                // The walk starts at the target's own node; in each later layout node it restarts
                // at that chain's tail and follows parent links upward.
                var node: ChainNode? = activeTarget.node
                var layoutNode: LayoutTreeNode? = NodeLookup.layoutNodeOf(activeTarget)
                var focusTargetCount = 0
                // Visits the ancestors of the active target and updates the pending event nodes on the way
                while (layoutNode != null) {
                    // Skips a layout node's whole chain when its head reports no child with any
                    // bit of 0x1400.
                    if (((layoutNode.nodes.head as ChainNode).aggregateChildKindSet and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.kindSet
                            if ((kindSet and 0x1400) != 0) {
                                if ((kindSet and 0x400) != 0) {
                                    focusTargetCount++
                                }
                                if (node is FocusListenerNode && eventNodes.contains(node)) {
                                    // Up to and including the first node with bit 0x400, listeners
                                    // get the target's own state; above a second such node they
                                    // get ActiveParent.
                                    if (focusTargetCount <= 1) {
                                        node.onFocusEvent(state)
                                    } else {
                                        node.onFocusEvent(FocusStatus.ActiveParent)
                                    }
                                    // Removal keeps the final sweep from marking a reached
                                    // listener Inactive and notifies each listener at most once on
                                    // this walk.
                                    eventNodes.remove(node)
                                }
                            }
                            node = node.parent
                        }
                    }
                    layoutNode = layoutNode.parentNode()
                    val chain = layoutNode?.nodes
                    node = if (chain != null) chain.tail as TailNode? else null
                }
                // Event nodes not reached above become inactive
                val elements = eventNodes.elements
                val metadata = eventNodes.metadata
                val lastGroup = metadata.size - 2
                if (lastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((slots and 0xffL) < 128L) {
                                    (elements[(group shl 3) + slot] as FocusListenerNode).onFocusEvent(FocusStatus.Inactive)
                                }
                                slots = slots shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastGroup) {
                            break
                        }
                        group++
                    }
                }
            }
            // Reset runs when no target is active after the pass or the root is Inactive, which
            // also covers a null target at the start.
            if (owner.activeTarget() == null || owner.root.focusState() == FocusStatus.Inactive) {
                owner.reset()
            }
            // Sets are emptied and the scheduled flag cleared only after all listeners have been
            // told.
            targetNodes.clear()
            eventNodes.clear()
            invalidator.isScheduled = false
            Unit
        }
        // Returns the resolution result rather than Unit, as kind 24 returns the session id.
        5 -> FocusTarget.resolve((receiver as CardStack).focusTarget)
        6 -> {
            val target = receiver as DetailsViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.default, DetailsTask(target, null, 4), 2)
            Unit
        }
        7 -> {
            val target = receiver as DetailsViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.io(), DetailsTask(target, null, 3), 2)
            Unit
        }
        8 -> {
            val target = receiver as DetailsViewModel
            // Same task, number and dispatcher as kind 6.
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.default, DetailsTask(target, null, 4), 2)
            Unit
        }
        9 -> {
            (receiver as DetailsViewModel).pageLoader.reload()
            Unit
        }
        10 -> {
            val target = receiver as DetailsViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.default, DetailsTask(target, null, 2), 2)
            Unit
        }
        11 -> {
            val target = receiver as DetailsViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.default, DetailsTask(target, null, 1), 2)
            Unit
        }
        12 -> {
            (receiver as RxState).refresh()
            Unit
        }
        13 -> {
            val target = receiver as ListingViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.io(), ListingTask(19, null, target), 2)
            Unit
        }
        14 -> {
            val target = receiver as FuseActivity
            // Announces a string resource's text through the decor view for accessibility
            // services.
            target.window.decorView.announceForAccessibility(target.getString(2132017202))
            Unit
        }
        15 -> {
            val target = receiver as PagerViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.io(), PagerTask(target, null, 14), 2)
            Unit
        }
        16 -> {
            (receiver as PagerViewModel).trackGoToNextPageWithoutPagerType()
            Unit
        }
        17 -> {
            val clicks = (receiver as ClickEventSource).clicks
            clicks.emit(Unit)
            Unit
        }
        18 -> {
            val target = receiver as SectionController
            CoroutineLaunchers.launch(target.coroutineScope, target.dispatchers.io(), SectionTask(target, null, 4), 2)
            Unit
        }
        19 -> {
            val target = receiver as SectionController
            CoroutineLaunchers.launch(target.coroutineScope, target.dispatchers.default, SectionTask(target, null, 1), 2)
            Unit
        }
        20 -> {
            val target = receiver as RailController
            CoroutineLaunchers.launch(target.coroutineScope, target.dispatchers.default, RailTask(target, null, 0), 2)
            Unit
        }
        21 -> {
            val target = receiver as HeroInlineViewModel
            CoroutineLaunchers.launch(target.coroutineScope, target.dispatchers.io(), HeroInlineTask(target, null, 1), 2)
            Unit
        }
        22 -> {
            (receiver as HeroInlineViewModel).signalRepository.getMonetizationEnabled()
            Unit
        }
        23 -> {
            val target = receiver as FeedViewModel
            CoroutineLaunchers.launch(ViewModelScopes.scopeOf(target), target.dispatchers.io(), FeedTask(target, null, 1), 2)
            Unit
        }
        24 -> (receiver as VlOne).getSessionId()
        25 -> {
            val target = receiver as PagingController
            // Unlike the other launches, passes no dispatcher and 3 as the last argument.
            CoroutineLaunchers.launch(target.coroutineScope, null, PagingTask(4, null, target), 3)
            Unit
        }
        26 -> {
            (receiver as PageSectionController).shouldReloadPageSectionImmediatelyIfExpired()
            Unit
        }
        27 -> {
            (receiver as PageSectionController).shouldReloadPageSectionImmediatelyIfExpired()
            Unit
        }
        28 -> {
            val target = receiver as PageSectionController
            CoroutineLaunchers.launch(target.coroutineScope, target.dispatchers.default, PageSectionTask(target, null, 1), 2)
            Unit
        }
        else -> {
            (receiver as OverlayController).closeHandler.close()
            Unit
        }
    }
}
