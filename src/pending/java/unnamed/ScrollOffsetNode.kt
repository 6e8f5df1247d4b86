/*
 * Keeps a spring-animated vertical scroll offset and this node's bounds relative to the root, and
 * draws the content clipped from that offset with optional top and bottom fades.
 * onGloballyPositioned refreshes the bounds that draw and bringChildIntoView depend on, and
 * invalidates drawing only when they change. bringChildIntoView animates the offset, and measure
 * sizes the node to its single child.
 */
package unnamed

class ScrollOffsetNode : Node(), DrawNode, LayoutNode2, PointerNode, FocusNode2 {
  /**
   * Starts at 0, meaning no scroll until bringChildIntoView animates it.
   */
  @JvmField val offset = AppComposeHelpers.floatSpring(0f)
  /**
   * Holds zero bounds until the first global positioning.
   */
  @JvmField var bounds: Bounds = Bounds.zero

  override fun onGloballyPositioned(positioned: NodeCoordinates) {
    val coordinates = NodeLookup.requireCoordinates(this)
    val focus = CoordinateUtils.findRoot(coordinates).boundingBoxOf(coordinates, true)

    // translated by the negated root offset (sign bits of both packed floats flipped)
    val newBounds = focus.translate(coordinates.localToRoot(0L) xor 0x8000000080000000UL.toLong())
    // Equal bounds skip invalidation, so re-positioning that does not move the node causes no
    // redraw.
    if (newBounds == bounds) return

    bounds = newBounds

    DrawInvalidation.invalidate(this)
  }

  override fun draw(scope: NodeDrawScope) {
    val scroll = OffsetMath.resolve((offset.currentValue as Number).toFloat())
    val padding = scope.toPx(30f)
    val canvasScope = scope.canvasScope

    // The low 32 bits of the packed size hold the height, and the high 32 bits hold the width.
    val height = Float.fromBits((canvasScope.packedSize() and 0xffffffffL).toInt())
    var visibleHeight = bounds.bottom - bounds.top
    if (visibleHeight < 0f) visibleHeight = 0f
    // The bottom fade appears when more than half a pixel lies below the bounds. With a visible
    // height of 200 it is 30, and the top fade is 10 once scroll exceeds 0.5.
    val endPadding = if (height - scroll - bounds.bottom > 0.5f) visibleHeight * 0.15f else 0f
    val topPadding = if (scroll > 0.5f) 0.05f * visibleHeight else 0f
    val fade = FadeEdges(topPadding, endPadding)

    // The clip reaches 30 density-scaled units beyond each side, so content that draws outside
    // horizontally is not cut.
    val l = -padding
    val r = Float.fromBits((canvasScope.packedSize() shr 32).toInt()) + padding
    val b = Float.fromBits((0xffffffffL and canvasScope.packedSize()).toInt())

    val context = canvasScope.context
    val previousSize = context.packedSize()
    // Save here is paired with the restore in finally, so the canvas state is reset even if
    // drawing throws.
    context.canvas().save()
    try {
      (context.transform as CanvasTransform).clipRect(l, scroll, r, b, 1)
      // Without any fade, the content is drawn plainly inside the clip.
      if (topPadding <= 0f && endPadding <= 0f) {
        scope.drawContent()
      } else {
        FadeRenderer.draw(
          scope,
          fade,
          Bounds(
            l,
            bounds.top + scroll,
            Float.fromBits((canvasScope.packedSize() shr 32).toInt()) + padding,
            scroll + bounds.bottom
          )
        )
      }
    } finally {
      CanvasStates.restore(context, previousSize)
    }
  }

  /**
   * Redraws come from the explicit invalidation in onGloballyPositioned, not automatically.
   */
  override fun shouldAutoInvalidate(): Boolean = false

  override suspend fun bringChildIntoView(childCoordinates: NodeCoordinates, boundsProvider: BoundsProvider) {
    val coordinates = NodeLookup.requireCoordinates(this)

    // A null rectangle means there is nothing to reveal, so the method returns without scrolling.
    val targetBounds = boundsProvider.invoke() as Bounds? ?: return

    val bounds = targetBounds.translate(coordinates.positionOf(childCoordinates, 0L))
    val contentBounds = CoordinateUtils.findRoot(coordinates).boundingBoxOf(coordinates, true)
      .translate(coordinates.localToRoot(0L) xor 0x8000000080000000UL.toLong())

    val overflowHeight = contentBounds.bottom - contentBounds.top
    val viewportHeight = bounds.bottom - bounds.top

    // When this node's height is smaller than the child rectangle's height, scrolling is left to
    // the default bring-into-view.
    if (overflowHeight < viewportHeight) {
      AnimationSupport.bringIntoView(this, BoundsLambda(bounds, 0.toByte()))
      return
    }

    // The node height comes from the low 32 bits of size, minus the content bottom, floored at 0.
    val maxScroll = ((coordinates.size and 0xffffffffL).toInt() - contentBounds.bottom).let { if (it < 0f) 0f else it }
    val minScroll = contentBounds.top + (overflowHeight - viewportHeight) / 2f
    // Centres the target. With offset 0, target top 500, content top 0, content height 400 and
    // target height 100, minScroll is 150 and the raw value 350 is clamped to maxScroll.
    val newBoundsY = RangeUtils.clamp((offset.currentValue as Number).toFloat() + bounds.top - minScroll, 0f, maxScroll)
    val difference = newBoundsY - (offset.currentValue as Number).toFloat()

    // Animates only on a real change, so an already-centred child starts no spring.
    if (FloatMath.magnitude(difference) != 0f) {
      offset.animateTo(newBoundsY, AnimationSupport.defaultSpring())
    }
  }

  override fun measure(scope: NodeMeasureScope, measurable: ChildMeasurable, constraints: Long): LayoutResult {
    // The child is measured with the incoming constraints unchanged, and the node takes the
    // child's size.
    val placeable = measurable.measure(constraints)
    return scope.layout(placeable.width, placeable.height, PlacementLambda(placeable, this, 23.toByte()))
  }
}
