/*
 * Routes each call by kind to one of many unrelated callbacks (layer styling, scrolling, drag and
 * drop, overlays, thumbnails, timeline ranges, serialization and more). Each branch casts the
 * captured target and the argument to the types it expects, so a mismatched pairing fails with
 * ClassCastException. Kinds without a branch, negatives included, go to the flow view model's
 * event handler. Most branches act by side effect and return Unit; the rest return a computed
 * value such as pixels, a clamped delta, a mapped entry or a total.
 */
package unnamed

import android.graphics.Bitmap
import android.view.ViewGroup
import com.veltavo.gi.presentation.arch.UiFlowViewModel
import com.veltavo.gi.presentation.components.providers.UiTestConfig
import com.veltavo.gi.presentation.theme.applyUiTestConfig
import com.veltavo.player.common.models.timeline.RangeBuilder
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Single-argument callback whose behaviour is selected by [kind]; [target] is the captured receiver.
 */
class DispatchFunction(
  val target: Any?,
  val kind: Byte,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

  /**
   * Wraps another instance as kind 5, so it is called with the menu data of each traversed
   * element.
   */
  constructor(block: DispatchFunction, owner: MenuDataOwner?) : this(block, 5)

  override fun invoke(p1: Any?): Any? {
    return when (kind.toInt()) {
      0 -> {
        val node = target as StyleModifierNode
        val scope = p1 as LayerScope
        val style = StyleModifierNode.resolveStyle(node, 4)
        // Every layer property the style leaves unset falls back to its identity value: scale and
        // alpha 1, translation and rotation 0, no render effect, no clip and a rectangle shape.
        scope.scaleX = if (style.hasProperty(21)) style.scaleX else 1.0f
        scope.scaleY = if (style.hasProperty(22)) style.scaleY else 1.0f
        scope.alpha = if (style.hasProperty(23)) style.alpha else 1.0f
        scope.translationX = if (style.hasProperty(24)) style.translationX else 0.0f
        scope.translationY = if (style.hasProperty(25)) style.translationY else 0.0f
        scope.rotationX = if (style.hasProperty(26)) style.rotationX else 0.0f
        scope.rotationY = if (style.hasProperty(27)) style.rotationY else 0.0f
        scope.rotationZ = if (style.hasProperty(28)) style.rotationZ else 0.0f
        scope.renderEffect = if (style.hasExtendedProperty(54)) style.renderEffect!! else null
        // Transform origin is packed into a long: x in the high 32 bits, y in the low 32 bits.
        var origin = PivotOrigin.CENTER
        // The pivot starts at the centre; if only one pivot axis is set, the other keeps the
        // centre's fraction before both are repacked.
        if (style.hasProperty(29) || style.hasProperty(30)) {
          val centerX = Float.fromBits((origin shr 32).toInt())
          val pivotX = if (style.hasProperty(29)) style.pivotX else centerX
          val centerY = PivotOrigin.pivotFractionY(origin)
          origin = PivotOrigins.pack(pivotX, if (style.hasProperty(30)) style.pivotY else centerY)
        }
        scope.transformOrigin = origin
        scope.clip = if (style.hasProperty(31)) style.clip else false
        scope.shape = if (style.hasExtendedProperty(53)) style.shape else LayerShapes.rectangle
        Unit
      }
      1 -> {
        val density = target as ScreenDensity
        // The argument is only type-checked; the result is always the density's pixel size of 56.
        p1 as Float
        density.toPx(56.0f)
      }
      2 -> {
        val source = target as StreamSource
        val request = p1 as StreamRequest
        source.stream.map(StreamMappers.forKey(request.key)) as ContentStream
      }
      3 -> {
        val owner = target as JobOwner
        // Clears the held job whatever the throwable, so the owner no longer points at a finished
        // job.
        p1 as Throwable?
        owner.jobRef.job = null
        Unit
      }
      4 -> {
        val scope = target as ConfigScope
        @Suppress("UNCHECKED_CAST")
        (p1 as Function1<ConfigScope, Any?>).invoke(scope)
        Unit
      }
      5 -> {
        val block = target as DispatchFunction
        val node = p1 as TraversableElement
        // Elements reached through this traversal must be menu data nodes; any other type throws
        // IllegalStateException.
        if (node is MenuDataNode) {
          block.invoke(node.menuData)
          true
        } else {
          error("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
        }
      }
      6 -> {
        val controller = target as SelectionController
        val position = p1 as LayoutPosition
        // A missing layout result falls back to the empty layout, but missing current coordinates
        // make checkNotNull throw IllegalStateException.
        val layout = (controller.layoutState.layoutResult.value as TextLayoutInfo?) ?: TextLayoutInfo.EMPTY
        val current = checkNotNull(controller.coordinatesTracker.currentCoordinates())
        TextLayouts.mapPosition(layout, current, position)
      }
      7 -> {
        val source = target as MimeTypeSource
        val description = (p1 as DropEvent).dragEvent.clipDescription
        // Accepts the drop when any supported type is the wildcard or is declared by the clip
        // description; with no description only the wildcard matches, and an empty type list never
        // accepts.
        source.invoke().any { mimeType: MimeType ->
          mimeType == MimeType.ANY || (description != null && description.hasMimeType(mimeType.value))
        }
      }
      8 -> {
        val bounds = target as ScrollBounds
        var delta = p1 as Float
        val offset = bounds.offset
        val next = offset.floatValue + delta
        val maxOffset = bounds.maxOffset
        // Clamps the delta so the offset stays between 0 and maxOffset, and returns the amount
        // actually consumed. Example: offset 90, max 100, delta 20 gives next 110, so delta
        // becomes 10 and offset 100; offset 5, delta -8 gives delta -5 and offset 0.
        if (next > maxOffset.floatValue) {
          delta = maxOffset.floatValue - offset.floatValue
        } else if (next < 0.0f) {
          delta = -offset.floatValue
        }
        offset.floatValue = offset.floatValue + delta
        delta
      }
      9 -> {
        val handler = target as RouteHandler
        val entry = p1 as NavEntry
        val route = entry.route
        // Link and path routes with no handler get this handler attached, keeping their path and
        // params; routes that already have a handler, and other route types, pass through
        // unchanged.
        if (route is LinkRoute && route.handler == null) {
          return entry.copy(route = LinkRoute(route.path, handler, route.params))
        }
        if (route is PathRoute && route.handler == null) {
          entry.copy(route = PathRoute(route.path, handler, route.params))
        } else {
          entry
        }
      }
      10 -> applyUiTestConfig(target as UiTestConfig, p1 as SemanticsPropertyReceiver)
      11 -> {
        val callback = target as ActionCallback
        p1 as UiAction
        callback.onAction()
        Unit
      }
      12 -> {
        val host = target as ThumbnailPreviewHost
        val index = p1 as Int
        host.previewState?.pendingIndex = index
        Unit
      }
      13 -> {
        val loader = target as PlaceholderLoader
        val bitmap = p1 as Bitmap
        // Keeps the bitmap on the loader and also stores it in the image store's placeholder slot.
        loader.placeholder = bitmap
        (loader.imageStore as ImageStore).put(ImageSlot.PLACEHOLDER_IMAGE, bitmap)
        Unit
      }
      14 -> {
        val controller = target as PreviewOverlayController
        val previewState = controller.previewState as ThumbnailPreviewState
        val stylingOverrides = controller.stylingOverrides as StylingOverrides
        // When views are reused only the styling is reapplied; otherwise the view is rebuilt.
        p1 as OverlayTrigger?
        if (controller.reuseView) {
          (controller.currentView as PreviewThumbnailView).setStylingOverrides(stylingOverrides)
        } else {
          (controller.currentView as PreviewThumbnailView).unbind(previewState)
          // The old view is unbound from the state first, then a fresh view is built, bound,
          // styled and installed as both current and attached view before the host is told the
          // overlay changed.
          val group = (controller.viewFactory as ViewFactory).invoke(controller.viewArgs) as ViewGroup
          val view = group as PreviewThumbnailView
          view.bind(previewState, previewState)
          view.setStylingOverrides(stylingOverrides)
          controller.currentView = group
          controller.attachedView = group
          controller.overlayHost.onOverlayChanged("PreviewThumbnailOverlay")
        }
        Unit
      }
      15 -> {
        val loader = target as ThumbnailLoader
        val bitmap = p1 as Bitmap
        val request = loader.pendingRequest
        // Only a pending request accepts a bitmap; clearing it before onLoaded means later bitmaps
        // are ignored until a new request is set. The bitmap goes to the loader, the update stream
        // and the UI state, in that order.
        if (request != null) {
          loader.bitmap = bitmap
          val state = loader.stateHolder.state as ThumbnailPreviewState
          state.thumbnailUpdates.publish(bitmap)
          state.uiState.update { it.copy(thumbnail = bitmap) }
          loader.pendingRequest = null
          loader.onLoaded(true, request, loader)
        }
        Unit
      }
      16 -> {
        val source = target as PromoTimelineSource
        val builder = p1 as RangeBuilder.PromoBreakBuilder
        // Each timeline promo becomes one targeted promo range spanning its start and end offsets,
        // tagged with its list index.
        source.timeline.promos.forEachIndexed { index, promo ->
          builder.targetedPromo(
            promo.start.offset.toDuration(),
            promo.end.offset.toDuration(),
            index,
            TargetedPromoAction(promo, null, 0),
          )
        }
        Unit
      }
      17 -> {
        val chapter = target as ChapterRange
        val builder = p1 as RangeBuilder.ContentBuilder
        builder.chapter(chapter.start.offset.toDuration(), chapter.end.offset.toDuration())
        Unit
      }
      18 -> {
        val controller = target as SeekBarController
        val position = p1 as Long
        controller.onSeek?.invoke(position)
        Unit
      }
      19 -> {
        val router = target as ActionRouter
        val action = p1 as UiAction
        router.onAction(action)
        Unit
      }
      20 -> {
        val callback = target as ToggleCallback
        p1 as Boolean
        callback.onToggle()
        Unit
      }
      21 -> {
        val segments = target as PlaybackSegments
        // Sums the duration that SegmentDurationMapper gives for each segment; reduce throws on a
        // group with no segments.
        val group = p1 as SegmentGroup
        (group.segments as Iterable<*>).asSequence()
          .map(SegmentDurationMapper(segments, 7))
          .reduce { total, duration -> total + duration }
      }
      22 -> {
        val controller = target as TrackOverlayController
        p1 as OverlayTrigger?
        val currentView = controller.currentView!!
        // A current view is required, since the !! throws without one. It is detached from the
        // selection controller before its replacement is built, wired to the same controller,
        // styled and installed.
        val selectionController = controller.selectionController
        (currentView as TrackSelectionView).detach(selectionController)
        val group = controller.viewFactory.invoke() as ViewGroup
        val view = group as TrackSelectionView
        view.selectionController = selectionController
        view.trackAdapter = TrackAdapter(selectionController, view.trackList)
        view.selectionHandler = TrackSelectionHandler(view.container, selectionController)
        view.setStylingOverrides(controller.stylingOverrides)
        controller.currentView = group
        controller.overlayHost.onOverlayChanged("TrackSelectionOverlay")
        Unit
      }
      23 -> {
        val host = target as EffectHost
        // Returns a disposer of mode 21 for the host; the scope argument is only type-checked.
        p1 as EffectScope?
        EffectDisposer(host, 21)
      }
      24 -> {
        val registry = target as EffectRegistry
        p1 as EffectScope?
        EffectDisposer(registry, 22)
      }
      25 -> {
        val serializer = target as TriplePartsSerializer
        val builder = p1 as DescriptorBuilder
        // Declares the elements in the order first, second, third, which fixes their element
        // indices; none carries annotations.
        val firstDescriptor = serializer.firstSerializer.descriptor
        val annotations = emptyList<Annotation>()
        builder.element("first", firstDescriptor, annotations)
        builder.element("second", serializer.secondSerializer.descriptor, annotations)
        builder.element("third", serializer.thirdSerializer.descriptor, annotations)
        Unit
      }
      26 -> {
        val config = target as TransitionConfig
        val scope = p1 as TransitionScope
        // Fade in and fade out both run 300 ms with the configured easing.
        val easing = config.animation.easing
        scope.withTransform(
          combineTransitions(
            fadeInTransition(tweenSpec(300, easing = easing)),
            fadeOutTransition(tweenSpec(300, easing = easing)),
          ),
        )
      }
      27 -> {
        val manager = target as ConversationManager
        val error = p1 as Throwable
        // The error is handled on the main dispatcher by a task given the manager, the error, a
        // restart callback and a fallback.
        val restart = manager::startNewConversation
        val fallback = ConversationFallback(13)
        manager.coroutineScope.launch(
          manager.dispatcherProvider.mainDispatcher(),
          block = ConversationErrorTask(manager, error, restart, fallback, null, 22),
        )
        Unit
      }
      28 -> {
        val config = target as EdgeConfig
        val properties = p1 as EdgeProperties
        // Start maps enabled to ALLOW, while end maps enabled to BLOCK.
        properties.start = if (config.startEnabled) EdgeBehavior.ALLOW else EdgeBehavior.BLOCK
        properties.end = if (config.endEnabled) EdgeBehavior.BLOCK else EdgeBehavior.ALLOW
        Unit
      }
      else -> UiFlowViewModel.handleFlowEvent(target as UiFlowViewModel, p1 as FlowEvent)
    }
  }
}
