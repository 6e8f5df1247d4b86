package unnamed

import android.app.Application

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.veltavo.adtech.common.models.DeviceType

const val NO_FLAGS = 0

@Composable
fun InfoScreenContent(
    modifier: Modifier,
    state: InfoScreenData,
    toolbarStyle: Int,
) {
    Column(
        modifier
            .fillMaxSize()
            .testTag("InfoScreenContentColumn")
            .onInfoScreenEvent { event -> state.handle(event) },
    ) {
        // Header
        val title = stringResource(2132017488)
        // The toolbar keeps its other state, but its items are replaced by a single title item.
        val toolbarState = state.toolbar.copy(items = listOf(ToolbarItem(ToolbarTitle(title))))
        Toolbar(
            Modifier
                .semantics(mergeDescendants = false) { contentDescription = title }
                .automationTag(title + "Toolbar"),
            toolbarState,
            toolbarStyle,
        )

        // Contents
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("InfoScreenContentColumn")
                .padding(
                    start = 20.dp,
                    end = 20.dp,
                    bottom = LocalLeanbackInsets.current.bottomPadding,
                ),
        ) {
            items(state.contents) { infoScreenContentItem ->
                InfoScreenContentItem(state = infoScreenContentItem)
            }
        }
    }
}

@Composable
fun ShowContent(
    modifier: Modifier,
    state: InfoScreenContentState,
    toolbarStyle: Int,
) {
    when (state) {
        is InfoScreenData -> InfoScreenContent(
            modifier = modifier,
            state = state,
            toolbarStyle = toolbarStyle,
        )
        // Not found renders nothing at all.
        ContentNotFoundAndroid -> Unit
        ContentUnavailableAndroid -> ContentUnavailableScreen(Modifier.fillMaxSize())
        else -> throw NoWhenBranchMatchedException()
    }
}

@Composable
fun AdvertisingIdSection(
    overrides: AdTechOverrides,
    application: Application? = LocalContext.current.applicationContext as? Application,
) {
    // When the context is not an Application, nothing is rendered.
    if (application != null) {
        // Because remember has no keys, the model is built once. Later changes to overrides or
        // application are ignored.
        val model = remember { AdTechOverrideModel(application, overrides) }
        // InitialAdTechOverrideState is shown until the model's flow first emits.
        AdTechOverrideContent(model.state.collectAsState(initial = InitialAdTechOverrideState).value)
    }
}

@Composable
fun LeanbackButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    contentDescription: String = text,
    variant: LeanbackButtonVariant,
    size: LeanbackButtonSize = LeanbackButtonSize.STANDARD,
    enabled: Boolean = true,
) {
    // This source is remembered so it survives recomposition. The same instance feeds the
    // interaction effect, the click handler and the flags read above.
    val interactionSource = remember { MutableInteractionSource() }
    val interaction = collectInteractionFlags(interactionSource)
    val isFocused = interaction.isFocused
    val isPressed = interaction.isPressed
    val isHovered = interaction.isHovered

    val shape = leanbackButtonShape(size)
    val animationSpec = tween<Color>(
        durationMillis = 100,
        easing = LocalLeanbackMotion.current.standard.easing,
    )

    // Variants 3 and 4 take their colors straight from the theme tokens
    val fillTarget = when (variant.ordinal) {
        // These branches match on ordinal, so reordering LeanbackButtonVariant changes which
        // variants get theme token colors. Focus alone does not change the color here; only press
        // and hover do.
        3 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.fill.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.fill.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.fill.rest
        }
        4 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.alternate.fill.rest
        }
        else -> leanbackFillColor(
            variant,
            if (isPressed) {
                // Press wins over everything else. Focus and hover both map to HOVERED, and only
                // an idle button uses DEFAULT.
                ButtonInteractionState.PRESSED
            } else if (!isFocused && !isHovered) {
                ButtonInteractionState.DEFAULT
            } else {
                ButtonInteractionState.HOVERED
            },
        )
    }
    // Color changes animate over 100 ms instead of jumping.
    val fillColor = animateColorAsState(fillTarget, animationSpec, label = "leanbackButtonFill")

    // This must follow the same ordinal and state rules as the fill so text and background change
    // together.
    val foregroundTarget = when (variant.ordinal) {
        3 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.foreground.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.foreground.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.foreground.rest
        }
        4 -> when {
            isPressed -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.pressed
            isHovered -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.hovered
            else -> LocalLeanbackColors.current.components.button.leanback.alternate.foreground.rest
        }
        else -> leanbackForegroundColor(
            variant,
            if (isPressed) {
                ButtonInteractionState.PRESSED
            } else if (!isFocused && !isHovered) {
                ButtonInteractionState.DEFAULT
            } else {
                ButtonInteractionState.HOVERED
            },
        )
    }
    val foregroundColor = animateColorAsState(foregroundTarget, animationSpec, label = "leanbackButtonForeground")

    Surface(
        modifier = modifier
            .leanbackInteractionEffect(interactionSource)
            .clip(shape)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            )
            .testTag("LeanbackButton"),
        shape = shape,
        color = fillColor.value,
        content = {
            LeanbackButtonLabel(
                size = size,
                contentDescription = contentDescription,
                text = text,
                color = foregroundColor.value,
            )
        },
    )
}

@Composable
fun ArtworkContent(
    artworkState: ArtworkState,
    modifier: Modifier,
) {
    val image = artworkState.image
    // Images that are not both RemoteArtwork and DisplayableArtwork render nothing.
    if (image is RemoteArtwork && image is DisplayableArtwork) {
        ArtworkImage(image, modifier)
    }
}

val DefaultIabPaddingValues: RoundedCornerShape
    /**
     * This is a composable getter because the corner sizes come from LocalLeanbackShapes.
     */
    @Composable
    get() = RoundedCornerShape(
        topStart = LocalLeanbackShapes.current.corners.ads.iab.topStart,
        topEnd = LocalLeanbackShapes.current.corners.ads.iab.topEnd,
        bottomEnd = LocalLeanbackShapes.current.corners.ads.iab.bottomEnd,
        bottomStart = LocalLeanbackShapes.current.corners.ads.iab.bottomStart,
    )

/**
 * Any DisplayText subtype not listed here throws.
 */
@Composable
fun DisplayText.resolveText(): String = when (val value = this) {
    is LiteralDisplayText -> value.text
    is ResourceDisplayText -> stringResource(2132018243)
    is EmptyDisplayText -> ""
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Returns the appropriate advertising ID parameter based on device and user preferences.
 * Returns null if the ID should not be used.
 */
fun getAdvertisingIdParam(advertisingId: String?, deviceType: DeviceType, limitAdTracking: Boolean): String? {
    // Only Fire TV and Fire tablet devices use the Amazon key. Every other device type falls back
    // to the Google key.
    val key = if (deviceType == DeviceType.FireTv || deviceType == DeviceType.FireTablet) {
        "amazon_advertising_id"
    } else {
        "google_advertising_id"
    }
    // When limited ad tracking is on, null is returned even if a valid ID is supplied.
    if (!limitAdTracking) {
        val normalizedId = normalizeAdvertisingId(advertisingId)
        // If normalization rejects the ID, the result is null, the same as opting out.
        if (normalizedId != null) {
            // For example, "google_advertising_id:" followed by the normalized ID.
            return "$key:$normalizedId"
        }
    }
    return null
}

/**
 * Computes a hash where uppercase and lowercase characters produce the same result.
 */
fun String.caseInsensitiveHash(): Int {
    var hash = 0
    for (c in this) {
        // Each character is lowercased before mixing, so "Ab" and "aB" both give 97 * 31 + 98 =
        // 3105. Overflow wraps silently in Int arithmetic. An empty string gives 0.
        hash = hash * 31 + c.lowercaseChar().code
    }
    return hash
}
