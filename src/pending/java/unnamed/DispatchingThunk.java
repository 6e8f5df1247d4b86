/*
 * Packs many zero-argument callbacks into one Function0 class: the constructor stores a target
 * object and a kind byte, and invoke() switches on the kind, casts the target and runs that kind's
 * action. Most kinds forward to a callback or task held on the target and return Unit. The others
 * return a value: a session id string, a view, a state holder, a serialization descriptor, a
 * random UUID string or a navigation result. The thunk keeps only its two final fields, so
 * repeated invoke calls share no state of their own; any state that changes lives on the target.
 */
package unnamed;

import android.os.Trace;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.veltavo.gi.extensions.ExtensionsKt;
import com.veltavo.gi.presentation.flows.registration.view.RegistrationFlowKt;
import com.veltavo.gi.presentation.flows.registration.view.RegistrationIdFirstFlowKt;
import com.veltavo.gi.presentation.flows.registration.viewmodel.RegistrationFlowViewModel;
import com.veltavo.gi.presentation.flows.registration.viewmodel.RegistrationIdFirstFlowViewModel;
import com.veltavo.gi.presentation.screens.profilemoderation.viewmodel.ProfileModerationViewModel;
import com.veltavo.player.common.models.ContentMetadata;
import com.veltavo.player.common.models.StreamInfo;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import timber.log.Timber;
import org.koin.core.scope.Scope;

/**
 * The kind, fixed at construction, selects the behaviour. The target must have the type that case
 * casts to, or a ClassCastException is thrown.
 */
public final class DispatchingThunk implements Function0 {
    /**
     * The object that each kind casts and acts on, set once by the constructor.
     */
    public final Object target;
    /**
     * Because byte is signed, a value such as (byte) 200 reads as -56, which has no case and so
     * falls to the default branch, as every value outside 0 to 28 does.
     */
    public final byte kind;

    @Override
    public final Object invoke() {
        // The fallback result for case 2 when the holder is null or inactive.
        boolean defaultActive = false;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                {
                    PlaybackEventContext eventContext = (PlaybackEventContext) target;
                    PlaybackSessionHelper playbackSessionHelper = PlaybackSessionHelper.INSTANCE;
                    // Looks up the session's scope id first, so that the container lookup below is
                    // skipped when there is no scope and the result stays empty.
                    boolean missing = PlaybackSessionHelper.isMissing(PlaybackSessionHelper.scopeIdOf(eventContext.getSession()));
                    // Stays empty when the session has no scope or the lookup fails; a failure is
                    // logged, not thrown.
                    String sessionId = "";
                    if (!missing) {
                        try {
                            PlayerSession session = eventContext.getSession();
                            InjectionParams params = CoroutineScopes.emptyParams();
                            // The session and its scope id are fetched again inside the try, so a
                            // failure here is caught and logged like any other lookup failure.
                            String scopeId = PlaybackSessionHelper.scopeIdOf(session);
                            Scope scope = PlaybackSessionHelper.getContainer().getScope(scopeId);
                            SessionIdParams sessionIdParams = new SessionIdParams(params, (byte) 1);
                            // Resolves the PlaybackErrorHandler from this session's Koin scope and
                            // passes it a SessionIdParams wrapping empty params; the handler's
                            // session id becomes the result.
                            sessionId = ((PlaybackErrorHandler) scope.get(ReflectionSupport.FACTORY.getOrCreateKotlinClass(PlaybackErrorHandler.class), null, sessionIdParams)).getSessionId();
                        } catch (Exception e) {
                            Timber.Tree logTree = AppLog.TREE;
                            AppLog.error("PlaybackEvent", "Failed to fetch sessionId", e);
                        }
                    }
                    // For example, a session with no scope id returns "" without touching the
                    // container.
                    return sessionId;
                }
            case 1:
                // Looks the view up on every call; nothing is cached.
                return (LottieAnimationView) ((CtaAnimationView) target).findViewById(R.id.compound_control_container);
            case 2:
                {
                    PlayerSessionHolder playerSessionHolder = (PlayerSessionHolder) target;
                    // A null holder counts as inactive.
                    return CoroutineScopes.stateOf(playerSessionHolder != null && playerSessionHolder.active ? true : defaultActive);
                }
            case 3:
                // Returns whatever the owner's provider yields at the moment of the call.
                return ((LazyValueOwner) target).provider.get();
            case 4:
                // Kinds 4 to 6 pass the target, or for kind 6 the stream's DRM value, to
                // CoroutineScopes.stateOf and return its result.
                return CoroutineScopes.stateOf((ContentMetadata) target);
            case 5:
                return CoroutineScopes.stateOf((ViewGroup) target);
            case 6:
                return CoroutineScopes.stateOf(((StreamInfo) target).getDrm());
            case 7:
                {
                    PolymorphicTypeSerializer typeSerializer = (PolymorphicTypeSerializer) target;
                    // A new descriptor is built on every call.
                    BuiltDescriptor descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, new TypeDescriptor[0], new DescriptorBuilderLambda(typeSerializer, (byte) 11));
                    TypeClass baseClass = typeSerializer.baseClass;
                    // Pairs the freshly built descriptor with the serializer's base class.
                    return new ContextualDescriptor(descriptor, baseClass);
                }
            // Kinds 8, 13, 14, 15, 16 and 24 each run one callback from the target and return
            // Unit; nothing here catches an exception thrown by the callback.
            case 8:
                ((ActionItem) target).action.invoke();
                return Unit.INSTANCE;
            case 9:
                {
                    SelectionItem selectionItem = (SelectionItem) target;
                    // Item and position come from the same SelectionItem, so the handler gets the
                    // pair captured when the target was built.
                    selectionItem.handlers.onSelect.invoke(selectionItem.item, selectionItem.position);
                    return Unit.INSTANCE;
                }
            case 10:
                return PanelState.resolve((PanelState) target);
            case 11:
                // The value read from providerRef is cast, so a value of any other type throws
                // ClassCastException here.
                return (PreloadManagerProvider) ((PreloadModule) target).providerRef.get();
            case 12:
                {
                    MenuAction menuAction = (MenuAction) target;
                    // Type, id and callbacks are read once before the switch, so whichever
                    // callback runs gets the same id.
                    MenuActionType type = menuAction.type;
                    String id = menuAction.id;
                    MenuCallbacks callbacks = menuAction.callbacks;
                    // Only the two mapped action types invoke a callback; any other type is
                    // ignored.
                    switch (MenuActionMappings.$EnumSwitchMapping$0[type.ordinal()]) {
                        case 1:
                            callbacks.onPrimary.invoke(id);
                            break;
                        case 2:
                            callbacks.onSecondary.invoke(id);
                            break;
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                ((BannerModel) target).onClose.invoke();
                return Unit.INSTANCE;
            // The target must be a ConfirmDialogModel at runtime; a DialogModel of any other kind
            // fails the cast.
            case 14:
                ((ConfirmDialogModel) ((DialogModel) target)).onConfirm.invoke();
                return Unit.INSTANCE;
            case 15:
                ((ToolbarModel) target).onBack.invoke();
                return Unit.INSTANCE;
            // The toggle callback receives UnitValue.INSTANCE as its argument.
            case 16:
                ((ToggleItemModelText) target).onToggle.invoke(UnitValue.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((PendingAction) target).invoke();
                return Unit.INSTANCE;
            case 18:
                {
                    // Returns a new random UUID string on every call.
                    UUID uuidRandomUUID = UUID.randomUUID();
                    String string = uuidRandomUUID.toString();
                    return string;
                }
            // Unlike the callback kinds, this returns whatever close returns.
            case 19:
                return ProfileModerationViewModel.close((ProfileModerationViewModel) target);
            // Kinds 20 and 21 run their task synchronously on the thread that called invoke.
            case 20:
                ((PendingTask) target).run();
                return Unit.INSTANCE;
            case 21:
                ((ScheduledTask) target).run();
                return Unit.INSTANCE;
            case 22:
                {
                    SyncViewModel syncViewModel = (SyncViewModel) target;
                    // Starts a coroutine in the view model's scope on the default dispatcher and
                    // returns Unit at once, without waiting for the coroutine to finish.
                    CoroutineBuilders.launch$default(ViewModelScopes.scopeOf(syncViewModel), syncViewModel.dispatchers.getDefault(), new SuspendBlock((byte) 9, null, syncViewModel), 2);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    CardState cardState = (CardState) target;
                    IntervalTicker intervalTicker = cardState.ticker;
                    CastButtonState castButtonState = cardState.uiState;
                    LiveValue liveValue = cardState.mode;
                    // Moves from the ratings view to the disclosure view only while the card is
                    // active. Any other state hides the shelf and stops the ticker.
                    if (cardState.isActive() && liveValue.get() == ShelfMode.RATINGS_VIEW) {
                        ShelfMode shelfMode = ShelfMode.DISCLOSURE_VIEW;
                        // The live mode is set before the UI state is updated, so both hold the
                        // disclosure view.
                        liveValue.set(shelfMode);
                        // Copies the current CardUiState with only the shelf mode replaced and
                        // pushes it through update.
                        castButtonState.update(null, CardUiState.copy$default((CardUiState) castButtonState.getValue(), null, null, shelfMode, null, 11));
                        TaskGroup taskGroup = (TaskGroup) intervalTicker.disposables;
                        // Marks the ticker running and clears its tasks only when there is
                        // something to clear.
                        if (taskGroup.size() > 0) {
                            intervalTicker.running = true;
                            taskGroup.clear();
                        }
                    } else {
                        ShelfMode shelfMode2 = ShelfMode.NO_VIEW;
                        liveValue.set(shelfMode2);
                        // Pushes the cleared shelf mode into the UI state before the ticker is
                        // stopped.
                        castButtonState.update(null, CardUiState.copy$default((CardUiState) castButtonState.getValue(), null, null, shelfMode2, null, 11));
                        intervalTicker.stop();
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                ((RatingsPanel) target).onDismiss.invoke();
                return Unit.INSTANCE;
            case 25:
                {
                    ContentRestrictionState contentRestrictionState = (ContentRestrictionState) target;
                    // Hands the state's origin to the cancel callback.
                    contentRestrictionState.onCancel.invoke(contentRestrictionState.origin);
                    return Unit.INSTANCE;
                }
            case 26:
                // Delegates to ExtensionsKt.launch and returns Unit whatever that call does.
                ExtensionsKt.launch((LaunchRequest) target);
                return Unit.INSTANCE;
            case 27:
                {
                    PositionDispatcher positionDispatcher = (PositionDispatcher) target;
                    // The pending task is cleared before dispatching, so nothing still looks
                    // pending while dispatch runs.
                    positionDispatcher.pendingTask = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        positionDispatcher.dispatch();
                        return Unit.INSTANCE;
                    } finally {
                        // The trace section is closed even if dispatch throws.
                        Trace.endSection();
                    }
                }
            case 28:
                // Returns the navigateBack result instead of Unit.
                return RegistrationFlowKt.navigateBack((RegistrationFlowViewModel) target);
            // Every kind above 28 takes this branch.
            default:
                return RegistrationIdFirstFlowKt.navigateBack((RegistrationIdFirstFlowViewModel) target);
        }
    }

    /**
     * Takes no validation step, so a target of the wrong type shows up only when invoke casts it;
     * for example, new DispatchingThunk(viewModel, (byte) 19) works only if viewModel is a
     * ProfileModerationViewModel.
     */
    public DispatchingThunk(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
