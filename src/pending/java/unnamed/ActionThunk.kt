/*
 * ActionThunk packs up to four untyped captured values and a byte tag into one zero-argument
 * function. Its invoke method chooses a branch from the tag and casts each slot back to the type
 * that branch expects. Most branches pass those values to a callback, mapper, launcher or factory.
 * Some branches change the objects they were given: the animator, the tab-scroll holders and the
 * sheet controller. The caller must fill the slots in the order and with the types the chosen tag
 * reads, because a mismatch is found only when invoke runs.
 */
package unnamed

import android.view.ViewGroup
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint
import com.veltavo.gi.presentation.components.providers.MetricsTracker
import com.veltavo.gi.presentation.components.providers.ScreenInfo
import com.veltavo.gi.presentation.components.providers.StringResources
import com.veltavo.gi.presentation.components.state.IconButtonState
import com.veltavo.gi.presentation.components.ui.mobile.IconButtonMobileKt
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowState
import com.veltavo.gi.presentation.flows.unifiedauthentication.view.UnifiedAuthenticationFlowKt
import com.veltavo.gi.presentation.flows.unifiedauthentication.viewmodel.UnifiedAuthenticationFlowViewModel
import com.veltavo.plus.cms.content.domain.models.Label
import com.veltavo.plus.cms.content.domain.models.Page
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.SelectOption
import kotlin.collections.ArrayList
import kotlin.collections.List
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.math.abs

/** Deferred action; [kind] selects which captured work runs on [invoke]. */
class ActionThunk(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    /**
     * kind.toInt() turns the byte into the branch key, so negative bytes and any value above 20
     * fall into the else branch. A slot whose runtime type does not match its cast throws
     * ClassCastException here, when invoked, not when the thunk is built. Branches 3, 5, 8, 10,
     * 13, 14 and else return a computed value; the rest return Unit whatever their callbacks
     * return.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            // Slots two and three are nullable labels; slot one supplies the handler and every
            // value passed after the two texts.
            val model: SelectActionModel = first as SelectActionModel
            val label2: Label? = second as Label?
            val label3: Label? = third as Label?
            val context: InteractionContext = fourth as InteractionContext
            // A null label becomes an AccessibleText whose text and a11y string both come from
            // orEmpty, so the handler always gets two non-null texts.
            model.handlers.onOptionSelected.invoke(
                AccessibleText(label2?.label.orEmpty(), label2?.a11y.orEmpty()),
                AccessibleText(label3?.label.orEmpty(), label3?.a11y.orEmpty()),
                model.payload,
                model.action.selected,
                model.section.id,
                context,
            )
            Unit
        }

        1 -> {
            // A new ClickEvent is built from slots two and three on every call.
            val binding: ClickBinding = first as ClickBinding
            val string: String = second as String
            val clickKind: ClickKind = third as ClickKind
            val origin: ClickOrigin = fourth as ClickOrigin
            // binding.screen.context.value is read when invoke runs, so the handler sees the
            // context current at click time, not at thunk creation.
            binding.onClick.invoke(
                ClickEvent(string, clickKind),
                binding.screen.context.value,
                origin,
                binding.source,
            )
            Unit
        }

        2 -> {
            val handlers: SelectHandlers = first as SelectHandlers
            // Two argument objects are used: context, item, section and tracking come from args in
            // slot two, while the user action comes from args2 in slot three.
            val args: SelectActionArgs = second as SelectActionArgs
            val args2: SelectActionArgs = third as SelectActionArgs
            val string: String = fourth as String
            // The result of actionMapper.map is cast to Function0 and invoked right away in this
            // branch, so the mapped selection action runs now instead of being returned.
            val actionMapper = handlers.actionMapper as ActionMapper
            val userAction = args2.userAction
            val optionMappers = handlers.optionMappers as OptionMappers
            // Each option is keyed by its value. toMap keeps the last entry when two options share
            // a value, so duplicates collapse to one action. Every OptionAction shares the same
            // context, item, source string, user action, section and tracking.
            val optionActions = userAction.options.map { option: SelectOption ->
                option.value to (optionMappers.optionMapper as OptionMapper).map(
                    OptionAction(
                        option,
                        args.context,
                        args.item,
                        string,
                        userAction,
                        args.section,
                        args.tracking,
                    ),
                )
            }.toMap()
            (actionMapper.map(
                SelectActionModel(
                    args.context,
                    userAction,
                    args.section,
                    args.item,
                    optionActions,
                    args.tracking,
                    source = string,
                ),
            ) as Function0<*>).invoke()
            Unit
        }

        3 -> {
            val firstValue: ObservableValue = first as ObservableValue
            val secondValue: ObservableValue = second as ObservableValue
            val factory: ComponentFactory = third as ComponentFactory
            val extraValue: ObservableValue = fourth as ObservableValue
            // One ProviderArgs instance is built from the first two values and passed to every
            // provider.
            val providerArgs: ProviderArgs = ProviderArgs(firstValue, secondValue)
            // The list keeps provider order and drops providers that return null. The overlay, if
            // present, is added last, and the list is this branch's return value.
            buildList<Any> {
                addAll(
                    (factory.providers as ArrayList<Function1<ProviderArgs, *>>)
                        .mapNotNull { it.invoke(providerArgs) as Component? },
                )
                // The overlay is read from extraValue when invoke runs; a null value adds nothing.
                val overlay: OverlayComponent? = extraValue.value as OverlayComponent?
                overlay?.let(::add)
            }
        }

        4 -> {
            val runner: ActionRunner = first as ActionRunner
            val function0: Function0<*> = second as Function0<*>
            val options: RunOptions = third as RunOptions
            val target: RunTarget = fourth as RunTarget
            // The three values are forwarded unchanged to the runner, and the branch returns Unit.
            runner.run(function0, options, target)
            Unit
        }

        5 -> {
            val config: AdSessionConfig = first as AdSessionConfig
            val environment: AdEnvironment = second as AdEnvironment
            val registry: AdModuleRegistry = third as AdModuleRegistry
            val session: PlaybackSession? = fourth as PlaybackSession?
            val sessionProvider = LazyValues.create(AdSessionThunk(config, 1.toByte()))
            val contextWrapper: AdContextWrapper = AdContextWrapper(environment.playbackInfo())
            // The PAL module is looked up by its registry key. as? yields null when the key is
            // absent or maps to another type, and then palFacade is null too.
            val palModule: PalModule? = registry.modules()["GOOGLE_PAL_FACADE"] as? PalModule
            val palFacade: PalFacade? = palModule?.let { it.facade.value as PalFacade }

            // session?.id passes null when no playback session was given; the setup object is
            // returned.
            AdSessionSetup(contextWrapper, sessionProvider, palFacade, session?.id)
        }

        6 -> {
            val module: PageSectionModule = first as PageSectionModule
            val result: PageLoadResult = second as PageLoadResult
            val module2: PageSectionModule = third as PageSectionModule
            val renderer: PageRenderer = fourth as PageRenderer
            val callbacks = module.callbacks
            // This branch expects a PageLoaded result; any other PageLoadResult throws
            // ClassCastException at this cast.
            val loaded: PageLoaded = result as PageLoaded
            val page: Page = loaded.page
            // The mapper gets the page, a nested PageActionThunk with tag 15 that captures the
            // renderer and both modules, and the item-click callback. Its output is the last
            // callback argument, after the request key, module2's title and the page id.
            callbacks.onPageLoaded.invoke(
                loaded.requestKey,
                module2.title,
                page.id,
                (renderer.mapper as PageMapper).map(
                    PageMapInput(
                        page,
                        PageActionThunk(renderer, module, module2, 15.toByte()),
                        callbacks.onItemClick,
                    ),
                ),
            )
            Unit
        }

        7 -> {
            val group: ComponentGroup = first as ComponentGroup
            val string: String = second as String
            val clickKind: ClickKind = third as ClickKind
            // Only the elements of group.components that are ClickableComponent get the click,
            // each with its own ClickEvent plus the group's context and source. An empty group
            // does nothing.
            val origin: ClickOrigin = fourth as ClickOrigin
            (group.components as Iterable<*>).filterIsInstance<ClickableComponent>().forEach { component: ClickableComponent ->
                component.onClick.invoke(
                    ClickEvent(string, clickKind),
                    group.context,
                    origin,
                    group.source,
                )
            }
        }

        // The slots are cast to nullable types and passed through; the call's result is returned
        // unchanged.
        8 -> IconButtonMobileKt.c(
            first as MetricsTracker?,
            second as ScreenInfo?,
            third as IconButtonState?,
            fourth as StringResources?,
        )

        9 -> {
            val f: Float = first as Float
            val animator: RangeAnimator = second as RangeAnimator
            val f2: Float = third as Float
            val interpolator: RangeInterpolator = fourth as RangeInterpolator
            // Float.equals compares boxed values, so NaN matches NaN and 0f does not match -0f. If
            // both bounds equal the stored ones (0f to 1f asked again), nothing is touched.
            // Changing either bound, say to 0f to 0.5f, rebuilds the animation.
            if (!f.equals(animator.startValue) || !f2.equals(animator.endValue)) {
                animator.startValue = f
                animator.endValue = f2
                // The new animation uses the given interpolator, the shared default spec and f to
                // f2 as its range.
                animator.animation = RangeAnimation(
                    interpolator,
                    AnimationDefaults.spec,
                    f,
                    f2,
                    null,
                )
                // These flags change only on a restart; with unchanged bounds, completed and
                // pending keep their earlier values.
                animator.state.running.value = true
                animator.completed = false
                animator.pending = true
            }
            Unit
        }

        10 -> {
            val tabState: TabScrollState = first as TabScrollState
            val previousTab: IntValue = second as IntValue
            val reverseState: ValueHolder<Boolean?> = third as ValueHolder<Boolean?>
            val previousTarget: IntValue = fourth as IntValue
            val previousTabValue = previousTab as MutableIntValue
            // previous is the selection stored by the last call. Both stored indices are
            // overwritten before returning, so each result depends on the call before it.
            val previous: Int = previousTabValue.getInt()
            val selectedTabIndex = tabState.tabs.selectedTabIndex
            val targetTabIndex = tabState.tabs.targetTabIndex
            var isReverseScrolling = false
            // When the selection changed, scrolling counts as reverse if the index went down or
            // the flag was already true. Previous 3 and selected 1 gives true; previous 1 and
            // selected 3 with the flag false gives false.
            if (previous != selectedTabIndex.getInt()) {
                if (previousTabValue.getInt() > selectedTabIndex.getInt() || reverseState.value as Boolean) {
                    isReverseScrolling = true
                }
            } else {
                val previousTargetValue = previousTarget as MutableIntValue
                // With the selection unchanged, the stored target is shifted when its distance to
                // the current target is 1..10. Forward example: stored 2 and target 4 give diff 2,
                // the value becomes 2-3 = -1, and -1 >= 4 is false. Reverse example: stored 2 and
                // target 4 give 2+2 = 4, and 4 >= 4 is true.
                val diff: Int = abs(previousTargetValue.getInt() - targetTabIndex.getInt())
                if (!(reverseState.value as Boolean) && diff in 1..10 && targetTabIndex.getInt() > 0) {
                    previousTargetValue.setInt(previousTargetValue.getInt() - (diff + 1))
                } else if (reverseState.value as Boolean && diff in 1..10 && previousTargetValue.getInt() > 0) {
                    previousTargetValue.setInt(previousTargetValue.getInt() + diff)
                }
                // With diff 0 no shift happens and the stored value equals the target, so the
                // result is true. With diff above 10 the unshifted stored value decides.
                if (previousTargetValue.getInt() >= targetTabIndex.getInt()) {
                    isReverseScrolling = true
                }
            }

            // The current selection and target are stored for the next call's comparison.
            previousTabValue.setInt(selectedTabIndex.getInt())
            (previousTarget as MutableIntValue).setInt(targetTabIndex.getInt())
            // The result is written back into reverseState and read as a Boolean by the next call.
            reverseState.value = isReverseScrolling
            isReverseScrolling
        }

        11 -> {
            val controller: BottomSheetController = first as BottomSheetController
            val action: SheetAction = second as SheetAction
            val action2: SheetAction = third as SheetAction
            val action3: SheetAction = fourth as SheetAction
            // All three actions are replaced on every call, so a caller changing one must pass the
            // other two again.
            controller.apply {
                primaryAction = action
                secondaryAction = action2
                dismissAction = action3
            }
            Unit
        }

        12 -> {
            val controller: BottomSheetController = first as BottomSheetController
            val scope: TaskScope = second as TaskScope
            val animation: AnimationHandle = third as AnimationHandle
            val function0 = fourth as (Function0<Unit>)
            // From expanded, settle to the partial anchor when it exists; otherwise hide and notify.
            if ((controller.sheetState.currentValue as StateValue).value as SheetPosition == SheetPosition.Expanded &&
                controller.sheetState.anchors().positions.containsKey(SheetPosition.PartiallyExpanded)
            ) {
                // On this path the animation task with tag 5 and the sheet task with tag 0 are two
                // separate launches on the same scope, and function0 is attached to neither.
                Launcher.launch(
                    scope,
                    null,
                    AnimationTask(animation, null, 5.toByte()),
                    3,
                )
                Launcher.launch(
                    scope,
                    null,
                    SheetTask(controller, null, 0.toByte()),
                    3,
                )
            } else {
                // Only this path uses function0, wrapped in CompletionThunk with tag 20 and
                // attached through onFinished to the sheet task with tag 1.
                Launcher.launch(
                    scope,
                    null,
                    SheetTask(controller, null, 1.toByte()),
                    3,
                ).onFinished(CompletionThunk(function0, 20.toByte()))
            }
            Unit
        }

        13 -> {
            val item: OverlayItem = first as OverlayItem
            val event: PlayerEvent = second as PlayerEvent
            val config: PlayerOverlayConfig = third as PlayerOverlayConfig
            val host: PlayerHost = fourth as PlayerHost
            val analytics = config.analytics
            val playerId = host.playerId
            val parameters = PlayerOverlayFactory.defaultParameters()
            // The metadata source is resolved in a scope keyed by the host's player id, so
            // different players resolve it from different scopes.
            val scopeId: String = DependencyContainer.scopeIdFor(playerId)
            // The default overlay parameters reach the resolver through ParametersThunk with tag
            // 7.
            val metaDataSource = DependencyContainer.registry().scope(scopeId).resolve(
                MetadataSource::class,
                null,
                ParametersThunk(parameters, 7.toByte()),
            )
            // The created overlay is this branch's return value.
            PlayerOverlayFactory.createOverlay(
                item,
                event,
                analytics,
                metaDataSource,
                config.store,
                config.stylingOverrides,
            )
        }

        // The view group and list slots may be null; the casts pass through and bindView's result
        // is returned.
        14 -> PlayerOverlayFactory.bindView(
            first as OverlayProperties,
            second as ViewGroup?,
            third as List<*>?,
            fourth as BindingInfo,
        )

        15 -> {
            val controller: SectionFilterController = first as SectionFilterController
            val string: String = second as String
            val pageSection: PageSection = third as PageSection
            val selection: FilterSelection = fourth as FilterSelection
            // SectionLoadTask with tag 7 is started on the controller's scope with its background
            // dispatcher, carrying the string, section and filter selection. The launch result is
            // discarded and Unit is returned.
            Launcher.launch(
                controller.scope,
                controller.dispatchers.background(),
                SectionLoadTask(controller, string, pageSection, selection, null, 7.toByte()),
                2,
            )
            Unit
        }

        16 -> {
            val holder: SessionHolder? = first as SessionHolder?
            val event: SessionEvent = second as SessionEvent
            val dispatcher: EventDispatcher = third as EventDispatcher
            val dispatchEvent: DispatchEvent = fourth as DispatchEvent
            // The listener call is skipped when the holder or its listener is null. The dispatcher
            // still receives dispatchEvent in every case, after the listener.
            holder?.listener?.onEvent(event)
            dispatcher.dispatch(dispatchEvent)
            Unit
        }

        17 -> {
            val callbacks: ItemCallbacks = first as ItemCallbacks
            val selected: SelectedItem = second as SelectedItem
            val string: String = third as String
            val context: InteractionContext = fourth as InteractionContext
            // Only selected.key is forwarded, not the whole selected item.
            callbacks.onItemSelected.invoke(selected.key, string, context)
            Unit
        }

        18 -> {
            val sectionComponents: SectionComponents = first as SectionComponents
            val string: String = second as String
            val string2: String = third as String
            // Every SectionListener among the components gets the same two strings, the section's
            // id and the context; other components are skipped.
            val context2: InteractionContext = fourth as InteractionContext
            (sectionComponents.components as Iterable<*>).filterIsInstance<SectionListener>().forEach { listener: SectionListener ->
                listener.onAction.invoke(
                    string,
                    string2,
                    sectionComponents.section.id,
                    context2,
                )
            }
        }

        19 -> {
            val callbacks: SectionItemsCallbacks = first as SectionItemsCallbacks
            val list: ArrayList<*> = second as ArrayList<*>
            val pageSection: PageSection = third as PageSection
            val context3: InteractionContext = fourth as InteractionContext
            // The list is forwarded as given, with no copy or filtering.
            callbacks.onItemsShown.invoke(
                list,
                pageSection.id,
                context3,
            )
            Unit
        }

        20 -> {
            val card: ClickableCard = first as ClickableCard
            val string: String = second as String
            val clickKind: ClickKind = third as ClickKind
            val origin: ClickOrigin = fourth as ClickOrigin
            // Unlike kind 1, this passes an empty string as the context argument rather than a
            // screen value, and the card's own source goes last.
            card.onClick.invoke(
                ClickEvent(string, clickKind),
                "",
                origin,
                card.source,
            )
            Unit
        }

        else -> {
            // This catches every tag outside 0..20. The slots are cast and passed to
            // UnifiedAuthenticationFlowKt.m, whose result is returned; slot two must be a callback
            // taking a nullable Page.
            UnifiedAuthenticationFlowKt.m(
                first as UnifiedAuthenticationFlowViewModel.AlertConfirmAction?,
                second as Function1<Page?, Unit>,
                third as UnifiedAuthenticationFlowEntryPoint,
                fourth as UnifiedAuthenticationFlowState?,
            )
        }
    }
}
