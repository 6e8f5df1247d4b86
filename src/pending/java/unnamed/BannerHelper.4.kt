package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

public object BannerHelper {

    @JvmField
    public var runtimeContext: RuntimeContext? = null

    @JvmField
    public var noValue: String? = "bnc_no_value"

    @JvmField
    public var valueStore: ValueStore? = null

    @JvmField
    public val flags: Int

    public const val NO_FLAGS: Int = 0

    @JvmField
    public var fallbackStore: ValueStore? = null

    @JvmField
    public val rowArrangement: Arrangement.Horizontal

    @JvmField
    public val taskQueue: TaskQueue

    @JvmField
    public val primarySpec: LayoutSpec

    @JvmField
    public val secondarySpec: LayoutSpec

    @JvmStatic
    @Composable
    public fun MainOverlay(
        overlay: OverlayData,
        modifier: Modifier = Modifier,
    ) {
        // The overlay follows the grid column width of the current size class, capped at 600dp.
        val defaultSize = when (DesignTokens.sizeClassLocal.current.bucket) {
            0, 1, 2, 3 -> GridLayout.columnWidth(GridColumns.C08, false)
            4, 5, 6 -> GridLayout.columnWidth(GridColumns.C12, true)
            else -> 0.dp
        }

        // Sizes beyond the 600dp cap are clamped, so a 720dp column yields a 600dp card. A bucket
        // outside 0 to 6 takes the else branch and gives a zero-width card.
        val overlayWidth = minOf(600.dp, defaultSize)

        Card(
            modifier = modifier
                .width(overlayWidth)
                .testTag("overlay:main:container"),
            shape = RoundedCornerShape(DesignTokens.shapeLocal.current.radius.card.large.value),
            colors = CardDefaults.cardColors(
                containerColor = DesignTokens.surfaceColorsLocal.current.overlay.container.color,
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = DesignTokens.elevationLocal.current.overlay.container.elevation,
            ),
        ) {
            OverlayContent(overlay = overlay)
        }
    }

    @JvmStatic
    @Composable
    public fun SubtitleError(item: ActionItem) {
        // Nothing is emitted when the item has no subtitle.
        val message = item.resolveSubtitle() ?: return
        val state = MessageState(MessageType.Error, message, MessageDisplay.Inline, true)
        DesignTokens.layoutLocal.current.grid

        InlineMessage(
            Modifier
                .padding(top = 8.dp)
                .semantics { liveRegion = LiveRegionMode.Polite },
            state,
        )
    }

    @JvmStatic
    @Composable
    public fun ActionRow(item: ActionItem, modifier: Modifier) {
        val label = item.label.resolveLabel()
        val typeValue = when (item.kind) {
            UnnamedKind -> stringResource(2132018329)
            is NamedKind -> {
                item.kindName
            }
        }

        val typeLabel = stringResource(2132017165)
        val categoryLabel = stringResource(2132017846)
        // A null subtitle becomes an empty string, so the last segment of the description is empty
        // rather than "null".
        val numericNumber = item.resolveSubtitle().orEmpty()

        // The subtitle goes through the format resource only when there is one, so the formatted
        // text never wraps an empty value.
        val numericLabel = if (numericNumber.isNotEmpty()) {
            stringResource(2132017325, numericNumber)
        } else {
            ""
        }

        // The composed description differs by layout only in the category label, which detailed
        // layouts insert between the type value and the type label.
        val displayContent = when (item.layout) {
            SimpleLayout -> "$label, $typeValue, $typeLabel, $numericLabel"
            is DetailedLayout -> "$label, $typeValue, $categoryLabel, $typeLabel, $numericLabel"
        }

        // h is the surface background color and v is the primary text color, both handed to the
        // wrapper.
        val h = DesignTokens.colorsLocal.current.background.surface.color
        val v = DesignTokens.colorsLocal.current.text.primary.color

        val rowModifier = modifier
            .fillMaxWidth()
            .withTestId("ActionRowColumn")
            .semantics(mergeDescendants = true) { contentDescription = displayContent }
        val rowShape = RoundedCornerShape(DesignTokens.shapeLocal.current.radius.row.regular.value)
        val onClick = item.onClick
        val baseShape = DesignTokens.shapeLocal.current.radius.base.shape
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        DesignTokens.layoutLocal.current.grid
        val contentPadding = Modifier.padding(
            start = 20.dp,
            top = 12.dp,
            end = 20.dp,
            bottom = 16.dp,
        )

        // These arguments are positional, so their order is bound to the parameter order of
        // ActionRowWrapper.
        ActionRowWrapper(
            rowModifier,
            rowShape,
            true,
            false,
            h,
            v,
            baseShape,
            onClick,
            contentPadding,
        ) {
            ActionRowContent(item = item)
        }
    }

    @JvmStatic
    @Composable
    public fun DetailsSection(item: ActionItem) {
        val colors = LocalContentColor.current

        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = item.label.resolveLabel(),
                modifier = Modifier.weight(1f),
                color = colors,
                style = DesignTokens.typographyLocal.current.text.primary,
            )
            DesignTokens.layoutLocal.current.grid
            Spacer(Modifier.width(12.dp))

            Row(
                modifier = Modifier.semantics { isTraversalGroup = true },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = when (val kind = item.kind) {
                        UnnamedKind -> stringResource(2132018329)
                        is NamedKind -> {
                            kind.name
                        }
                    },
                    color = colors,
                    style = DesignTokens.typographyLocal.current.text.secondary,
                )
                DesignTokens.layoutLocal.current.grid
                Spacer(Modifier.width(24.dp))

                // A null description leaves the icon out of accessibility output.
                TrailingIcon(
                    contentDescription = null,
                    tint = colors,
                )
            }
        }
    }

    @JvmStatic
    @Composable
    public fun Item(
        item: ListItem,
        modifier: Modifier,
        style: TileStyle,
        isEnabled: Boolean,
        useFullRow: Boolean = false,
    ) {
        // Items that are not ActionItem render nothing.
        if (item is ActionItem) {
            // The compact branch ignores the given modifier, style, isEnabled and useFullRow, and
            // always fills the width.
            if (DesignTokens.compactLayoutLocal.current) {
                ActionRow(
                    item = item,
                    modifier = Modifier.fillMaxWidth(),
                )
            } else {
                TileSurface(item, modifier, style, isEnabled, useFullRow)
            }
        }
    }

    @JvmStatic
    @Composable
    public fun ModalContent(
        screen: MessageContent,
        modifier: Modifier,
    ) {
        val displayContent = screen.message
        var contentModifier = modifier.padding(
            bottom = DesignTokens.spacingLocal.current.screen.content.bottom.value,
        )

        // In compact layouts the full-width modifier is appended after the bottom padding.
        if (DesignTokens.compactLayoutLocal.current) {
            contentModifier = contentModifier.then(Modifier.fillMaxWidth())
        }

        InlineMessage(contentModifier, displayContent)
    }

    @JvmStatic
    @Composable
    public fun Content(
        content: ScreenContent,
        modifier: Modifier,
    ) {
        when (content) {
            is MessageContent -> ModalContent(
                screen = content,
                modifier = modifier,
            )
            is EmptyContent -> {
                // Nothing to show.
            }
        }
    }

    @JvmStatic
    @Composable
    public fun ViewModelScreen(
        modifier: Modifier,
        viewModel: ScreenViewModel = hiltViewModel(),
        sizeClass: Int = DesignTokens.sizeClassLocal.current.bucket,
    ) {
        val screenState = viewModel.state
            .collectAsState(initial = InitialState)
            .value

        ScreenBody(modifier, screenState, sizeClass)

        ScreenEffect {
            viewModel.onScreenShown()
        }
    }

    @JvmStatic
    @Composable
    public fun InfoBlock(
        value: String,
        label: String,
        tag: String,
    ) {
        val titleStyle = DesignTokens.typographyLocal.current.text.primary
        val titleColor = DesignTokens.colorsLocal.current.text.primary.color
        DesignTokens.layoutLocal.current.grid

        Text(
            text = label,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .withTestId("InfoScreenBlock${tag}Title"),
            color = titleColor,
            style = titleStyle,
        )

        val valueStyle = DesignTokens.typographyLocal.current.text.secondary
        val valueColor = DesignTokens.colorsLocal.current.text.primary.color
        DesignTokens.layoutLocal.current.grid

        Text(
            text = value,
            modifier = Modifier
                .padding(bottom = 24.dp)
                .withTestId("InfoScreenBlock${tag}Value"),
            color = valueColor,
            style = valueStyle,
        )
    }
}
