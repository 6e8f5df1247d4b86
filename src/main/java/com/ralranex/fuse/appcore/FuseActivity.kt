/*
 * Sets up the app's Compose content and routes Android lifecycle, input and intent callbacks into
 * the controllers held by initializationController. In onCreate the saved bundle is passed on only
 * when it carries the same package update time. onCreate then records device capabilities from
 * system features, runs the traced startup steps in a fixed order, creates view models and sets
 * the content. onStart and onStop launch and cancel coroutine jobs, while onResume and onPause
 * register and unregister the accessibility and input-device listeners. Key, touch and generic
 * motion dispatches report the input kind to the input-mode tracker before passing the event on.
 * Escape and back presses first cancel an active autoplay countdown, and a per-deeplink "handled"
 * flag is carried across recreation in the saved bundle.
 */
package com.ralranex.fuse.appcore

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.res.Configuration
import android.hardware.input.InputManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import apptentive.com.android.feedback.Apptentive
import apptentive.com.android.feedback.ApptentiveActivityInfo
import com.veltavo.gi.api.ui.WifiSignInDialog
import com.veltavo.gi.api.ui.theme
import unnamed.ActivityBackCallback
import unnamed.ActivityComposableLambda
import unnamed.ActivityEffectBlock
import unnamed.ActivityEffectLambda
import unnamed.ActivityProviderLambda
import unnamed.AutoplayCountdownActive
import unnamed.AutoplayOverlayVisible
import unnamed.DispatcherProvider
import unnamed.FuseActivityViewModel
import unnamed.FuseActivityViewModelApi
import unnamed.FuseSystemBars
import unnamed.FuseThemeLocals
import unnamed.InitializationController
import unnamed.InitializationTask
import unnamed.InputDeviceWatcher
import unnamed.InputModeTracker
import unnamed.InputServiceRef
import unnamed.KeyInput
import unnamed.LifecycleCollectBlock
import unnamed.LifecycleLaunchBlock
import unnamed.LifecycleObserveBlock
import unnamed.Logger
import unnamed.PointerInput
import unnamed.RepositoryTask
import unnamed.FuseScreenContentLambda as ScreenContentLambda
import unnamed.ScreenOverlayLocals
import unnamed.ScreenTitleLocals
import unnamed.ScreenTraits
import unnamed.ScriptFonts
import unnamed.ScriptSpec
import unnamed.SemanticsLambda
import unnamed.SignInEventsViewModel
import unnamed.StartupStep
import unnamed.StartupTracer
import unnamed.StateSetterLambda
import unnamed.SurfaceBackgrounds
import unnamed.SurfaceStyle
import unnamed.SystemBarColorEffect
import unnamed.ThemeTokensLambda
import unnamed.ThemeViewModel
import unnamed.TouchInput
import unnamed.TypographyConfig
import unnamed.ViewModelTask
import unnamed.WifiSignInHidden
import unnamed.WifiSignInRequired
import unnamed.WifiSignInViewModel
import androidx.lifecycle.ViewModelLazy
import unnamed.aeg
import androidx.core.view.SoftwareKeyboardControllerCompat
import unnamed.bpi
import unnamed.coi
import unnamed.ffc
import unnamed.fg9
import unnamed.g
import androidx.lifecycle.ViewModelProvider
import unnamed.gb2
import unnamed.gbt
import unnamed.hbt
import unnamed.hsp
import unnamed.ActivityInjectionListener
import unnamed.ibt
import unnamed.ime
import unnamed.ix0
import unnamed.jbt
import unnamed.jlh
import unnamed.k36
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import unnamed.lg4
import unnamed.lwp
import unnamed.mqp
import unnamed.n76
import unnamed.nh
import unnamed.no4
import unnamed.nug
import unnamed.o13
import unnamed.phh
import unnamed.pmq
import unnamed.q1s
import unnamed.qp4
import unnamed.s7d
import unnamed.s88
import unnamed.tea
import androidx.compose.runtime.MutableState
import unnamed.u13
import unnamed.uug
import unnamed.v23
import unnamed.v4a
import unnamed.xbs
import unnamed.ymo
import unnamed.ytg
import unnamed.zdq

class FuseActivity : ix0(), ApptentiveActivityInfo, v4a {

	/**
	 * Volatile so that the double-checked locking in getComponent never sees a half-built
	 * instance. It is created lazily, at most once per activity instance.
	 */
	@Volatile
	var appState: nh? = null

	/**
	 * Guards only the creation of appState inside getComponent.
	 */
	val lock: Any = Any()

	var isReady: Boolean = false

	/**
	 * Every input dispatch and most lifecycle overrides read this, so it must be assigned before
	 * the first of them runs; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var initializationController: InitializationController

	/**
	 * True when the current intent's deeplink was already processed before a recreation. onCreate
	 * restores it from the bundle, onNewIntent resets it, and onSaveInstanceState ORs it with the
	 * intent extra.
	 */
	var deeplinkHandled: Boolean = false

	init {
		// Registered in the initializer so the listener is in place before the first onCreate
		// runs.
		addOnContextAvailableListener(ActivityInjectionListener(this, 2.toByte()))
	}

	/**
	 * Created on the first read of value and kept in this activity's ViewModelStore, so the
	 * instance survives configuration changes; the factory comes from the overridden
	 * defaultViewModelProviderFactory below.
	 */
	val stateViewModel = ViewModelLazy(
		FuseActivityViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
		{ defaultViewModelCreationExtras }
	)

	val themeViewModel = ViewModelLazy(
		ThemeViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
		{ defaultViewModelCreationExtras }
	)

	val signInViewModel = ViewModelLazy(
		SignInEventsViewModel::class,
		{ viewModelStore },
		{ defaultViewModelProviderFactory },
		{ defaultViewModelCreationExtras }
	)

	/**
	 * Holds a Boolean typed as Any?, which is why readers cast it. onCreate seeds it and
	 * applyImmersiveMode updates it, and composeStatusBarColors reads it during composition.
	 */
	val multiWindowState: MutableState<Any?> = jlh.z(false)

	/**
	 * Gates both applyImmersiveMode and the navigation-bar color choice in composeStatusBarColors;
	 * it starts false.
	 */
	val immersiveEnabled: MutableState<Any?> = jlh.z(false)

	// Saved state written by an older install of the app is not restored.
	val packageUpdateTime: Lazy<Long> = lazy(ActivityProviderLambda(this, 0.toByte()))

	/**
	 * Starts with handling off; handleBackPress switches it off and back on around a system back
	 * dispatch.
	 */
	val backCallback = ActivityBackCallback(this, 2.toByte(), false)

	/**
	 * Same object as stateViewModel.value, so the first read of it creates the view model.
	 */
	val consentController: FuseActivityViewModelApi
		get() = stateViewModel.value

	override fun b(): Any {
		return getComponent().b()
	}

	/**
	 * Only mouse-sourced motion is reported, as pointer input; the return value is always super's
	 * result.
	 */
	override fun dispatchGenericMotionEvent(ev: MotionEvent): Boolean {
		val inputModes = initializationController.inputModeController
		if (ev.isFromSource(InputDevice.SOURCE_MOUSE)) {
			(inputModes.tracker as InputModeTracker).onInput(PointerInput)
		}
		return super.dispatchGenericMotionEvent(ev)
	}

	/**
	 * Only key-down events from a keyboard or d-pad mark key input, so key-up events and other
	 * sources leave the tracked mode unchanged.
	 */
	override fun dispatchKeyEvent(event: KeyEvent): Boolean {
		val inputModes = initializationController.inputModeController
		if (event.action == KeyEvent.ACTION_DOWN &&
			(event.isFromSource(InputDevice.SOURCE_KEYBOARD) || event.isFromSource(InputDevice.SOURCE_DPAD))
		) {
			(inputModes.tracker as InputModeTracker).onInput(KeyInput)
		}
		val controller = initializationController
		val keyCode = event.keyCode
		val action = event.action
		val coroutineScope = pmq.J(this)
		val onAutoplayCancelled = ::announceAutoplayCancelled
		val autoplay = controller.autoplayController
		// While the autoplay overlay is visible, Escape is consumed on both down and up without
		// reaching super. The down event falls through to return true; only the up event acts.
		if (keyCode == KeyEvent.KEYCODE_ESCAPE && autoplay.overlay.state.value is AutoplayOverlayVisible) {
			if (action == KeyEvent.ACTION_UP) {
				// With a countdown running, Escape-up cancels it through InitializationTask and
				// announces the cancellation. Otherwise it is treated as a back press via the
				// dispatcher.
				if (autoplay.countdown.state.value is AutoplayCountdownActive) {
					coi.J(coroutineScope, null, InitializationTask(controller, null, 2.toByte()), 3)
					onAutoplayCancelled()
					return true
				}
				onBackPressedDispatcher.d()
				return true
			}
		} else if (!super.dispatchKeyEvent(event)) {
			return false
		}
		return true
	}

	override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
		val inputModes = initializationController.inputModeController
		// Mouse is checked first, so an event that reports both mouse and touchscreen sources
		// counts as pointer input. Events from any other source are not reported.
		val inputKind = if (ev.isFromSource(InputDevice.SOURCE_MOUSE)) {
			PointerInput
		} else if (ev.isFromSource(InputDevice.SOURCE_TOUCHSCREEN)) {
			TouchInput
		} else {
			null
		}
		if (inputKind != null) {
			(inputModes.tracker as InputModeTracker).onInput(inputKind)
		}
		return super.dispatchTouchEvent(ev)
	}

	/**
	 * Hands this activity to Apptentive; the callback is registered in onResume and unregistered
	 * in onPause.
	 */
	override fun getApptentiveActivityInfo(): Activity {
		initializationController
		return this
	}

	/**
	 * The three ViewModelLazy fields resolve their factory through this getter rather than
	 * super's.
	 */
	override val defaultViewModelProviderFactory: ViewModelProvider.Factory
		get() = g.t(this, super.defaultViewModelProviderFactory)

	/**
	 * Runs in a fixed order: it applies the hide-UI semantics, then the bar colors, then requires
	 * a ViewModelStoreOwner, and only then emits the content inside the screen locals.
	 */
	@Composable
	fun composeMultiWindowContent() {
		val hideUi = FuseThemeLocals.uiVisibility.current.hideUi
		composeHideUiWhen(hideUi)
		composeStatusBarColors()
		// With no owner in composition this throws IllegalStateException after logging, so nothing
		// below it runs.
		checkNotNull(ime.a()) {
			initializationController.logger.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
		}
		// Remembered once and starts true; the content lambda receives the same state object on
		// every recomposition.
		val visibleState = remember { jlh.z(true) }
		// On spatial devices (XR or headset) the base insets get an extra margin taken from the
		// theme's spatial layout dimensions; elsewhere they are used as-is.
		val insets = if (initializationController.deviceCapabilities.isSpatial) {
			xbs(uug.g().l, fg9(FuseThemeLocals.dimensions.current.layout.spatial.content.margin))
		} else {
			uug.g().l
		}
		composeLocalProviders(o13.I(-1766539312, ScreenContentLambda(this, visibleState, insets, 1.toByte())))
		q1s.p(Unit, remember(this) { ActivityEffectLambda(this, 13.toByte()) })
	}

	/**
	 * readyState starts false until readinessFlow emits. The effect receives the ready value and
	 * the large-screen flag, and the remembered block is rebuilt when largeScreen changes.
	 */
	@Composable
	fun composeStateSync() {
		val readyState = ffc.s(consentController.readinessFlow(), false)
		val largeScreen = ScreenTraits.isLarge(this)
		q1s.A(
			readyState.value,
			largeScreen,
			remember(readyState, this, largeScreen) { ActivityEffectBlock(this, largeScreen, readyState, null) }
		)
	}

	@Composable
	fun composeBackHandler(state: MutableState<Any?>) {
		q1s.y(Unit, remember(this) { ActivityEffectBlock(this, state, null) })
	}

	/**
	 * Each local gets both a value and a setter, so any descendant can read and replace the
	 * overlay or the title. The overlay starts null and the title starts empty. The setters are
	 * remembered so their identity stays stable, and only readers of the changed value recompose.
	 */
	@Composable
	fun composeLocalProviders(content: qp4) {
		val overlayState = remember { jlh.z(null) }
		val titleState = remember { jlh.z("") }
		val setOverlay = remember { StateSetterLambda(overlayState, 0.toByte()) }
		val setTitle = remember { StateSetterLambda(titleState, 1.toByte()) }
		bpi.h(
			arrayOf(
				ScreenOverlayLocals.overlay.a(overlayState.value),
				ScreenOverlayLocals.setOverlay.a(setOverlay),
				ScreenTitleLocals.title.a(titleState.value),
				ScreenTitleLocals.setTitle.a(setTitle)
			),
			content
		)
	}

	/**
	 * The defaults are read from the theme at the call site; composeMultiWindowContent calls this
	 * with no arguments.
	 */
	@Composable
	fun composeStatusBarColors(
		statusBarColor: Long = FuseThemeLocals.colors.current.background,
		navBarColor: Long = FuseThemeLocals.colors.current.system.navigation.barColor
	) {
		val configuration = LocalConfiguration.current
		// In immersive multi-window mode the navigation bar takes the background color.
		val navigationColor = if ((immersiveEnabled.value as Boolean) && (multiWindowState.value as Boolean)) {
			FuseThemeLocals.colors.current.background
		} else {
			navBarColor
		}
		// The configuration is passed beside both colors, and the remembered effect block is
		// rebuilt whenever either color changes.
		q1s.z(
			lg4(statusBarColor),
			lg4(navigationColor),
			configuration,
			remember(this, statusBarColor, navigationColor) {
				SystemBarColorEffect(this, statusBarColor, navigationColor, null)
			}
		)
	}

	@Composable
	fun composeHideUiWhen(hideUi: Boolean) {
		// When hideUi is false nothing is emitted, so the semantics are left untouched.
		if (hideUi) {
			ymo.b(aeg.a, false, remember { SemanticsLambda(0.toByte()) })
		}
	}

	@Composable
	fun composeWifiSignIn(
		signInViewModel: WifiSignInViewModel = run {
			val owner = checkNotNull(ime.a()) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
			val factory = n76.O(owner)
			val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k36.b
			ytg.w(WifiSignInViewModel::class.java, owner, factory, extras) as WifiSignInViewModel
		}
	) {
		// Starts as WifiSignInHidden, so the dialog only appears once the view model emits
		// WifiSignInRequired.
		val dialogState = ffc.s(signInViewModel.dialogState, WifiSignInHidden)
		// Until the controller's config emits, typography assumes Latin script with the
		// EnglishLike style.
		val typography = phh.h(
			initializationController.typographyConfig,
			TypographyConfig(ScriptSpec("Latn", "EnglishLike"))
		)
		if (dialogState.value == WifiSignInRequired) {
			val application = LocalContext.current.applicationContext as Application
			val fonts = ScriptFonts.forScript((typography.value as TypographyConfig).spec.script)
			val style = (typography.value as TypographyConfig).spec.style
			val tokenSource = initializationController.themeTokenSource
			// Built only while the dialog is required. The copy below keeps the first background
			// component and replaces the second with the Default surface background.
			val tokens = theme(o13.I(1058138875, ThemeTokensLambda(tokenSource, application, fonts, style, 4.toByte())))
			WifiSignInDialog(
				tokens.copy(
					components = tokens.components.copy(
						background = tokens.components.background.copy(
							tokens.components.background.component1(),
							SurfaceBackgrounds.background(aeg.a, SurfaceStyle.Default)
						)
					)
				)
			)
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) hsp(this) else s7d(this, 21.toByte())).h()
		// The key is built from the intent's data path. For example, path "/show/42" gives
		// "this_deeplink_was_handled_/show/42". With no data the key is null, and since
		// onSaveInstanceState only writes non-null keys, the lookup yields false.
		val handled = if (savedInstanceState != null) {
			val intentData = intent?.data
			val handledKey = if (intentData != null) "this_deeplink_was_handled_" + intentData.path else null
			savedInstanceState.getBoolean(handledKey)
		} else {
			false
		}
		deeplinkHandled = handled
		if (handled) {
			// Marks the intent itself so that onSaveInstanceState still records the deeplink as
			// handled on the next save.
			intent.putExtra("this_deeplink_was_handled", true)
		}
		// The bundle reaches super.onCreate only if its stored update time equals the current one.
		// A bundle saved at 1000 with a current time of 2000 gives null, so the activity starts
		// fresh; a missing entry reads as 0L.
		initializeOnCreate(
			if (savedInstanceState == null ||
				savedInstanceState.getLong("fuse_activity_package_last_update_time") != packageUpdateTime.value
			) null else savedInstanceState
		)
		multiWindowState.value = isInMultiWindowMode
		val controller = initializationController
		// isHandheld holds only when none of the TV, XR or headset features is present. A leanback
		// TV gives isTv=true, isHandheld=false and isSpatial=false. A device with the openxr
		// feature gives isSpatial=true and isHandheld=false.
		val isTv = packageManager.hasSystemFeature("android.software.leanback")
		val horizonPackageManager = packageManager
		val isHorizonOs = horizonPackageManager.hasSystemFeature("horizonos.software.horizon_os") ||
			horizonPackageManager.hasSystemFeature("oculus.hardware.standalone_vr")
		val xrPackageManager = packageManager
		val isXr = xrPackageManager.hasSystemFeature("android.software.xr.api.spatial") ||
			xrPackageManager.hasSystemFeature("android.software.xr.api.openxr")
		val isHandheld = !isTv && !isXr && !isHorizonOs
		val capabilities = controller.deviceCapabilities
		capabilities.isTv = isTv
		capabilities.isHandheld = isHandheld
		capabilities.isNonHorizonDevice = !isHorizonOs
		capabilities.isSpatial = isXr || isHorizonOs
		// Each step runs under its own trace name, in this listed order, after the capability
		// flags are set and before the content is installed.
		StartupTracer.trace("Startup:consentsController", StartupStep(controller, this, 0.toByte()))
		StartupTracer.trace("Startup:accessibilityViewController", StartupStep(controller, this, 1.toByte()))
		StartupTracer.trace("Startup:backNavigationViewController", StartupStep(controller, this, 2.toByte()))
		StartupTracer.trace("Startup:webLauncherViewController", StartupStep(controller, this, 3.toByte()))
		StartupTracer.trace("Startup:pushPrimerController", StartupStep(controller, this, 4.toByte()))
		StartupTracer.trace("Startup:messagingEventViewModel", StartupStep(controller, this, 5.toByte()))
		StartupTracer.trace("Startup:qrCodeSignInEventViewModel", StartupStep(controller, this, 6.toByte()))
		StartupTracer.trace("Startup:magicLinkSignInEventViewModel", StartupStep(controller, this, 7.toByte()))
		StartupTracer.trace("Startup:ageSignalsViewController", StartupStep(controller, this, 8.toByte()))
		// Added after initializeOnCreate, so the base onCreate has already run when the observer
		// is attached.
		lifecycle.a(controller.lifecycleObserver)
		// Reading the lazies creates both view models before the content is set.
		signInViewModel.value
		themeViewModel.value
		s88.a(this, zdq(0, 0, mqp(19.toByte())), zdq(0, 0, mqp(19.toByte())))
		// Setting the composable root is the last step of onCreate.
		no4.a(this, qp4(117028653, ActivityComposableLambda(this, 1.toByte()), true))
	}

	override fun onDestroy() {
		super.onDestroy()
		val savedStateHolder = getComponent().e
		if (savedStateHolder != null) {
			savedStateHolder.c = null
		}
	}

	/**
	 * Both multi-window overloads forward the new mode to applyImmersiveMode.
	 */
	override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration) {
		super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
		applyImmersiveMode(isInMultiWindowMode)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)
		intent.removeExtra("fromBraze")
		// Reset so that a fresh deeplink is not treated as already handled.
		deeplinkHandled = false
		val deeplinks = initializationController.deeplinkController
		val branchManager = deeplinks.branchManager
		branchManager.intent = intent
		// A new session is forced only when the extra is present and true; otherwise the skip is
		// just logged.
		if (intent.hasExtra("branch_force_new_session") && intent.getBooleanExtra("branch_force_new_session", false)) {
			val sessionBuilder = v23.r(this)
			val referralListener = branchManager.handle as gb2
			u13.M("InitSessionBuilder setting BranchReferralInitListener withCallback with " + referralListener)
			sessionBuilder.c = referralListener
			val sessionData = intent.data
			u13.M("InitSessionBuilder setting withData with " + sessionData)
			sessionBuilder.d = sessionData
			sessionBuilder.b = true
			sessionBuilder.e()
		} else {
			(branchManager.logger as Logger).debug("BranchManager Skipping reInit")
		}
		deeplinks.handleIntent(intent, this, false)
		intent.putExtra("this_deeplink_was_handled", true)
		// When the intent has data, getIntent is replaced with a bare VIEW intent carrying only
		// that data and the handled flag, so the other extras are not kept. Without data, the
		// marked incoming intent is set.
		var newIntent = intent
		val data = intent.data
		if (data != null) {
			newIntent = Intent("android.intent.action.VIEW", data)
			newIntent.putExtra("this_deeplink_was_handled", true)
		}
		setIntent(newIntent)
	}

	/**
	 * Mirrors onResume: it removes the accessibility listener, unregisters the input-device
	 * listener and nulls both service refs so the next resume starts clean. super.onPause runs
	 * last.
	 */
	override fun onPause() {
		val accessibility = initializationController.accessibilityViewController
		val accessibilityRef = accessibility.serviceRef
		(accessibilityRef.instance as AccessibilityManager?)?.removeAccessibilityStateChangeListener(accessibility)
		accessibilityRef.instance = null
		val inputModes = initializationController.inputModeController
		val inputRef = inputModes.serviceRef as InputServiceRef
		val deviceListener = inputModes.deviceListener as InputDeviceWatcher
		(inputRef.instance as InputManager?)?.unregisterInputDeviceListener(deviceListener)
		inputRef.instance = null
		initializationController
		Apptentive.unregisterApptentiveActivityInfoCallback()
		super.onPause()
	}

	override fun onRestoreInstanceState(savedInstanceState: Bundle) {
		if (savedInstanceState.getLong("fuse_activity_package_last_update_time") == packageUpdateTime.value) {
			super.onRestoreInstanceState(savedInstanceState)
		}
	}

	/**
	 * Each registration first detaches any earlier listener, so a repeated resume never registers
	 * twice.
	 */
	override fun onResume() {
		super.onResume()
		val controller = initializationController
		val accessibility = controller.accessibilityViewController
		val accessibilityContext = applicationContext
		val accessibilityRef = accessibility.serviceRef
		(accessibilityRef.instance as AccessibilityManager?)?.removeAccessibilityStateChangeListener(accessibility)
		accessibilityRef.instance = null
		val accessibilityManager = accessibilityContext.getSystemService("accessibility") as? AccessibilityManager
		accessibilityRef.instance = accessibilityManager
		// The current accessibility state is pushed before the listener is added, and it is false
		// when the manager is unavailable.
		accessibility.onAccessibilityStateChanged(accessibilityManager?.isEnabled ?: false)
		(accessibilityRef.instance as AccessibilityManager?)?.addAccessibilityStateChangeListener(accessibility)
		val inputModes = controller.inputModeController
		val deviceListener = inputModes.deviceListener as InputDeviceWatcher
		val inputRef = inputModes.serviceRef as InputServiceRef
		val inputContext = applicationContext
		(inputRef.instance as InputManager?)?.unregisterInputDeviceListener(deviceListener)
		inputRef.instance = null
		val inputManager = inputContext.getSystemService("input") as? InputManager
		inputRef.instance = inputManager
		// Input devices are refreshed and the listener is registered on the main looper only when
		// an InputManager was obtained.
		if (inputManager != null) {
			inputModes.refreshInputDevices()
			(inputRef.instance as InputManager?)?.registerInputDeviceListener(deviceListener, Handler(Looper.getMainLooper()))
		}
		Apptentive.registerApptentiveActivityInfoCallback(this)
		// Restricted to this app's package, so only its own receivers get the broadcast.
		val dismissPipIntent = Intent("dismiss_pip_window")
		dismissPipIntent.setPackage(applicationContext.packageName)
		sendBroadcast(dismissPipIntent)
		val signInEvents = signInViewModel.value
		val repository = signInEvents.repository
		val scope = tea.O(signInEvents)
		val dispatchers = repository.dispatchers
		// The first two tasks run on the repository's default dispatcher; the third runs on the
		// view model's io dispatcher.
		coi.J(scope, dispatchers.default, RepositoryTask(repository, null, 2.toByte()), 2)
		coi.J(tea.O(signInEvents), dispatchers.default, RepositoryTask(repository, null, 3.toByte()), 2)
		coi.J(tea.O(signInEvents), signInEvents.dispatchers.io, ViewModelTask(9.toByte(), null, signInEvents), 2)
	}

	override fun onSaveInstanceState(outState: Bundle) {
		// The update time is always written, and onCreate and onRestoreInstanceState compare
		// against it.
		outState.putLong("fuse_activity_package_last_update_time", packageUpdateTime.value)
		val intentData = intent?.data
		val handledKey = if (intentData != null) "this_deeplink_was_handled_" + intentData.path else null
		// The handled flag is stored only when the intent has data. It is true if either the field
		// or the intent extra is set; after onNewIntent the extra alone makes it true.
		if (handledKey != null) {
			val handled = deeplinkHandled || (intent?.getBooleanExtra("this_deeplink_was_handled", false) ?: false)
			outState.putBoolean(handledKey, handled)
		}
		super.onSaveInstanceState(outState)
	}

	override fun onStart() {
		super.onStart()
		val controller = initializationController
		val startedObserver = controller.activityStartedObserver
		val scope = pmq.J(this)
		val dispatchers = startedObserver.dispatchers as DispatcherProvider
		// This first collect job is not kept, so onStop does not cancel it. The three jobs stored
		// below are cancelled there.
		coi.J(scope, dispatchers.io, LifecycleCollectBlock(startedObserver, this, null, 2.toByte()), 2)
		startedObserver.job = coi.J(scope, dispatchers.io, LifecycleLaunchBlock(startedObserver, this, null, 28.toByte()), 2)
		val startedCollector = controller.activityStartedCollector
		startedCollector.handle = coi.J(
			pmq.J(this),
			(startedCollector.dispatchers as DispatcherProvider).main,
			LifecycleObserveBlock(startedCollector, this, null, 11.toByte()),
			2
		)
		val startedListener = controller.activityStartedListener
		startedListener.job = coi.J(
			pmq.J(this),
			(startedListener.dispatchers as DispatcherProvider).main,
			LifecycleLaunchBlock(startedListener, this, null, 26.toByte()),
			2
		)
		// Runs after the lifecycle jobs have been launched.
		coi.J(pmq.J(this), null, InitializationTask(controller, null, 0.toByte()), 3)
	}

	override fun onStop() {
		val signInEvents = signInViewModel.value
		val repository = signInEvents.repository
		val scope = tea.O(signInEvents)
		// Launched before the started jobs are cancelled and before super.onStop.
		coi.J(scope, repository.dispatchers.default, RepositoryTask(repository, null, 0.toByte()), 2)
		val startedObserver = initializationController.activityStartedObserver
		(startedObserver.job as lwp?)?.d(null)
		startedObserver.job = null
		val startedCollector = initializationController.activityStartedCollector
		(startedCollector.handle as lwp?)?.d(null)
		startedCollector.handle = null
		val startedListener = initializationController.activityStartedListener
		(startedListener.job as lwp?)?.d(null)
		startedListener.job = null
		super.onStop()
	}

	override fun onUserInteraction() {
		val controller = initializationController
		// Every user interaction launches this task on the activity scope.
		coi.J(pmq.J(this), null, InitializationTask(controller, null, 1.toByte()), 3)
	}

	fun getComponent(): nh {
		// The first null check avoids taking the lock once the instance exists; the second keeps
		// two threads from both creating one.
		if (appState == null) {
			synchronized(lock) {
				if (appState == null) {
					appState = nh(this)
				}
			}
		}
		return appState!!
	}

	fun handleBackPress() {
		val controller = initializationController
		val coroutineScope = pmq.J(this)
		val autoplay = controller.autoplayController
		// Cancelling an active autoplay countdown takes priority over every other back behavior.
		if (autoplay.overlay.state.value is AutoplayOverlayVisible && autoplay.countdown.state.value is AutoplayCountdownActive) {
			coi.J(coroutineScope, null, InitializationTask(controller, null, 2.toByte()), 3)
			announceAutoplayCancelled()
			return
		}
		// When back navigation is disabled, the press does nothing here.
		if (initializationController.backNavigation.isEnabled) {
			// In-app back navigation is tried first, then the view model's own handleBack.
			if (consentController.canNavigateBack()) {
				consentController.navigateBack()
				return
			}
			if (!consentController.handleBack()) {
				// Lets the system handle this back press without it reaching our own callback.
				backCallback.enableBackHandling(false)
				onBackPressedDispatcher.d()
				backCallback.enableBackHandling(true)
				// Only when the controller asks for it is the view model told after a system back.
				if (initializationController.backNavigation.syncAfterSystemBack) {
					consentController.onSystemBackHandled()
				}
			}
		}
	}

	private fun announceAutoplayCancelled() {
		// Spoken through the decor view so accessibility services read the cancellation aloud.
		window.decorView.announceForAccessibility(getString(2132017202))
	}

	fun applyImmersiveMode(isMultiWindow: Boolean) {
		// The mode is always recorded, even when immersive handling is off.
		multiWindowState.value = isMultiWindow
		if (immersiveEnabled.value as Boolean) {
			// This checks the activity's current isInMultiWindowMode rather than the parameter. In
			// multi-window the system bars are shown and nothing else happens.
			if (isInMultiWindowMode) {
				FuseSystemBars.show(this)
				return
			}
			val currentWindow = window
			val decorView = window.decorView
			val keyboardController = SoftwareKeyboardControllerCompat(decorView)
			val sdkInt = Build.VERSION.SDK_INT
			// The insets controller is picked by SDK level: 35 and up, 30 and up, 26 and up, or
			// older.
			val insetsController: nug = if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
				jbt(currentWindow, keyboardController)
			} else if (sdkInt >= Build.VERSION_CODES.R) {
				ibt(currentWindow, keyboardController)
			} else if (sdkInt >= Build.VERSION_CODES.O) {
				hbt(currentWindow, keyboardController)
			} else {
				gbt(currentWindow, keyboardController)
			}
			insetsController.w(2)
			insetsController.n(519)
		}
	}

	/**
	 * onCreate defers its super call to here, so the base class sees null whenever the saved state
	 * was dropped. The component call follows the base creation.
	 */
	fun initializeOnCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		getComponent().c()
	}

	override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
		super.onMultiWindowModeChanged(isInMultiWindowMode)
		applyImmersiveMode(isInMultiWindowMode)
	}
}
