/*
 * Packs many small callbacks into one function object. Each instance holds two untyped values and
 * a kind code, and invoke casts the values to the types that kind expects and then performs that
 * one action. Most kinds forward to a listener or callback, launch a coroutine through AppRuntime,
 * or call a form submit or dialog handler on a ChangeNameViewModel. A few compute a result
 * instead: kind 6 builds a descriptor, kind 24 returns a signed step, and kind 26 returns a
 * magnifier offset. The rest return Unit or whatever the delegated function returns.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.view.textclassifier.TextClassification
import android.widget.FrameLayout
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.TextFieldAlertDialogState
import com.veltavo.gi.presentation.components.ui.television.onTextFieldDialogButtonClick
import com.veltavo.gi.presentation.components.ui.television.onTextFieldDialogConfirm
import com.veltavo.gi.presentation.screens.passwordset.state.SetPasswordFormState
import com.veltavo.gi.presentation.screens.passwordset.view.onSetPasswordSubmit
import com.veltavo.gi.presentation.screens.signin.state.SignInFormState
import com.veltavo.gi.presentation.screens.signin.view.onSignInSubmit
import com.veltavo.gi.presentation.screens.signinidfirst.state.SignInIdFirstContentState
import com.veltavo.gi.presentation.screens.signinidfirst.view.onSignInIdFirstSubmit
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState
import com.veltavo.gi.presentation.screens.signinlookup.view.onSignInLookupSubmit
import com.veltavo.plus.cms.content.domain.models.PageSection
import com.veltavo.plus.cms.content.domain.models.PageSectionItem

/**
 * payload and extra must match the types that the chosen kind casts them to. A mismatch is not
 * caught at construction; it fails with ClassCastException only when invoke runs.
 */
class ActionRunner(val payload: Any?, val extra: Any?, val kind: Byte) : () -> Any? {

    // Handles annotated link clicks (kind 27); the host is not used
    constructor(host: LinkHost, range: AnnotatedRange, handler: UriOpener) : this(range, handler, 27)

    override fun invoke(): Any? {
        val source = payload
        val argument = extra

        return when (kind.toInt()) {
            0 -> {
                val item = source as ItemKey
                val identifier = argument as Identifier
                item.listeners.onItemEvent.invoke(item.eventSource, item.eventTarget, identifier, item.eventData)
                Unit
            }

            1 -> {
                val e = source as OneShotLoader
                val keys = argument as RequestKeys
                val secondary = keys.secondary
                val primary = keys.primary
                // The flag is set before the launch, so only the first invocation on a given
                // loader starts the load. Later invocations return Unit without doing anything.
                if (!e.started) {
                    e.started = true
                    val scope = e.coroutineScope
                    AppRuntime.launch(scope, e.dispatchers.default, LoadBlock(e, primary, secondary, null, 15), 2)
                }
                Unit
            }

            2 -> {
                val callToActions = source as CallToActions
                val tileState = argument as TileStateHolder
                callToActions.onAction.invoke(tileState)
                Unit
            }

            3 -> {
                val action = source as (Any?, Any?) -> Any?
                val actionViewHolder = argument as ArgumentPair
                action.invoke(actionViewHolder.first, actionViewHolder.second)
                Unit
            }

            4 -> {
                val adapter = source as LambdaAdapter
                val args = argument as ArgumentPair
                adapter.invoke(args.first, args.second)
                Unit
            }

            5 -> {
                val scope = source as CoroutineScope2
                val tracker = argument as PauseAdBeaconTracker
                // The tracker's dispatchers are cast to AppDispatchers to pick the io dispatcher.
                // The block runs in the scope held as payload, not in a scope taken from the
                // tracker.
                AppRuntime.launch(scope, (tracker.dispatchers as AppDispatchers).io(), TrackerBlock(tracker, null, 1), 2)
                Unit
            }

            6 -> {
                val bytes = source as String
                val discriminatorContract = argument as SealedSpec

                // Unlike most kinds, this one returns the built descriptor to the caller instead
                // of Unit. The string goes in as the first argument, together with the default
                // kind and an empty descriptor array.
                DescriptorFactory.buildDescriptor(
                    bytes, DescriptorKind.defaultKind, arrayOf<Descriptor>(),
                    DescriptorBuilderBlock(discriminatorContract, 0)
                )
            }

            7 -> {
                val input = source as ResettableInput
                (argument as BooleanState).value = FieldValue(0L, 7, null)

                // The state has already been replaced by this point, so anything onCleared reads
                // from it sees the new value.
                input.onCleared.invoke()
                Unit
            }

            8 -> {
                val viewModel = source as SearchPageViewModel
                val query = argument as String
                AppRuntime.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatchers.main(), QueryBlock(viewModel, query, null), 2)
                Unit
            }

            9 -> {
                val controller = source as SelectionController
                val list = argument as ArrayList<String>
                controller.callbacks.onSelectionChanged.invoke(list)
                Unit
            }

            10 -> onSetPasswordSubmit(source as ChangeNameViewModel, argument as SetPasswordFormState)
            11 -> {
                val section = source as SectionBinding
                val mapperHolder = argument as PathDataMapper
                val callback = section.onSectionRequest
                val actualSection: PageSection = section.pageSection
                val id = actualSection.id
                val deeplinkId = section.deeplinkId
                val locationVerticalPosition = actualSection.locationVerticalPosition
                // Here the mapper is held untyped and cast to FilterMapper. Kind 16 builds the
                // same PageSectionRequest in the same argument order, but it reads the fields
                // directly from its source and uses a typed filterMapper.
                val filters = (mapperHolder.mapper as FilterMapper).map(actualSection.filters)
                val primaryContentId = actualSection.primaryContentId

                callback.invoke(
                    PageSectionRequest(locationVerticalPosition, id, deeplinkId, primaryContentId, filters)
                )
                Unit
            }

            12 -> {
                val scope = source as CoroutineScope2
                val action = argument as PendingAction
                AppRuntime.launch(scope, null, PendingActionBlock(action, null, 7), 3)
                Unit
            }

            13 -> onSignInSubmit(source as ChangeNameViewModel, argument as SignInFormState)
            14 -> onSignInIdFirstSubmit(source as ChangeNameViewModel, argument as SignInIdFirstContentState)
            15 -> onSignInLookupSubmit(source as ChangeNameViewModel, argument as SignInLookupContentState)

            16 -> {
                val section = source as SectionRequestSource
                val sectionMappers = argument as SectionMappers
                val callback = section.onSectionRequest
                val id = section.id
                val deeplinkId = section.deeplinkId
                val locationVerticalPosition = section.locationVerticalPosition
                val filters = sectionMappers.filterMapper.map(section.filters)
                val primaryContentId = section.primaryContentId

                callback.invoke(
                    PageSectionRequest(locationVerticalPosition, id, deeplinkId, primaryContentId, filters)
                )
                Unit
            }

            17 -> { // set layout
                val view = source as SkipSectionComposeView
                val bundle = argument as SkipButtonPosition

                val idRes = bundle.bottomMarginRes
                val index = bundle.endMargin

                val params: ViewGroup.LayoutParams? = view.layoutParams
                var lp: FrameLayout.LayoutParams? = null

                if (params is FrameLayout.LayoutParams) {
                    lp = params
                }

                lp?.apply {
                    // getDimension returns a float in pixels, which is truncated to an Int before
                    // the view's base margin is subtracted. For example, a 48.7 px dimension with
                    // a base margin of 16 gives a bottom margin of 32. The end margin is already a
                    // pixel value and is not resolved as a resource.
                    val marginBottom = view.resources.getDimension(idRes).toInt() - view.baseMargin
                    val marginEnd = index - view.baseMargin

                    // layoutParams is reassigned only when a margin actually changes, so repeated
                    // calls with the same values do not request a new layout. If the params are of
                    // any other type than FrameLayout.LayoutParams, the view is left untouched.
                    if (bottomMargin != marginBottom || this.marginEnd != marginEnd) {
                        bottomMargin = marginBottom
                        this.marginEnd = marginEnd

                        view.layoutParams = this
                    }
                }
                Unit
            }

            18 -> {
                val registry = source as ListenerRegistry
                val listener = argument as () -> Unit
                registry.listeners.remove(listener)
                Unit
            }

            19 -> {
                val token = source as RegistrationToken
                val coordinator = argument as TokenCoordinator

                // Cleanup happens only for a token that is not the coordinator's active one:
                // matching pending tokens are removed, and the coordinator's handle, if there is
                // one, is released from its parent. Invoking with the active token does nothing.
                if (token != coordinator.activeToken) {
                    CollectionFunctions.removeMatching(coordinator.pendingTokens, EqualsPredicate(token, 27))

                    coordinator.handle?.let { handle ->
                        handle.parent?.release(handle, null)
                    }
                }
                Unit
            }

            20 -> {
                val forwarder = source as EventForwarder
                val event = argument as ClickEvent
                forwarder.onEvent.invoke(event)
                Unit
            }

            21 -> {
                TextClassificationActions.launchAction(source as Context, argument as TextClassification)
                Unit
            }

            22 -> onTextFieldDialogConfirm(source as ChangeNameViewModel, argument as TextFieldAlertDialogState)
            23 -> onTextFieldDialogButtonClick(source as ChangeNameViewModel, argument as ButtonState)

            24 -> {
                val node = source as ScrollNode
                val handler = argument as SignHolder
                // Stops the controller first, then returns the step magnitude times the current
                // sign and flips the sign for the next call. The magnitude is 2 when the node is
                // inactive or the direction is not reversed, and 1 otherwise. Example: sign 1 on
                // an active node with reversed direction returns 1 and leaves the sign at -1, so
                // the next call returns -1.
                node.controller.stop()

                val scrolledToEnd =
                    if (!node.isActive || !(AppRuntime.currentValueOf(node, Locals.direction) as DirectionInfo).isReversed()) 2 else 1

                val direction = handler.sign
                handler.sign = direction * -1

                scrolledToEnd * direction
            }

            25 -> {
                val viewModel = source as CardRailViewModel
                val railNode = argument as RailNode
                if (!viewModel.isReleased) {
                    val railViewState = railNode.nodeState
                    if (railViewState.isAttached) {
                        NodeActions.invalidate(railViewState.node)
                    }
                }
                Unit
            }

            // Clamps the drag x to the line of the selection offset and centers y on that line
            26 -> {
                val controller = source as TextSelectionController
                // Only the high 32 bits of the packed size are used later, read as an Int width
                // for the distance check. A packed value of zero skips that check.
                val sizePx = ((argument as BooleanState).value as PackedIntSize).packedValue

                var magnifierOffset = 9205357640488583168L // both coordinates NaN
                val dragPositionOffsetSizePx = controller.dragPosition()

                if (dragPositionOffsetSizePx != null) {
                    val dragPositionSizePx = dragPositionOffsetSizePx.packedValue
                    val text = controller.visibleText()

                    if (text != null && text.text.length != 0) {
                        val magnifierSnapStrategy = controller.draggingHandle.value as MagnifierSnapStrategy?

                        if (magnifierSnapStrategy != null) {
                            // Start and Center both take the selection's high 32 bits, and End
                            // takes the low 32 bits. The result is the original-text offset that
                            // the magnifier follows.
                            val originalCursorOffset = when (magnifierSnapStrategy) {
                                MagnifierSnapStrategy.Start, MagnifierSnapStrategy.Center ->
                                    controller.selection().packedValue shr 32
                                MagnifierSnapStrategy.End ->
                                    controller.selection().packedValue and 0xffffffffL
                            }.toInt()

                            val layoutCache = controller.layoutCache
                            if (layoutCache != null) {
                                val tlr = layoutCache.layoutResult()
                                if (tlr != null) {
                                    val currentLayoutCache = controller.layoutCache
                                    if (currentLayoutCache != null) {
                                        val layoutText = currentLayoutCache.input.text as StyledText?
                                        if (layoutText != null) {
                                            // The offset is mapped into the transformed text and
                                            // clamped to 0..length, so an out-of-range mapping
                                            // still lands on a valid line. For example, 12 in a
                                            // 10-character text becomes 10.
                                            val offset = Clamping.clampInt(
                                                controller.offsetMapping.originalToTransformed(originalCursorOffset),
                                                0,
                                                layoutText.text.length
                                            )

                                            // The drag position is converted to layout-local
                                            // coordinates, and its high 32 bits are reinterpreted
                                            // as a Float x.
                                            val horizontalPosition =
                                                Float.fromBits((tlr.toLocal(dragPositionSizePx) shr 32).toInt())
                                            val paragraphs = tlr.paragraphs
                                            val lines = paragraphs.lines
                                            val lineNumber = lines.lineForOffset(offset)
                                            val lineStart = paragraphs.lineLeft(lineNumber)
                                            val lineEnd = paragraphs.lineRight(lineNumber)

                                            // Using minOf and maxOf keeps the clamp range valid
                                            // even when lineLeft is greater than lineRight.
                                            val horizontalSelectionPosition = Clamping.clampFloat(
                                                horizontalPosition,
                                                minOf(lineStart, lineEnd),
                                                maxOf(lineStart, lineEnd)
                                            )

                                            // The offset is set only when the packed size is zero
                                            // or the drag lies within half the width of the
                                            // clamped x; otherwise the default value is returned.
                                            // Example: width 101 gives a limit of 50 by integer
                                            // division. A drag at x 230 on a line spanning 0 to
                                            // 200 clamps to 200, which is 30 away, so it is set; a
                                            // drag at x 260 is 60 away, so it is not.
                                            if (PackedIntSize.isSamePacked(sizePx, 0L) ||
                                                !(Math.abs(horizontalPosition - horizontalSelectionPosition) > (sizePx shr 32).toInt() / 2)
                                            ) {
                                                val lineTop = lines.lineTop(lineNumber)
                                                // y is the vertical middle of the line; for example,
                                                // a top of 10 and a bottom of 30 give 20.
                                                val yOffset = (lines.lineBottom(lineNumber) - lineTop) / 2.0f + lineTop

                                                // The raw bits of x go into the high 32 bits and the
                                                // raw bits of y into the low 32 bits, and the low
                                                // part is masked so a negative y cannot overwrite x.
                                                magnifierOffset = (horizontalSelectionPosition.toRawBits().toLong() shl 32) or
                                                    (yOffset.toRawBits().toLong() and 0xffffffffL)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                OffsetValue(magnifierOffset)
            }

            27 -> {
                val range = source as AnnotatedRange
                val handler = argument as UriOpener
                val annotationInstance = range.item as TextLink

                // A URL link prefers its own listener, and the handler opens the address only when
                // no listener is set. Links that are neither UrlLink nor ClickableLink are
                // ignored.
                if (annotationInstance is UrlLink) {
                    val listener = annotationInstance.listener
                    if (listener != null) {
                        listener.onClick(annotationInstance)
                    } else {
                        try {
                            handler.openUri(annotationInstance.url)
                        } catch (e: IllegalArgumentException) {
                            // the address could not be opened; ignored
                        }
                    }
                } else if (annotationInstance is ClickableLink) {
                    annotationInstance.listener?.onClick(annotationInstance)
                }
                Unit
            }

            28 -> {
                val binding = source as RailItemBinding
                val errorViewHolder = argument as ItemEvent
                val interactionHandler = binding.callbacks.onItemClick
                interactionHandler.invoke(errorViewHolder, binding.position, binding.sectionIndex)
                Unit
            }

            else -> {
                // Every kind outside 0 to 28, negative Byte values included, lands here, so these
                // casts run for any unrecognized kind.
                val binding = source as RailItemBinding
                val wrapper = argument as ItemMapperHolder
                val onItemsMapped = binding.callbacks.onItemsMapped
                val mapper = wrapper.itemMapper
                val item: PageSectionItem = binding.item

                // The item is wrapped with a false flag before mapping, and the mapped result is
                // reported together with the binding's section index.
                onItemsMapped.invoke(mapper.map(ItemInput(item, false)), binding.sectionIndex)
                Unit
            }
        }
    }
}
