package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.DispatchException

object BannerHelper {

    lateinit var bannerColors: ModeKey

    lateinit var bannerTypography: DefaultOptions
    lateinit var labelStyle: SentinelToken
    lateinit var bodyStyle: SentinelToken

    lateinit var bannerShape: ModeKey

    @JvmField
    val lock = Any()
    @JvmField
    var currentOwner: BranchInstance? = null
    @JvmField
    var noValue: String = "bnc_no_value"

    @JvmStatic
    fun resolveLabel(value: LabelValue, composer: UiComposer): String {
        if (value is LabelText) {
            val impl = composer as UiComposerImpl
            return ComposeStrings.groupString(impl, -467594815, 2132018325, impl, false)
        }
        if (value != LabelNone.instance) {
            throw ComposeErrors.invalidBranch(composer as UiComposerImpl, -467598178, false)
        }
        val impl = composer as UiComposerImpl
        impl.startReplaceGroup(-1610439045)
        impl.end(false)
        return ""
    }

    @JvmStatic
    fun resolveSubtitle(state: SubtitleState, composer: UiComposer): String? {
        if (state.content is SubtitleValue) {
            val impl = composer as UiComposerImpl
            return ComposeStrings.groupString(impl, 1380690036, 2132018327, impl, false)
        }
        val impl = composer as UiComposerImpl
        impl.startReplaceGroup(-148195632)
        impl.end(false)
        return null
    }

    // Bit 2 of the mask marks the "enabled" argument as defaulted.
    @JvmStatic
    fun bannerModifier(
        modifier: UiModifier,
        state: BannerState,
        flags: Int
    ): UiModifier = buildBannerModifier(modifier, state, (flags and 2) != 0, false)

    @JvmStatic
    fun fadeModifier(
        modifier: UiModifier,
        function: Function1<*, *>,
        flags: Int
    ): UiModifier {
        // Bit 2 set gives full opacity, 1.0; otherwise the fade is 0.65.
        val alpha = if ((flags and 2) != 0) 1.0f else 0.65f
        return modifier.then(AlphaFade(alpha, function))
    }

    @JvmStatic
    fun rememberBannerState(composer: UiComposer): BannerState {
        val inputs = arrayOfNulls<Any>(0)
        // The factory is rebuilt when changedInt(0) reports a change or nothing is stored yet. The
        // state itself goes through BannerState.saver, so it survives state restoration.
        val changed = (composer as UiComposerImpl).changedInt(0)
        val impl = composer
        var factory = impl.rememberedValue()
        if (changed || factory === ComposerConstants.empty) {
            factory = BannerStateSupplier(13.toByte())
            impl.updateRememberedValue(factory)
        }
        return SaveableHelpers.rememberSaved(inputs, BannerState.saver, factory as Function0<*>, impl, 0) as BannerState
    }

    @JvmStatic
    fun AccessBannerContent(modifier: UiModifier, item: BannerSpec, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-47002421)
        // Changed mask: bits 0x6 track the modifier, bits 0x30 the item.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = changed or (if (impl.changed(modifier)) 4 else 2)
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            // Bit 0x40 makes the item compare by identity (changedInstance) instead of by
            // equality.
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(item) else impl.changedInstance(item)) 32 else 16)
        }
        // Runs unless both arguments are known unchanged and bit 0 is clear. For example, modifier
        // same (2) plus item same (16) gives 0x12 = 18, which skips.
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val colorsLocal = ThemeLocals.colors
            val containerColor = (impl.consume(colorsLocal) as ThemeColors).containerColors.banner.background
            val isItem = item is BannerItem
            val isImageOnly = isItem && (item as BannerItem).imageOnly
            val root = EmptyModifier.instance
            val empty = ComposerConstants.empty

            val backgroundModifier: UiModifier
            // Image-only items get no background. For other items the painter is remembered per
            // container colour and rebuilt only when changedLong sees a new colour.
            if (isImageOnly) {
                impl.startReplaceGroup(2075323155)
                impl.end(false)
                backgroundModifier = root
            } else {
                impl.startReplaceGroup(2075323918)
                val colorChanged = impl.changedLong(containerColor)
                var painter = impl.rememberedValue()
                if (colorChanged || painter === empty) {
                    painter = BannerBackgroundPainter(0.toByte(), containerColor)
                    impl.updateRememberedValue(painter)
                }
                backgroundModifier = DrawModifiers.drawBackground(root, painter as Function1<*, *>)
                impl.end(false)
            }

            val taggedModifier = TestTags.tagForTest(modifier.then(backgroundModifier), "AccessBannerBox")
            var semanticsBlock = impl.rememberedValue()
            // The semantics block has no key, so it is created once and reused on every later
            // pass.
            if (semanticsBlock === empty) {
                semanticsBlock = BannerSemanticsLambda(1.toByte())
                impl.updateRememberedValue(semanticsBlock)
            }
            val boxModifier = SemanticsModifiers.semantics(taggedModifier, false, semanticsBlock as Function1<*, *>)

            val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
            val keyHash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, boxModifier)
            impl.startReusableNode()
            // A fresh node is created only while inserting. Otherwise the existing node is reused
            // and its properties are set again.
            if (impl.inserting) {
                impl.createNode(NodeFactories.nodeConstructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, NodeSetters.measurePolicy)
            NodeUpdater.set(impl, locals, NodeSetters.locals)
            NodeUpdater.set(impl, keyHash, NodeSetters.keyHash)
            // The key hash is set and applied before the modifier is attached.
            NodeUpdater.applyKeyHash(impl)
            NodeUpdater.set(impl, materialized, NodeSetters.modifier)

            // Shifts the item's change bits down into the first slot for drawIndicator and always
            // sets 8. For example, dirty 0x20 gives (0x20 shr 3 and 0xe) or 8 = 0xC.
            val contentFlags = dirty shr 3 and 0xe or 8
            var alignment = Alignments.startAlignment
            if (isItem) {
                when ((item as BannerItem).alignment) {
                    BannerAlign.Start -> alignment = Alignments.endAlignment
                    else -> {}
                }
            } else if (item !is BannerIconItem && item !is BannerEmptyItem) {
                WhenBranches.noMatch()
                return
            }
            val aligned = BannerBoxScope.instance.align(root, alignment)

            val spacingLocal = ThemeLocals.spacing
            val contentGap = (impl.consume(spacingLocal) as ThemeSpacing).paddings.banner.content.horizontal
            val bottomGap = (impl.consume(spacingLocal) as ThemeSpacing).paddings.banner.content.vertical
            val innerPadding: PaddingSpec
            // Padding by kind: a Start-aligned BannerItem gets horizontal padding only, other
            // BannerItems also get bottom padding, icon items get start and bottom padding, and
            // empty items get none.
            if (isItem) {
                when ((item as BannerItem).alignment) {
                    BannerAlign.Start -> innerPadding = Paddings.paddingValues(contentGap, 0.0f, contentGap, 0.0f, 2)
                    else -> innerPadding = Paddings.paddingValues(contentGap, 0.0f, contentGap, bottomGap, 2)
                }
            } else if (item is BannerIconItem) {
                innerPadding = Paddings.paddingValues(contentGap, 0.0f, 0.0f, bottomGap, 6)
            } else {
                if (item !is BannerEmptyItem) {
                    WhenBranches.noMatch()
                    return
                }
                innerPadding = Paddings.paddingValuesSymmetric(0.0f, 0.0f, 3)
            }
            val contentModifier = Paddings.applyPadding(aligned, innerPadding)

            impl.startReplaceGroup(-1811135087)
            if (isImageOnly) {
                impl.startReplaceGroup(-1811135013)
                drawIndicator(item as BannerItem, contentModifier, impl, contentFlags)
                impl.end(false)
            } else {
                val shouldShowLabel: Boolean
                if (isItem) {
                    impl.startReplaceGroup(-1811132255)
                    // A BannerItem shows its text label unless its display type is ImageOnly.
                    shouldShowLabel = (item as BannerItem).displayType != ImageDisplayType.ImageOnly
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-310523820)
                    impl.end(false)
                    shouldShowLabel = false
                }
                if (shouldShowLabel) {
                    impl.startReplaceGroup(-310465318)
                    val label = (item as BannerItem).payload
                    val labelText: String
                    if (label is TextValue) {
                        labelText = label.text
                    } else if (label is NudgeValue) {
                        labelText = label.text
                    } else if (label is StringValue) {
                        labelText = label.text
                    } else {
                        // Image and empty payloads carry no text, so the label falls back to "".
                        if (label !is ImageValue && label !is EmptyValue) {
                            WhenBranches.noMatch()
                            return
                        }
                        labelText = ""
                    }
                    val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).body.small
                    TextRenderer.text(labelText, contentModifier, (impl.consume(colorsLocal) as ThemeColors).contentColors.banner.foreground, null, 0L, null, null, null, 0L, null, null, 0L, 2, false,
                            1, 0, null, style, impl, 0, 24960, 110584)
                    impl.end(false)
                } else if (item is BannerIconItem) {
                    impl.startReplaceGroup(-310064426)
                    val accessibilityLabel = ResourceStrings.string(impl, 2132018243)
                    val style = (impl.consume(ThemeLocals.typography) as ThemeTypography).body.small
                    TextRenderer.text(accessibilityLabel, contentModifier, (impl.consume(colorsLocal) as ThemeColors).contentColors.banner.foreground, null, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1,
                            0, null, style, impl, 0, 24960, 110584)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-309740259)
                    impl.end(false)
                }
            }
            impl.end(false)
            impl.end(true)
        } else {
            impl.skipToGroupEnd()
        }
        // The restart lambda receives the caller's original changed mask, not dirty, so a
        // restarted pass recomputes change state itself.
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = AccessBannerRestarter(modifier, item, changed, 0.toByte())
        }
    }

    @JvmStatic
    fun BannerByType(modifier: UiModifier, item: BannerSpec, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1497974900)
        val dirty = (if (impl.changed(modifier)) 4 else 2) or changed or (if (impl.changedInstance(item)) 32 else 16)
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            if (item is BannerItem) {
                impl.startReplaceGroup(739839108)
                // BannerItem is passed with 0x40 set, so AccessBannerContent compares it by
                // identity.
                AccessBannerContent(modifier, item, impl, (dirty and 0x70) or ((dirty and 0xe) or 0x40))
                impl.end(false)
            } else if (item is BannerIconItem) {
                impl.startReplaceGroup(739841476)
                AccessBannerContent(modifier, item, impl, dirty and 0x7e)
                impl.end(false)
            } else {
                if (item !is BannerEmptyItem) {
                    throw ComposeErrors.invalidBranch(impl, 739838084, false)
                }
                // An empty item renders nothing but still opens and closes a group. Any unknown
                // subtype throws.
                impl.startReplaceGroup(739844216)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BannerByTypeRestarter(modifier, item, changed, 0.toByte())
        }
    }

    @JvmStatic
    fun BannerContentKind(content: BannerItem, labelColor: Long, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(605896450)
        var dirty: Int
        if ((changed and 6) == 0) {
            // Bit 8 of changed selects identity comparison for content.
            dirty = (if (if ((changed and 8) == 0) impl.changed(content) else impl.changedInstance(content)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedLong(labelColor)) 32 else 16)
        }
        if (impl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val v = content.payload
            if (v is NudgeValue) {
                impl.startReplaceGroup(-1849058424)
                // dirty shl 6 and 0x1c00 moves the labelColor bits from 0x70 to 0x1c00 in
                // drawLabel's mask.
                drawLabel(v.label, v.text, content.title, labelColor, null, impl, 8 or (dirty shl 6 and 0x1c00))
                impl.end(false)
            } else if (v is ImageValue) {
                impl.startReplaceGroup(-1486000260)
                val displayType = content.displayType
                val maxHeight = (impl.consume(ThemeLocals.spacing) as ThemeSpacing).sizes.components.banner.image.max.height
                val root = EmptyModifier.instance
                val imageModifier: UiModifier = when (displayType) {
                    // With ImageOnly the height is capped at the theme maximum and the width
                    // follows at 2.7 times the height; for example, a height of 40 gives a width
                    // of 108. Other display types wrap their width.
                    ImageDisplayType.ImageOnly -> AspectRatios.aspectRatio(SizeModifiers.height(root, maxHeight), 2.7f, false)
                    else -> SizeModifiers.wrapWidth(SizeModifiers.height(root, maxHeight), null, 3)
                }
                ImageRenderer.image(imageModifier, v.image, content.title, null, null, ContentScales.fit, 0L, 0.0f, null, null, null, false, null, null, null,
                        false, null, false, null, impl, 196672, 0, 524248)
                impl.end(false)
            } else if (v is StringValue) {
                impl.startReplaceGroup(-1849041413)
                // dirty shl 3 and 0x380 moves the labelColor bits from 0x70 to 0x380.
                drawText(dirty shl 3 and 0x380, labelColor, impl, null, null, v.text)
                impl.end(false)
            } else if (v is TextValue) {
                impl.startReplaceGroup(-1849037448)
                drawText(dirty shl 3 and 0x380, labelColor, impl, null, null, v.text)
                impl.end(false)
            } else {
                if (v !is EmptyValue) {
                    throw ComposeErrors.invalidBranch(impl, -1849060685, false)
                }
                impl.startReplaceGroup(-1849034682)
                impl.end(false)
            }
        } else {
            impl.skipToGroupEnd()
        }
        val scope = impl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = BannerContentRestarter(content, labelColor, changed)
        }
    }

    @JvmStatic
    fun buildBannerModifier(
        parent: UiModifier,
        state: BannerState,
        enabled: Boolean,
        vertical: Boolean
    ): UiModifier {
        val orientation = if (vertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal
        val interactionSource = state.interactionSource
        val verticalOrientation = ScrollOrientation.Vertical
        val root = EmptyModifier.instance
        // The clip comes before the scrollable element, so scrolled content is cut to the banner
        // bounds. The shape depends on orientation.
        return parent
            .then(
                if (orientation == verticalOrientation) ClipModifiers.clip(root, BannerDefaults.verticalClip) else ClipModifiers.clip(
                    root, BannerDefaults.horizontalClip
                )
            )
            .then(ScrollableNodeElement(null, null, null, interactionSource, orientation, state, enabled, false, true))
            .then(ScrollLayoutElement(state, vertical))
    }

    @JvmStatic
    fun startWakefulService(service: Context, serviceName: Intent): ComponentName? { synchronized(lock) {
        initialize(service)
        val fromWakefulService = serviceName.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
        // The marker is written before startService, so the started service sees the intent as
        // wakeful.
        serviceName.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)

        // When startService returns null, no wake lock is taken and null is returned.
        val componentName = service.startService(serviceName)

        if (componentName != null) {
            // Only an intent that was not yet marked wakeful takes the wake lock.
            if (!fromWakefulService) currentOwner!!.acquire()

            return componentName
        }
        }
        return null
    }

    @JvmStatic
    fun dispatchResume(target: ContinuationHandle, result: Any?) {
        if (target is DispatchedCont) {
            val dispatcher = target.dispatcher
            val continuation = target.continuation
            val exception = ResultWrapper.exceptionOrNull(result)
            // A failed result is wrapped in RecoveredException and kept as the state for a
            // dispatched resume.
            val resumeState = if (exception == null) result else RecoveredException(exception, false)
            if (isDispatchNeededSafely(dispatcher, continuation.context)) {
                // State and mode are stored before dispatching, so the runnable reads them when it
                // runs.
                target.state = resumeState
                target.resumeMode = 1
                dispatchSafely(dispatcher, continuation.context, target)
                return
            }
            val eventLoop = EventLoopHolder.current()
            // An event loop that is already running unconfined work queues the task instead of nesting.
            if (eventLoop.useCount >= 4294967296L) {
                target.state = resumeState
                target.resumeMode = 1
                eventLoop.dispatchUnconfined(target)
            } else {
                eventLoop.incrementUseCount(true)
                try {
                    // If the job is no longer active, the continuation resumes with the job's
                    // cancellation exception instead of the result.
                    val job = continuation.context.get(MapNode.jobKey) as JobHandle?
                    if (job != null && !job.isActive()) {
                        target.resumeWith(ResultUtils.createFailure(job.getCancellationException()))
                    } else {
                        val countOrElement = target.countOrElement
                        val context = continuation.context
                        // The thread context is installed for the resume and restored in finally.
                        // It is skipped only when the undispatched completion reports that it must
                        // not be cleared yet.
                        val oldValue = Builders.updateThreadContext(context, countOrElement)
                        val undispatchedCompletion =
                            if (oldValue !== Builders.noThreadElements) UndispatchedSupport.updateUndispatchedCompletion(
                                continuation,
                                context,
                                oldValue
                            ) else null
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                                Builders.restoreThreadContext(context, oldValue)
                            }
                        }
                    }
                    // Drains unconfined tasks queued during the resume before the use count is
                    // released.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (throwable: Throwable) {
                    try {
                        target.handleFatalException(throwable)
                    } catch (fatal: Throwable) {
                        // The use count is decremented on every exit path, including when
                        // handleFatalException itself throws.
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
            return
        }
        // Only a DispatchedCont goes through dispatch. Any other handle resumes directly on the
        // calling thread.
        target.resumeWith(result)
    }

    @JvmStatic
    fun dispatchSafely(dispatcher: TaskDispatcher, context: CoroutineContext, runnable: Runnable) {
        try {
            dispatcher.dispatch(context, runnable)
        } catch (e: Throwable) {
            // Any failure from the dispatcher is rethrown as DispatchException carrying the
            // dispatcher and context. This keeps it distinct from failures inside the
            // continuation.
            throw DispatchException(e, dispatcher, context)
        }
    }

    @JvmStatic
    fun isDispatchNeededSafely(dispatcher: TaskDispatcher, context: CoroutineContext): Boolean {
        try {
            return dispatcher.isDispatchNeeded(context)
        } catch (e: Throwable) {
            throw DispatchException(e, dispatcher, context)
        }
    }

}
