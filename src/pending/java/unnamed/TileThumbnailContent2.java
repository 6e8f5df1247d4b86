/*
 * Composable content for a tile thumbnail drawn inside a box scope. In order, it renders the
 * image, a box overlay, a banner, an optional text spec, a focus-aware row holding the thumbnail
 * overlay, a progress indicator, marketing content and an optional badge. Every input is captured
 * in the constructor, and invoke receives the scope, the Composer and the changed-flags int.
 * Remembered values and replaceable groups are matched by position, so their sequence must stay
 * the same on every run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TileThumbnailContent2 implements ContentLauncher {

    public final TileContent tileContent;

    public final ElementSubtype subtype;

    public final long thumbnailSize;

    public final PlayerListener boxModifier;

    public final boolean showMarketing;

    public final BadgeModel badgeModel;

    public final BadgeStyle badgeStyle;

    public final ComposeState cardStatus;

    public final BooleanState isFocused;

    public final String overlayText;

    public TileThumbnailContent2(TileContent tileContent, ElementSubtype elementSubtype, long thumbnailSize, PlayerListener boxModifier, boolean showMarketing, BadgeModel badgeModel, BadgeStyle badgeStyle, BooleanState cardStatus, BooleanState isFocused, String overlayText) {
        this.tileContent = tileContent;
        this.subtype = elementSubtype;
        this.thumbnailSize = thumbnailSize;
        this.boxModifier = boxModifier;
        this.showMarketing = showMarketing;
        this.badgeModel = badgeModel;
        this.badgeStyle = badgeStyle;
        this.cardStatus = cardStatus;
        this.isFocused = isFocused;
        this.overlayText = overlayText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i2;
        GradientBarState BoxWithConstraints = (GradientBarState) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Only when bits 2 and 4 are both clear is the composer asked whether the scope changed,
        // which sets 4 if it did and 2 if not.
        if ((intValue & 6) == 0) {
            if (((ComposerImpl) composer).changed(BoxWithConstraints)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            intValue |= i2;
        }
        // Example: with incoming flags 16 and an unchanged scope, intValue is 18, 18 & 19 is 18,
        // and changed is false; 19 would make it true.
        boolean changed = (intValue & 19) != 18;
        int firstFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When the composer says not to execute, the whole body is skipped through skipToGroupEnd.
        if (composerImpl.shouldExecute(firstFlag, changed)) {
            final TileContent tileContent = this.tileContent;
            BannerLabel picture = tileContent.image;
            // A network image gives its url, a resource image its resourceId, and any other image
            // type gives the empty string.
            String imageUrl = picture instanceof NetworkImageState ? ((NetworkImageState) picture).url : picture instanceof ResourceImageState ? ((ResourceImageState) picture).resourceId : "";
            Object rememberedSemantics = composerImpl.rememberedValue();
            Object empty = ComposeEmpty.EMPTY;
            // The first composition finds EMPTY in this slot and stores a new FunctionKey, and
            // later runs reuse the stored one.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new FunctionKey((byte) 12);
                composerImpl.updateRememberedValue(rememberedSemantics);
            }
            Modifier imageModifier = ApiFeatures.withTag(StateFlows.produceState(ModifierFactory.DEFAULT_CONTEXT, (Function1) rememberedSemantics), "TileThumbnailImage");
            ElementSubtype elementSubtype = this.subtype;
            String contentDescription;
            // Each branch opens and closes its own replaceable group so the slot structure stays
            // balanced; EmptyThumbnail gets a null description.
            if (!(elementSubtype instanceof EmptyThumbnail)) {
                contentDescription = ComposeGroups.stringResource(composerImpl, -1952039231, R.string.paywall_sports_marquee_sport_logo_content_description, composerImpl, false);
            } else {
                composerImpl.startReplaceableGroup(-1951961545);
                composerImpl.end(false);
                contentDescription = null;
            }
            long thumbnailSize = this.thumbnailSize;
            BaseItem.render(imageModifier, picture, contentDescription, null, null, ColorTokens.DEFAULT, thumbnailSize, 0.0f, null, imageUrl, null, false, null, null, null, false, null, false, null, composerImpl, 196672, 0, 523672);
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            // The captured boxModifier is merged onto a match-parent modifier for the overlay box.
            BoxHelper.render(ModifierAlign.mergeModifiers(BoxWithConstraints.matchParent(modifierDefaults), this.boxModifier, composerImpl, 0), composerImpl, 0);
            BannerHelper.BannerByType(BoxWithConstraints.matchParent(modifierDefaults), tileContent.text, composerImpl, 64);
            boolean rippleEnabled = (Boolean) composerImpl.consume(DesignTokens.rippleLocal);
            BooleanState isFocused = this.isFocused;
            // The text spec is drawn only when the ripple local is false, using the card status
            // and focus state read at this moment.
            if (!rippleEnabled) {
                composerImpl.startReplaceableGroup(1496485382);
                // Forwards intValue & 14, e.g. 18 & 14 = 2, keeping only bits 2, 4 and 8.
                TextSpec.render(BoxWithConstraints, null, SizeUtils.toFloat(thumbnailSize), (Boolean) this.cardStatus.getValue(), (Boolean) isFocused.getValue(), composerImpl, intValue & 14);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1496665089);
                composerImpl.end(false);
            }
            Modifier columnModifier = BoxWithConstraints.align(ApiFeatures.withTag(modifierDefaults, "TileThumbnailColumn"), Alignments.CENTER);
            Object rememberedFocusAction = composerImpl.rememberedValue();
            if (rememberedFocusAction == empty) {
                // Created only once, so the stored FocusAction keeps the isFocused state passed on
                // the first composition.
                rememberedFocusAction = new FocusAction(isFocused, (byte) 25);
                composerImpl.updateRememberedValue(rememberedFocusAction);
            }
            Modifier modifierOnFocusChanged = ImageLoader.onFocusChanged(columnModifier, (Function1) rememberedFocusAction);
            Stroke stroke = ((StrokeTokens) composerImpl.consume(DesignTokens.strokeLocal)).stroke;
            // The row is clipped with 32.0f after the focus handler is attached.
            Modifier rowModifier = ModifierFactory.clip(modifierOnFocusChanged, 32.0f);
            MeasurePolicy measurePolicy = RowColumnHelper.measurePolicy(UiRefresher.ARRANGEMENT, Alignments.START, composerImpl, 48);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionLocalMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier modifierMaterialize = PlayerRequestKey.materialize(composerImpl, rowModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A new layout node is created while inserting, and the existing one is reused
            // otherwise.
            if (composerImpl.inserting) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are set on the node, which
            // end(true) below closes.
            Updater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            Updater.set(composerImpl, currentCompositionLocalScope, NodeSetters.setResolvedCompositionLocals);
            Updater.set(composerImpl, compositeKeyHash, NodeSetters.setCompositeKeyHash);
            Updater.end(composerImpl);
            Updater.set(composerImpl, modifierMaterialize, NodeSetters.setModifier);
            Stroke rowStroke = ((StrokeTokens) composerImpl.consume(DesignTokens.strokeLocal)).stroke;
            // A 4.0f spacer comes before the overlay so the two sit in order inside the row.
            Spacer.draw(composerImpl, ModifierFactory.spacing(modifierDefaults, 4.0f));
            ThumbnailOverlay.render(elementSubtype, this.overlayText, composerImpl, 8);
            composerImpl.end(true);
            ProgressIndicator.drawProgress(tileContent.indicator, BoxWithConstraints.align(modifierDefaults, Alignments.BOTTOM), false, composerImpl, 8, 4);
            // The vertical offset is the thumbnail size as a float minus 18, e.g. 120 gives 102.
            ContextProvider.render(ModifierFactory.offset(modifierDefaults, 0.0f, SizeUtils.toFloat(thumbnailSize) - 18.0f, 1), tileContent.marketing, this.showMarketing, composerImpl, 3456, 0);
            BadgeModel badgeModel = this.badgeModel;
            // The badge group appears only when badgeModel is non-null, and the empty group in the
            // else branch keeps the slots aligned.
            if (badgeModel != null) {
                composerImpl.startReplaceableGroup(1497594345);
                Modifier modifierMatchParent = BoxWithConstraints.matchParent(modifierDefaults);
                BadgeRenderer.render(badgeModel, this.badgeStyle, thumbnailSize, modifierMatchParent, composerImpl, 56);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1497811841);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
