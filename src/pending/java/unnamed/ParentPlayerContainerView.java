/*
 * FrameLayout that hosts a DefaultPlayerView and manages its fullscreen host, back handling, key
 * routing, accessibility listeners and configuration tracking. The constructor picks the
 * fullscreen host and sets up accessibility, with separate paths for television and other devices.
 * onAttachedToWindow adds the player view, reopens fullscreen if it was showing at the last detach
 * and registers a back callback. onDetachedFromWindow records that state, dismisses the host and
 * undoes the registrations, so attach and detach must alternate. Fullscreen is entered through
 * requestFullscreen and left through applyFullscreen.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ParentPlayerContainerView extends FrameLayout implements AccessibilityManager.AccessibilityStateChangeListener {

    /**
     * Back callback registered on API 33 and above, paired with backDispatcher; both are null when
     * nothing is registered.
     */
    public BackInvokedCallback backCallback;
    /**
     * Requested back-callback state, kept so that a request made while detached is honoured at the
     * next attach.
     */
    public boolean backEnabled;

    public OnBackInvokedDispatcher backDispatcher;
    /**
     * Set only on television devices; null elsewhere, which turns off the accessibility listener
     * code in attach and detach.
     */
    public final AccessibilityManager accessibilityManager;
    /**
     * When this yields true, enterFullscreenIfNeeded does nothing.
     */
    public final Function0 fullscreenAllowed;
    public final FullscreenHost fullscreenDialog;
    /**
     * The configuration seen last, used as the baseline for the diff in onConfigurationChanged.
     */
    public Configuration lastConfiguration;
    public final UiMode displayMode;

    @NotNull
    public final DefaultPlayerView playerView;
    /**
     * Whether the fullscreen host was showing at the last detach; it is read and reset at the next
     * attach.
     */
    public boolean restoreOnAttach;

    public ParentPlayerContainerView(@NotNull Context context, @NotNull LifecycleOwner2 lifecycleOwner, @NotNull PlayerEventSink eventSink, @NotNull UiMode displayMode, @NotNull Function0 fullscreenAllowed) {
        super(context, null, 0, 0);
        FullscreenHost fullscreenPlayerDialog;
        AccessibilityFallback accessibilityFallback;
        List<AccessibilityServiceInfo> enabledAccessibilityServiceList;
        boolean z = false;
        this.displayMode = displayMode;
        this.fullscreenAllowed = fullscreenAllowed;
        AccessibilityManager accessibilityManager2 = null;
        // The instanceof test also rejects a null service, so a missing manager leaves the service
        // list null.
        Object accessibilityService = context.getSystemService("accessibility");
        AccessibilityManager accessibilityManager3;
        if (accessibilityService instanceof AccessibilityManager) {
            accessibilityManager3 = (AccessibilityManager) accessibilityService;
        } else {
            accessibilityManager3 = null;
        }
        if (accessibilityManager3 != null) {
            enabledAccessibilityServiceList = accessibilityManager3.getEnabledAccessibilityServiceList(1);
        } else {
            enabledAccessibilityServiceList = null;
        }
        // No fallback is needed while TalkBack is running.
        boolean talkBackRunning = false;
        // With no service list, talkBackRunning stays false and an AccessibilityFallback is
        // created for the player view.
        if (enabledAccessibilityServiceList != null) {
            Iterator it = enabledAccessibilityServiceList.iterator();
            while (it.hasNext()) {
                String str = ((AccessibilityServiceInfo) it.next()).getResolveInfo().serviceInfo.packageName;
                if (StringsKt.E(str, "talkback", false)) {
                    talkBackRunning = true;
                    break;
                }
            }
        }
        if (talkBackRunning) {
            accessibilityFallback = null;
        } else {
            accessibilityFallback = new AccessibilityFallback(context);
        }
        setClickable(true);
        setFocusable(true);
        // With FOCUS_AFTER_DESCENDANTS, the container takes focus only when no child wants it.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        this.playerView = new DefaultPlayerView(context, accessibilityFallback);
        FeatureConfigProvider featureConfigProvider = FeatureConfigProvider.INSTANCE;
        Activity activity;
        // The single-window host needs both the feature flag, which defaults to false, and an
        // activity with a window; otherwise a DialogFullscreenHost is built.
        if ((Boolean) FeatureConfigProvider.getValue("player_enable_single_window_fullscreen_dialog", Boolean.FALSE, null)
                && (activity = ContextUtils.findActivity(getContext())) != null && activity.getWindow() != null) {
            LogSink logSink = Logger2.sink;
            Logger2.logTagged("ParentPlayerContainerView", "Using single window fullscreen player dialog.");
            ActionHandler backHandler = new ActionHandler(0, this, ParentPlayerContainerView.class, "onBackPressed", "onBackPressed()V", 0, (byte) 29);
            Activity activity1 = ContextUtils.findActivity(getContext());
            Window window;
            if (activity1 != null) {
                window = activity1.getWindow();
            } else {
                window = null;
            }
            // Back presses in this host are routed to onBackPressed on this view.
            SingleWindowFullscreenDialog singleWindowDialog = new SingleWindowFullscreenDialog(context, backHandler);
            fullscreenPlayerDialog = singleWindowDialog;
            singleWindowDialog.window = window;
            if (window != null) {
                // The host's container is added to the activity window's content, filling it in
                // both directions (MATCH_PARENT).
                window.addContentView(fullscreenPlayerDialog.container, new ViewGroup.LayoutParams(-1, -1));
            }
        } else {
            // The dialog host receives references to onBackPressed and dispatchKeyEvent, so back
            // and key events inside the dialog come back to this view.
            fullscreenPlayerDialog = new DialogFullscreenHost(context, lifecycleOwner, eventSink,
                    new NoArgMethodReference(0, this, ParentPlayerContainerView.class, "onBackPressed", "onBackPressed()V", 0, (byte) 0),
                    new OneArgMethodReference(1, this, ParentPlayerContainerView.class, "dispatchKeyEvent", "dispatchKeyEvent(Landroid/view/KeyEvent;)Z", 0, (byte) 20));
        }
        this.fullscreenDialog = fullscreenPlayerDialog;
        Configuration configuration = context.getResources().getConfiguration();
        // Copying keeps the baseline independent of later changes to the resources' configuration
        // object.
        this.lastConfiguration = new Configuration(configuration);
        final int i = context.getResources().getConfiguration().orientation;
        setContentDescription(context.getResources().getString(R.string.player_title));
        setId(R.id.dss_player_container);
        // On television the accessibility manager is kept, the player view's click listener
        // follows whether accessibility is on, and the constructor returns early. The orientation
        // seeding, accessibility focus and delegate below therefore apply only to other devices.
        if (ContextUtils.isTelevision(context)) {
            Object systemService = context.getSystemService("accessibility");
            if (systemService instanceof AccessibilityManager) {
                accessibilityManager2 = (AccessibilityManager) systemService;
            }
            this.accessibilityManager = accessibilityManager2;
            AccessibilityManager accessibilityManager4 = this.accessibilityManager;
            if (accessibilityManager4 != null) {
                z = accessibilityManager4.isEnabled();
            }
            if (z) {
                this.playerView.setOnClickListener(new ClickHandler(this, (byte) 13));
            } else {
                this.playerView.setOnClickListener(new DisabledClickListener((byte) 1));
            }
            AccessibilityManager accessibilityManager5 = this.accessibilityManager;
            if (accessibilityManager5 != null) {
                // This registration is removed and re-added in onAttachedToWindow, which leaves a
                // single registration.
                accessibilityManager5.addAccessibilityStateChangeListener(this);
                return;
            }
            return;
        }
        this.accessibilityManager = null;
        // Seeds the player view's orientation tracker with the orientation at construction.
        this.playerView.orientationTracker.orientation = this.lastConfiguration.orientation;
        ViewUtils.enableAccessibilityFocus(this);
        setAccessibilityDelegate(new AccessibilityDelegateWrapper(new AccessibilityHandler(this, (byte) 22), (byte) 0));
    }

    /**
     * Does nothing when no callback is held; the field is cleared before unregistering, and the
     * dispatcher is dropped with it.
     */
    public final void unregisterBackCallback() {
        BackInvokedCallback backInvokedCallback = this.backCallback;
        if (backInvokedCallback != null) {
            this.backCallback = null;
            OnBackInvokedDispatcher onBackInvokedDispatcher2 = this.backDispatcher;
            if (onBackInvokedDispatcher2 != null) {
                onBackInvokedDispatcher2.unregisterOnBackInvokedCallback(backInvokedCallback);
            }
            this.backDispatcher = null;
        }
    }

    /**
     * Whatever z is, the fullscreen host is dismissed and the player view's fullscreen state is
     * cleared. Only when z is true and the mode is neither EMBEDDED_AND_FULLSCREEN nor EMBEDDED is
     * the activity orientation first forced to 1 (portrait) and then released to -1 (unspecified).
     */
    public final void applyFullscreen(boolean z) {
        if (z && this.displayMode != UiMode.EMBEDDED_AND_FULLSCREEN) {
            if (this.displayMode != UiMode.EMBEDDED) {
                setOrientation(1);
                setOrientation(-1);
            }
        }
        this.fullscreenDialog.dismiss();
        this.playerView.setFullscreenState(false);
    }

    @NotNull
    public final DefaultPlayerView getDefaultPlayerView() {
        return this.playerView;
    }

    /**
     * Below API 33 the call is ignored and backEnabled is not stored. Enabling while detached only
     * records the flag, an existing callback is not registered a second time, and the callback
     * uses priority 0.
     */
    public final void setBackCallbackEnabled(boolean z) {
        if (Build.VERSION.SDK_INT < 33) {
            return;
        }
        this.backEnabled = z;
        if (!z) {
            unregisterBackCallback();
        } else if (isAttachedToWindow() && this.backCallback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                BackInvokedCallback backInvokedCallback = new BackInvokedCallback(this, (byte) 6);
                this.backCallback = backInvokedCallback;
                this.backDispatcher = onBackInvokedDispatcher;
                onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backInvokedCallback);
            }
        }
    }

    /**
     * Television devices keep the description set in the constructor. When z is true, the
     * description becomes the exit-fullscreen label, a space and the player title; otherwise it is
     * the title alone. The call at the end resolves to View's CharSequence overload, not to this
     * method.
     */
    public void setContentDescription(boolean z) {
        String strJoin;
        if (ContextUtils.isTelevision(getContext())) {
            return;
        }
        if (z) {
            String string = getContext().getResources().getString(R.string.accessibility_exit_fullscreen_button);
            String string2 = getContext().getResources().getString(R.string.player_title);
            strJoin = StringFormatUtils.join(string, " ", string2);
        } else {
            strJoin = getContext().getResources().getString(R.string.player_title);
        }
        setContentDescription(strJoin);
    }

    /**
     * Proceeds only when fullscreenAllowed yields false, the device is not a television and the
     * mode is neither ONLY_FULLSCREEN_LANDSCAPE nor EMBEDDED. For example, EMBEDDED_AND_FULLSCREEN
     * reaches applyFullscreen(true) but skips the orientation change there.
     */
    public final void enterFullscreenIfNeeded() {
        if (((Boolean) this.fullscreenAllowed.invoke()).booleanValue() || ContextUtils.isTelevision(getContext())) {
            return;
        }
        UiMode uiMode = this.displayMode;
        UiMode uiMode2 = UiMode.ONLY_FULLSCREEN_LANDSCAPE;
        if (uiMode == uiMode2) {
            return;
        }
        if (this.displayMode == UiMode.EMBEDDED) {
            return;
        }
        applyFullscreen(true);
    }

    /**
     * Returns false when the host is already showing; otherwise posts a DelayedShowAction to the
     * view's message queue and returns true. isShowing is read now, not when the action runs, so a
     * second call made before the action runs also returns true.
     */
    public final boolean requestFullscreen() {
        if (this.fullscreenDialog.isShowing) {
            return false;
        }
        post(new DelayedShowAction(this, (byte) 16));
        return true;
    }

    /**
     * Does nothing when the view has no activity.
     */
    public void setOrientation(int orientation) {
        Activity activityFromView = ContextUtils.getActivityFromView(this);
        if (activityFromView != null) {
            activityFromView.setRequestedOrientation(orientation);
        }
    }

    /**
     * The player view gets each key first. Keys it does not handle are checked against a fixed set
     * of key codes, and those are reported as handled without reaching children. Any other key
     * goes to children through super while the fullscreen host is not showing, and false is
     * returned while it is showing.
     */
    @Override // android.view.ViewGroup, android.view.KeyEvent.Callback
    public final boolean dispatchKeyEvent(@NotNull KeyEvent event) {
        boolean z;
        if (!this.playerView.handleKeyEvent(event)) {
            int keyCode = event.getKeyCode();
            if (keyCode != 85 && keyCode != 89 && keyCode != 90 && keyCode != 126 && keyCode != 127 && keyCode != 272 && keyCode != 273) {
                z = false;
            } else {
                z = true;
            }
            if (!z) {
                if (this.fullscreenDialog.isShowing) {
                    return false;
                }
                return super.dispatchKeyEvent(event);
            }
            return true;
        }
        return true;
    }

    /**
     * Makes the same listener choice as the television branch of the constructor, so the listener
     * keeps in step with later accessibility changes.
     */
    @Override // android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
    public final void onAccessibilityStateChanged(boolean isEnabled) {
        LogSink logSink = Logger2.sink;
        Logger2.log("Accessibility- accessibility enabled: " + isEnabled);
        if (isEnabled) {
            this.playerView.setOnClickListener(new ClickHandler(this, (byte) 13));
        } else {
            this.playerView.setOnClickListener(new DisabledClickListener((byte) 1));
        }
    }

    /**
     * The listener is removed before it is added, so repeated attaches, or the registration from
     * the constructor, leave one registration.
     */
    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.accessibilityManager != null) {
            this.accessibilityManager.removeAccessibilityStateChangeListener(this);
            this.accessibilityManager.addAccessibilityStateChangeListener(this);
        }
        // Paired with removeView in onDetachedFromWindow; adding a view that still has a parent
        // throws IllegalStateException, so the two calls must alternate.
        addView(this.playerView);
        if (this.restoreOnAttach) {
            boolean z = false;
            int mode;
            // A null mode maps to -1 and restores nothing. Mapped case 1 reopens fullscreen
            // unconditionally; cases 2 and 3 reopen it only when the current orientation is 2
            // (landscape).
            if (this.displayMode == null) {
                mode = -1;
            } else {
                mode = WhenMappings.$EnumSwitchMapping$0[this.displayMode.ordinal()];
            }
            switch (mode) {
                case 1:
                    requestFullscreen();
                    break;
                case 2:
                case 3:
                    if (getContext().getResources().getConfiguration().orientation == 2) {
                        z = true;
                    }
                    if (z) {
                        requestFullscreen();
                        break;
                    }
                    break;
            }
        }
        // Cleared whether or not fullscreen was reopened, so a later attach does not reopen it
        // again.
        this.restoreOnAttach = false;
        // Registers a back callback requested while detached, using the same steps as
        // setBackCallbackEnabled.
        if (Build.VERSION.SDK_INT >= 33 && this.backEnabled && this.backCallback == null) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = findOnBackInvokedDispatcher();
            if (onBackInvokedDispatcher != null) {
                BackInvokedCallback backInvokedCallback = new BackInvokedCallback(this, (byte) 6);
                this.backCallback = backInvokedCallback;
                this.backDispatcher = onBackInvokedDispatcher;
                onBackInvokedDispatcher.registerOnBackInvokedCallback(0, backInvokedCallback);
            }
        }
    }

    @Override // android.view.View
    public final void onConfigurationChanged(@NotNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // For EMBEDDED_AND_FULLSCREEN no change is reported, but lastConfiguration is still
        // replaced at the end.
        if (this.displayMode != UiMode.EMBEDDED_AND_FULLSCREEN) {
            Configuration configuration = this.lastConfiguration;
            // Each set bit of the diff adds a field name to the list; for example, a rotation that
            // sets bits 128 and 1024 (diff 1152) yields CONFIG_ORIENTATION and CONFIG_SCREEN_SIZE.
            int iDiff = configuration.diff(newConfig);
            ArrayList arrayList = new ArrayList();
            if ((iDiff & 1) != 0) {
                arrayList.add("CONFIG_MCC");
            }
            if ((iDiff & 2) != 0) {
                arrayList.add("CONFIG_MNC");
            }
            if ((iDiff & 4) != 0) {
                arrayList.add("CONFIG_LOCALE");
            }
            if ((iDiff & 8) != 0) {
                arrayList.add("CONFIG_TOUCHSCREEN");
            }
            if ((iDiff & 16) != 0) {
                arrayList.add("CONFIG_KEYBOARD");
            }
            if ((iDiff & 32) != 0) {
                arrayList.add("CONFIG_KEYBOARD_HIDDEN");
            }
            if ((iDiff & 64) != 0) {
                arrayList.add("CONFIG_NAVIGATION");
            }
            if ((iDiff & 128) != 0) {
                arrayList.add("CONFIG_ORIENTATION");
            }
            if ((iDiff & 256) != 0) {
                arrayList.add("CONFIG_SCREEN_LAYOUT");
            }
            if ((iDiff & 16384) != 0) {
                arrayList.add("CONFIG_COLOR_MODE");
            }
            if ((iDiff & 512) != 0) {
                arrayList.add("CONFIG_UI_MODE");
            }
            if ((iDiff & 1024) != 0) {
                arrayList.add("CONFIG_SCREEN_SIZE");
            }
            if ((iDiff & 2048) != 0) {
                arrayList.add("CONFIG_SMALLEST_SCREEN_SIZE");
            }
            if ((iDiff & 4096) != 0) {
                arrayList.add("CONFIG_DENSITY");
            }
            if ((iDiff & 8192) != 0) {
                arrayList.add("CONFIG_LAYOUT_DIRECTION");
            }
            if ((1073741824 & iDiff) != 0) {
                arrayList.add("CONFIG_FONT_SCALE");
            }
            if ((iDiff & 268435456) != 0) {
                arrayList.add("CONFIG_AUTO_BOLD_TEXT");
            }
            String strW = CollectionsKt.W(arrayList, null, null, null, null, 63);
            Configuration configuration3 = this.lastConfiguration;
            DefaultPlayerView defaultPlayerView = this.playerView;
            OrientationTracker orientationTracker = defaultPlayerView.orientationTracker;
            orientationTracker.getClass();
            // The overlay listener is told only when the tracker is enabled and the orientation
            // actually changed; it receives the new orientation and the joined field names.
            if (orientationTracker.enabled && configuration3.orientation != newConfig.orientation) {
                OverlayListener overlayListener = orientationTracker.listener;
                if (overlayListener != null) {
                    ((OverlayCoordinator) overlayListener).onOrientationChanged(newConfig.orientation, strW);
                }
            }
        }
        // Stored without copying, so the next diff compares against this object.
        this.lastConfiguration = newConfig;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        // Matches the API level guard used when registering.
        if (Build.VERSION.SDK_INT >= 33) {
            unregisterBackCallback();
        }
        FullscreenHost fullscreenHost = this.fullscreenDialog;
        // Read before the host is dismissed, because dismissing first would make it false and lose
        // the state.
        this.restoreOnAttach = fullscreenHost.isShowing;
        LogSink logSink = Logger2.sink;
        Logger2.log("ParentPlayerContainerView: Detaching - shouldRestoreFullscreenOnAttach: " + this.restoreOnAttach);
        if (fullscreenHost.isShowing) {
            Logger2.log("ParentPlayerContainerView: Closing fullscreen dialog on detach");
            fullscreenHost.dismiss();
        }
        removeView(this.playerView);
        // Balances the registration made in onAttachedToWindow.
        if (this.accessibilityManager != null) {
            this.accessibilityManager.removeAccessibilityStateChangeListener(this);
        }
        super.onDetachedFromWindow();
    }
}
