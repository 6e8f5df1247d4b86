/*
 * Composable content for a thumbnail tile, called with a layout scope, the composer and change
 * flags. When work is needed it stacks, in order, a clipped background image, the painter's layer,
 * a bottom scrim, a banner, an optional indicator, the centered thumbnail column, a progress bar,
 * a play indicator, the title overlay and an optional badge. Otherwise the group is skipped.
 * Lambdas for clipping and focus are remembered so recompositions reuse the same objects.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TileThumbnailContent implements ScrollHandler {
    public final TileThumbnailParams tileStyle;

    /**
     * Tile dimensions: Dimens.height and Dimens.width derive the progress cap and play offset, and
     * the whole value goes to the image and badge.
     */
    public final long tileSize;

    public final PlayerListener painter;

    public final boolean showOverlay;

    public final BooleanState focusedState;

    public final boolean hasFocus;

    public final boolean isDimmed;

    public final ComposeState selectedState;

    public final Function0 onClick;

    public final String title;

    public final BadgeInfo badge;

    public final BadgeStyle badgeModifier;

    public TileThumbnailContent(TileThumbnailParams tileStyle, long tileSize2, PlayerListener painter2, boolean showOverlay2, boolean hasFocus2, boolean isDimmed2, Function0 onClick2, String title2, BadgeInfo badge2, BadgeStyle badgeModifier2, BooleanState selectedState2, BooleanState focusedState2) {
        this.tileStyle = tileStyle;
        this.tileSize = tileSize2;
        this.painter = painter2;
        this.showOverlay = showOverlay2;
        this.hasFocus = hasFocus2;
        this.isDimmed = isDimmed2;
        this.onClick = onClick2;
        this.title = title2;
        this.badge = badge2;
        this.badgeModifier = badgeModifier2;
        this.selectedState = selectedState2;
        this.focusedState = focusedState2;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        GradientBarState gradientBarState = (GradientBarState) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // If the flag bits under mask 6 are clear, the scope is checked: changed adds 4, unchanged
        // adds 2. Example: flags 0 with a changed scope give 4.
        int i = (intValue & 6) == 0 ? (((ComposePlayerView) composer).changed(gradientBarState) ? 4 : 2) | intValue : intValue;
        ComposePlayerView composePlayerView = (ComposePlayerView) composer;
        // The second argument is false only when the bits under mask 19 equal 18; for example i =
        // 18 gives false and i = 20 gives true.
        if (composePlayerView.shouldExecute(i & 1, (i & 19) != 18)) {
            TileThumbnailParams tileThumbnailParams = this.tileStyle;
            BannerLabel bannerLabel = tileThumbnailParams.label;
            FillElement fill = SizeModifiers.FILL;
            // The first composition finds the empty marker and stores a new clip lambda; later
            // passes reuse it.
            Object rememberedSemantics = composePlayerView.rememberedValue();
            EmptyValue empty = ComposeEmpty.EMPTY;
            if (rememberedSemantics == empty) {
                rememberedSemantics = new ByteFunction((byte) 13);
                composePlayerView.updateRememberedValue(rememberedSemantics);
            }
            Modifier2 clipToShape = ModifierExtensions.clipToShape(fill, (Function1) rememberedSemantics);
            String stringResource = ComposeUtils.getStringResource(composePlayerView, 2132017328);
            TextStyleSpec textStyleSpec = TextDefaults.DEFAULT;
            long tileSize = this.tileSize;
            BaseItem.image(clipToShape, bannerLabel, stringResource, null, null, textStyleSpec, tileSize, 0.0f, null, null, null, false, null, null, null, false, null, false, null, composePlayerView, 196672, 0, 524184);
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            DrawUtils.draw(PainterFactory.paint(gradientBarState.fillParent(modifierDefaults), this.painter, composePlayerView, 0), composePlayerView, 0);
            // A full-width strip 90 high, in the design tokens' scrim color, is then aligned to
            // the bottom of the scope.
            Modifier2 background = ShortsPlayerControlsKt.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierDefaults, 1.0f), 90.0f), ((IconTokens) composePlayerView.consume(DesignTokens.iconLocal)).colors.scrim);
            DrawUtils.draw(gradientBarState.align(background, Alignments.BOTTOM), composePlayerView, 0);
            BannerHelper.banner(gradientBarState.fillParent(modifierDefaults), this.tileStyle.banner, composePlayerView, 64);
            boolean booleanValue = this.showOverlay;
            // The indicator shows only when showOverlay is set and the ripple local is false. Each
            // branch opens its own keyed group so both paths stay distinct across recompositions.
            if (booleanValue) {
                composePlayerView.startReplaceGroup(1721308639);
                booleanValue = !((Boolean) composePlayerView.consume(DesignTokens.rippleLocal)).booleanValue();
                composePlayerView.endGroup(false);
            } else {
                composePlayerView.startReplaceGroup(1820961494);
                composePlayerView.endGroup(false);
                booleanValue = false;
            }
            BooleanState booleanState = this.focusedState;
            int i2 = i;
            if (booleanValue) {
                composePlayerView.startReplaceGroup(1820989709);
                // Size 112 with the current selected and focused values; the scope's change bits
                // (mask 14) are passed on with 384 added.
                TextSpec.indicator(gradientBarState, null, 112.0f, (Boolean) this.selectedState.getValue(), (Boolean) booleanState.getValue(), composePlayerView, (i2 & 14) | 384);
                composePlayerView.endGroup(false);
            } else {
                composePlayerView.startReplaceGroup(1821096380);
                composePlayerView.endGroup(false);
            }
            Modifier2 columnModifier = gradientBarState.align(TagModifiers.testTag(modifierDefaults, "TileThumbnailColumn"), Alignments.CENTER);
            Object rememberedColumnSemantics = composePlayerView.rememberedValue();
            if (rememberedColumnSemantics == empty) {
                rememberedColumnSemantics = new ByteFunction((byte) 14);
                composePlayerView.updateRememberedValue(rememberedColumnSemantics);
            }
            SessionIdGenerator.thumbnailColumn(this.tileStyle, ModifierExtensions.clipToShape(columnModifier, (Function1) rememberedColumnSemantics), this.hasFocus, composePlayerView, 8);
            // Height cap is the tile height minus 18; a tile 120 high allows 102.
            ContextProvider.progressBar(SizeModifiers.sizeIn(modifierDefaults, 0.0f, Dimens.height(tileSize) - 18.0f, 1), this.tileStyle.progress, this.isDimmed, composePlayerView, 3456, 0);
            // Offset is half the tile width minus 5; a tile 200 wide gives 95.
            PlayEvent.playIndicator(null, this.tileStyle.playState, 0.0f, 0L, (Dimens.width(tileSize) / 2.0f) - 5.0f, composePlayerView, 196608);
            Object rememberedFocusHandler = composePlayerView.rememberedValue();
            if (rememberedFocusHandler == empty) {
                // Created only on first composition, so the handler keeps the focused state object
                // captured then.
                rememberedFocusHandler = new FocusTransform(booleanState, (byte) 26);
                composePlayerView.updateRememberedValue(rememberedFocusHandler);
            }
            SessionIdGenerator.titleOverlay(gradientBarState, this.showOverlay, this.onClick, (Function1) rememberedFocusHandler, this.title, composePlayerView, (i2 & 14) | 24960);
            BadgeInfo badgeInfo = this.badge;
            // A null badge draws nothing but still opens an empty group, keeping the group
            // structure balanced.
            if (badgeInfo != null) {
                composePlayerView.startReplaceGroup(1822112932);
                BadgeRenderer.render(badgeInfo, this.badgeModifier, tileSize, gradientBarState.fillParent(modifierDefaults), composePlayerView, 56);
                composePlayerView.endGroup(false);
            } else {
                composePlayerView.startReplaceGroup(1822330428);
                composePlayerView.endGroup(false);
            }
        } else {
            // Nothing relevant changed, so this group's content is reused as is.
            composePlayerView.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
