package unnamed

import android.graphics.Color as AndroidColor
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

object BannerHelper {

    @JvmField
    var currentOwner: BranchInstance? = null

    const val NO_FLAGS = 0

    lateinit var primaryStyle: BannerStyle

    lateinit var secondaryStyle: BannerStyle

    lateinit var bannerShape: ModeKey

    lateinit var primarySpec: BannerSpec

    lateinit var secondarySpec: BannerSpec

    /** Draws the banner badge: sized and clipped by its shape, with image or color background and content on top. */
    @JvmStatic
    @Composable
    fun drawIndicator(
        item: BannerItem,
        modifier: Modifier,
    ) {
        val contentColor = item.contentColor
        val label = item.label
        // The theme's primary text color is the tint unless the item carries a HexColor.
        var tint = LocalContentColors.current.text.primary.value
        if (contentColor is HexColor) {
            // parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed hex fails this composition rather than falling back to the default tint.
            tint = Color(AndroidColor.parseColor(contentColor.hex))
        }
        val shape = item.shape
        val indicator = LocalSizes.current.components.badge.indicator
        val minHeight = indicator.height
        // Fixed badges get both minimum dimensions, the others only a minimum height
        val sizeModifier = when (shape) {
            is SquareBadgeShape, is RoundBadgeShape -> Modifier.defaultMinSize(indicator.width, minHeight)
            is PillShape, is TagShape, is RibbonShape -> Modifier.defaultMinSize(minHeight = minHeight)
        }
        val sized = modifier.then(sizeModifier)
        val alignment = item.alignment
        val topCorners = LocalShapes.current.banner.start.top
        val bottomCorners = if (alignment == BannerAlignment.Centered) {
            LocalShapes.current.banner.center.bottom
        } else {
            LocalShapes.current.banner.start.top
        }
        val clipped = sized.clip(
            RoundedCornerShape(topCorners.topStart, topCorners.topEnd, bottomCorners.bottomEnd, bottomCorners.bottomStart)
        )
        val backgroundColor = item.backgroundColor
        // With an image, the image covers the whole badge, so the background color is skipped.
        val imageless = label is EmptyBannerLabel
        // Without an image a hex background color is painted instead
        val background = if (imageless && backgroundColor is HexColor) {
            Modifier.background(Color(AndroidColor.parseColor(backgroundColor.hex)), BannerShapes.label)
        } else {
            Modifier
        }
        Box(clipped.then(background), contentAlignment = Alignment.Center) {
            if (!imageless) {
                // matchParentSize keeps the image from affecting the badge's size, which comes
                // only from the padded content and the minimum dimensions.
                BannerImage(Modifier.matchParentSize(), item.label, item.title, contentScale = ContentScale.Crop)
            }
            Box(
                Modifier.padding(start = 4.dp, top = 1.dp, end = 4.dp, bottom = 2.dp),
                contentAlignment = Alignment.Center,
            ) {
                BannerContentKind(item, tint)
            }
        }
    }

    /** Icon followed by a single line of text. */
    @JvmStatic
    @Composable
    fun drawLabel(
        router: BannerLabel,
        plainText: String,
        trackingId: String,
        progress: Color,
        modifier: Modifier = Modifier,
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
            BannerImage(
                Modifier.height(LocalSizes.current.components.badge.indicator.icon.size).wrapContentWidth(),
                router,
                trackingId,
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.width(2.dp))
            drawText(plainText, color = progress)
        }
    }

    /** Single line, ellipsized text; an unspecified color falls back to the theme's primary text color. */
    @JvmStatic
    @Composable
    fun drawText(
        text: String,
        modifier: Modifier = Modifier,
        color: Color,
        textStyle: TextStyle = LocalTypography.current.label.small,
    ) {
        // Callers pass Color.Unspecified to get the theme's primary text color.
        val textColor = if (color == Color.Unspecified) {
            LocalContentColors.current.text.primary.value
        } else {
            color
        }
        Text(
            text,
            modifier,
            textColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle,
        )
    }

    /** Animates between router states: fades and slides in from above, fades and slides out. */
    @JvmStatic
    @Composable
    fun drawRouterAnimation(
        state: BannerRouterState,
        modifier: Modifier,
    ) {
        val enterMotion = LocalMotion.current
        val enterDensity = LocalDensity.current
        // A negative offset places entering content 30dp above its final spot, so it slides down
        // into place. Converting once per density avoids recomputing pixels on every
        // recomposition.
        val enterOffset = remember(enterMotion, enterDensity) {
            with(enterDensity) { (-30).dp.roundToPx() }
        }
        val enter = remember(enterMotion, enterOffset) {
            val easing = enterMotion.easing.enter
            // Enter runs for 400ms and exit for 200ms. Because togetherWith starts both at once,
            // the old content is gone halfway through the new content's entrance.
            fadeIn(tween(durationMillis = 400, easing = easing)) +
                slideInVertically(tween(durationMillis = 400, easing = easing)) { enterOffset }
        }
        val exitMotion = LocalMotion.current
        val exitDensity = LocalDensity.current
        val exitOffset = remember(exitMotion, exitDensity) {
            with(exitDensity) { (-30).dp.roundToPx() }
        }
        // Exit uses the same -30dp offset, so outgoing content slides upward while fading.
        val exit = remember(exitMotion, exitOffset) {
            val easing = exitMotion.easing.exit
            fadeOut(tween(durationMillis = 200, easing = easing)) +
                slideOutVertically(tween(durationMillis = 200, easing = easing)) { exitOffset }
        }
        // Remembering the lambda hands AnimatedContent the same spec instance across
        // recompositions until enter or exit changes.
        val transitionSpec: AnimatedContentTransitionScope<BannerRouterState>.() -> ContentTransform =
            remember(enter, exit) { { enter togetherWith exit } }
        AnimatedContent(
            state,
            transitionSpec = transitionSpec,
            label = "BannerRouterAnimation",
        ) { target ->
            BannerRouterContent(target, modifier)
        }
    }

    /** Selectable card with a press halo, state dependent border and fill, and an animated check mark. */
    @JvmStatic
    @Composable
    fun drawCard(
        selected: Boolean,
        disabled: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier,
    ) {
        // The halo shows only while a press is in progress on an enabled card.
        // collectIsPressedAsState recomposes this function as presses start and end.
        val showHalo = interactionSource.collectIsPressedAsState().value && !disabled
        val animationSpec = tween<Float>(durationMillis = 200, easing = AppTheme.motion.easing.enter)
        val checkIcon = LocalIcons.current.selection.check
        // The 1dp top padding is applied before requiredHeight, so it sits outside the fixed card
        // height.
        Box(
            modifier.padding(top = 1.dp).requiredHeight(AppTheme.sizes.components.card.container.height),
            contentAlignment = Alignment.Center,
        ) {
            if (showHalo) {
                // Box draws children in order, so this 40dp circle paints behind the card drawn
                // after it.
                Box(Modifier.size(40.dp).background(AppTheme.colors.interaction.highlight, CircleShape))
            }
            val cardModifier = Modifier
                .requiredHeight(AppTheme.sizes.components.card.container.height)
                .indication(
                    interactionSource,
                    ripple(bounded = true, radius = AppTheme.dimens.controls.card.rippleRadius),
                )
            // Disabled takes precedence over selected. A disabled card that is still selected gets
            // the neutral outline but keeps its check mark.
            val borderColor = when {
                disabled -> LocalSurfaceColors.current.neutral.outline.color
                selected -> LocalSurfaceColors.current.card.selected.border.strong
                else -> LocalSurfaceColors.current.card.idle.border.subtle
            }
            // Fill follows the same precedence as the border: disabled, then selected, then idle.
            val fillColor = when {
                disabled -> LocalSurfaceColors.current.card.idle.fill.muted
                selected -> LocalSurfaceColors.current.card.selected.tint.container.color
                else -> LocalSurfaceColors.current.neutral.surface
            }
            Box(
                cardModifier
                    .border(1.dp, borderColor, defaultPadding())
                    .background(fillColor, defaultPadding()),
                contentAlignment = Alignment.Center,
            ) {
                // The check mark fades and scales over the same 200ms enter-eased tween in both
                // directions.
                AnimatedVisibility(
                    visible = selected,
                    enter = fadeIn(animationSpec) + scaleIn(animationSpec),
                    exit = fadeOut(animationSpec) + scaleOut(animationSpec),
                ) {
                    // The check mark has no content description, so accessibility services skip
                    // it.
                    Icon(checkIcon, contentDescription = null)
                }
            }
        }
    }

}
