/*
 * A Compose-backed view that draws player controls once five pieces of binding data are supplied.
 * The bind methods write into state holders that the constructor creates empty. Content reads all
 * five and returns early while any is still null; otherwise it collects the controls and caption
 * flows and passes everything to ShortsPlayerControls. So bindPlayerControls, bindClosedCaption
 * and bindMute must all be called, in any order, before anything is drawn.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class PlayerControlsView extends AbstractComposeView {

    /**
     * Each of the five holders starts at null, and Content treats null as not yet bound.
     */
    public final MutableStateHolder playerControlsState;
    public final MutableStateHolder closedCaptionActionsState;

    public final MutableStateHolder closedCaptionDataState;

    private PlayerControlsBindings getPlayerControlsDataBindings() {
        return (PlayerControlsBindings) playerControlsState.getValue();
    }

    private void setPlayerControlsDataBindings(PlayerControlsBindings playerControlsBindings) {
        playerControlsState.setValue(playerControlsBindings);
    }

    private List<ClosedCaptionActionDelegate> getClosedCaptionActionDelegates() {
        return (List<ClosedCaptionActionDelegate>) closedCaptionActionsState.getValue();
    }

    private void setClosedCaptionActionDelegates(List<? extends ClosedCaptionActionDelegate> actions) {
        closedCaptionActionsState.setValue(actions);
    }

    private ClosedCaptionBindings getClosedCaptionDataBindings() {
        return (ClosedCaptionBindings) closedCaptionDataState.getValue();
    }

    private void setClosedCaptionDataBindings(ClosedCaptionBindings data) {
        closedCaptionDataState.setValue(data);
    }

    public final MutableStateHolder muteActionsState;

    private List<MuteActionDelegate> getMuteActionDelegates() {
        return (List<MuteActionDelegate>) muteActionsState.getValue();
    }

    private void setMuteActionDelegates(List<? extends MuteActionDelegate> actions) {
        muteActionsState.setValue(actions);
    }

    public final MutableStateHolder muteDataState;

    private MuteBindings getMuteDataBindings() {
        return (MuteBindings) muteDataState.getValue();
    }

    private void setMuteDataBindings(MuteBindings data) {
        muteDataState.setValue(data);
    }

    public final PlayerUiCallbacks callbacks;

    public PlayerControlsView(Context context, ComposeViewOwner owner, PlayerUiCallbacks callbacks) {
        super(context, null, 0, owner, MapNode.DEFAULT);

        this.callbacks = callbacks;
        // Every holder starts empty, which keeps Content from drawing until the bind methods fill
        // them.
        playerControlsState = SnapshotStateFactory.newState(null);
        closedCaptionActionsState = SnapshotStateFactory.newState(null);
        closedCaptionDataState = SnapshotStateFactory.newState(null);
        muteActionsState = SnapshotStateFactory.newState(null);
        muteDataState = SnapshotStateFactory.newState(null);

        setFocusable(true);
        // Children get the first chance at focus; the view itself takes focus only when no
        // descendant wants it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Takes the Default subtype because Content casts the stored bindings to
     * DefaultPlayerControlsBindings to reach stateFlow.
     */
    public void bindPlayerControls(DefaultPlayerControlsBindings playerControlsBindings) {
        setPlayerControlsDataBindings(playerControlsBindings);
    }

    /**
     * Sets the caption delegates and caption data together. Content needs both, and it casts the
     * data to DefaultClosedCaptionBindings to read enabledFlow.
     */
    public void bindClosedCaption(List<? extends ClosedCaptionActionDelegate> delegates, DefaultClosedCaptionBindings data) {
        setClosedCaptionActionDelegates(delegates);
        setClosedCaptionDataBindings(data);
    }

    public void bindMute(List<? extends MuteActionDelegate> delegates, MuteBindings data) {
        setMuteActionDelegates(delegates);
        setMuteDataBindings(data);
    }

    /**
     * Styling overrides are not applied by this view.
     */
    public void setStylingOverrides(@NotNull StylingOverrides stylingOverrides) {
    }

    /**
     * Follows the Compose restart-group protocol. Each exit path ends the group it started and,
     * when a scope comes back, stores a ContentLambda2 so the runtime can rerun Content with the
     * same mask i.
     */
    @Override
    public void Content(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1445453235);
        int changed;
        // When the low two bits are zero, the caller gave no change info for this view, so the
        // view is compared directly, with bit 8 choosing changedInstance over changed. A result of
        // 4 means changed and 2 means unchanged; for example, i=0 with the same instance gives
        // changed=2.
        if ((i & 6) == 0) {
            changed = (((i & 8) == 0 ? composerImpl.changed(this) : composerImpl.changedInstance(this)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // A value of 2 in changed & 3 marks the view as unchanged, which lets the composer skip
        // the body. skipToGroupEnd then keeps the previous output.
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            PlayerControlsBindings state = getPlayerControlsDataBindings();
            // Each null binding ends the group early with its own ContentLambda2 tag from 0 to 4,
            // so nothing is drawn until all five are set. Later holders are not read while an
            // earlier one is null.
            if (state == null) {
                UpdateScope s = composerImpl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentLambda2(this, i, (byte) 0);
                return;
            }

            List<ClosedCaptionActionDelegate> list = getClosedCaptionActionDelegates();
            if (list == null) {
                UpdateScope s = composerImpl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentLambda2(this, i, (byte) 1);
                return;
            }

            ClosedCaptionBindings data = getClosedCaptionDataBindings();
            if (data == null) {
                UpdateScope s = composerImpl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentLambda2(this, i, (byte) 2);
                return;
            }

            List<MuteActionDelegate> muteList = getMuteActionDelegates();
            if (muteList == null) {
                UpdateScope s = composerImpl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentLambda2(this, i, (byte) 3);
                return;
            }

            MuteBindings muteData = getMuteDataBindings();
            if (muteData == null) {
                UpdateScope s = composerImpl.endRestartGroup();
                if (s != null) s.updateBlock = new ContentLambda2(this, i, (byte) 4);
                return;
            }

            // These casts hold for values stored through bindPlayerControls and bindClosedCaption,
            // which accept only the Default subtypes.
            ComposeState controlsState = FlowStates.collectState(((DefaultPlayerControlsBindings) state).stateFlow, composerImpl, 0);
            ComposeState closedCaptionState = FlowValues.observeValue(((DefaultClosedCaptionBindings) data).enabledFlow, composerImpl);
            PlayerControlsState controlsValue = (PlayerControlsState) controlsState.getValue();
            // The controls state and this caption flag come from the latest flow values each time
            // Content runs.
            boolean closedCaptionEnabled = (Boolean) closedCaptionState.getValue();

            // Remembered method references, recreated when the bindings instance changes.
            boolean playPauseChanged = composerImpl.changedInstance(state);
            // Remembered slots are read in call order, so these two blocks must keep their order
            // and run on every pass through this branch. EMPTY means the slot has nothing stored
            // yet.
            Object playPauseClick = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (playPauseChanged || playPauseClick == empty) {
                MethodReferenceLambda reference = new MethodReferenceLambda(0, state, PlayerControlsBindings.class,
                        "onAccessibilityPlayPauseClick", "onAccessibilityPlayPauseClick()V", 0, (byte) 25);
                composerImpl.updateRememberedValue(reference);
                playPauseClick = reference;
            }
            // Keyed on the same bindings instance as the play-pause reference, so a new bindings
            // object replaces both references.
            boolean speedToggleChanged = composerImpl.changedInstance(state);
            Object speedToggle = composerImpl.rememberedValue();
            if (speedToggleChanged || speedToggle == empty) {
                MethodReferenceLambda reference = new MethodReferenceLambda(0, state, PlayerControlsBindings.class,
                        "onAccessibilitySpeedAdvanceToggle", "onAccessibilitySpeedAdvanceToggle()V", 0, (byte) 26);
                composerImpl.updateRememberedValue(reference);
                speedToggle = reference;
            }

            // Receives the resolved flow values, the raw bindings and delegate lists, the
            // callbacks from the constructor, and both remembered handlers.
            ShortsPlayerControlsKt.ShortsPlayerControls(
                    controlsValue,
                    closedCaptionEnabled,
                    callbacks,
                    list,
                    data,
                    muteList,
                    muteData,
                    state,
                    (Function0) playPauseClick,
                    (Function0) speedToggle,
                    null,
                    composerImpl,
                    512
            );
        } else {
            composerImpl.skipToGroupEnd();
        }


        // The normal path also registers a restart lambda with tag 5, so a later invalidation
        // reruns Content from the top and repeats the null checks.
        final UpdateScope s = composerImpl.endRestartGroup();
        if (s != null) {
            s.updateBlock = new ContentLambda2(this, i, (byte) 5);
        }
    }
}
