/*
 * One three-argument composable function object whose kind byte, fixed by the constructor that
 * ran, picks one of three UI bodies. Kind 0 emits a rating-item icon container and passes a nested
 * kind 1 instance as its content lambda, so kind 1 renders that item's label. Kind 2 lays out a
 * continue-watching card, an inner row holding a weighted items row, and a column with an optional
 * more button. The generic fields state, content and extra hold differently typed objects for each
 * kind, and each branch casts them back to the types its constructor took.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextStyle;

// Composable bodies for rating items and the continue-watching row.
public final class ContentRowComposable implements ScrollHandler {

    /**
     * Only 0, 1 or 2 are set by the constructors. invoke's switch sends any value other than 0 and
     * 1 into the continue-watching branch.
     */
    public final byte kind;
    /**
     * Kind 1 draws the label only when this is 0. Kind 0 forwards it to the kind 1 instance it
     * builds, and kind 2 passes it to the items row.
     */
    public final int mode;
    public final Object content;
    public final Object state;
    /**
     * Kind 0 forwards this value to kind 1, which passes it to TextElements.text. Kind 2 reads it
     * as a size and splits it with DpSizes.widthOf and heightOf.
     */
    public final long tint;
    public final Object extra;

    /**
     * Builds kind 2. The listener is kept in extra and the index in mode.
     */
    public ContentRowComposable(ContinueWatchingState state, long tint, RowContent content,
                                PlayerListener listener, int index) {
        this.kind = 2;
        this.state = state;
        this.tint = tint;
        this.content = content;
        this.extra = listener;
        this.mode = index;
    }

    /**
     * Kinds 0 and 1 take the same parameter types. Only the parameter order tells these two
     * constructors apart, so swapping the order here would change which kind a call site gets.
     */
    public ContentRowComposable(RatingItem state, ItemResult content, int mode, long tint, TextStyle style) {
        this.kind = 0;
        this.state = state;
        this.content = content;
        this.mode = mode;
        this.tint = tint;
        this.extra = style;
    }

    public ContentRowComposable(int mode, ItemResult content, RatingItem state, long tint, TextStyle style) {
        this.kind = 1;
        this.mode = mode;
        this.content = content;
        this.state = state;
        this.tint = tint;
        this.extra = style;
    }

    /**
     * The receiver argument is never read. composerArg must be a ComposerImpl and flagsArg an
     * Integer, or the casts fail.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0: {
                RatingItem item = (RatingItem) this.state;
                ItemResult items = (ItemResult) this.content;
                TextStyle style = (TextStyle) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // This test is true unless bit 4 is set and bit 0 is clear. For example, changed
                // 16 gives false, and 17 or 0 give true. Together with bit 0 it lets shouldExecute
                // decide between running the body and skipping the group.
                boolean changedFlag = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changedFlag)) {
                    ImageState icon = item.icon;
                    Modifier2 tagged = Logger4.testTag(modifier, "RatingItemsIcon" + item.label);
                    // The placement callback is attached only when the list is non-empty and the
                    // device runs API 31 or later. Otherwise the tagged modifier is used as it is.
                    Modifier2 iconModifier = !items.isEmpty() && Build.VERSION.SDK_INT >= 31
                            ? ComposeSupport.onPlacedChanged(tagged, new ItemAction(items, (byte) 6))
                            : tagged;
                    // The content lambda is a kind 1 instance built from the same item, mode, tint
                    // and style, so the label is drawn inside this container.
                    ComposableLambdaImpl body = EnumDescriptorFactory.composableLambda(496400395,
                            new ContentRowComposable(this.mode, items, item, this.tint, style), composerImpl);
                    BaseItem.itemContainer(iconModifier, icon, null, null, null, ItemDefaults.style, 0L, 0.0F, null, null, null, false, null, null, body,
                            false, null, false, null, composerImpl, 197056, 24576, 507864);
                } else {
                    // Skipping jumps over the whole group, so output from the last execution stays
                    // in place.
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                ItemResult items = (ItemResult) this.content;
                RatingItem item = (RatingItem) this.state;
                TextStyle style = (TextStyle) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean changedFlag = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, changedFlag)) {
                    // Any nonzero mode opens and closes an empty group with its own key. This
                    // keeps the two branches as distinct groups, so switching mode replaces the
                    // group instead of mismatching its contents.
                    if (this.mode == 0) {
                        composerImpl.startReplaceGroup(692026913);
                        RatingStyle ratingStyle = AnalyticsLogger.styleFor(items, composerImpl, 0);
                        String label = item.label;
                        // The test tag is applied first, then the style's own modifier.
                        Modifier2 textModifier = Logger4.testTag(modifier, "RatingItems").then(ratingStyle.modifier);
                        TextColors colors = ratingStyle.colors;
                        TextElements.text(label, textModifier, this.tint, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, colors,
                                style, composerImpl, 0, 0, 65528);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(692570839);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                ContinueWatchingState watchState = (ContinueWatchingState) this.state;
                // The same callback is given to both the card and the more button, so both trigger
                // one action.
                Function0 onMoreClick = watchState.onMoreClick;
                RowContent rowContent = (RowContent) this.content;
                PlayerListener listener = (PlayerListener) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                boolean changedFlag = (changed & 0x11) != 16;
                int skipBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipBit, changedFlag)) {
                    VerticalAlignment rowAlignment = AlignmentValues.rowAlignment;
                    RowArrangement rowArrangement = Arrangements.rowArrangement;
                    // The outer row node follows the usual emit pattern. It creates a node from
                    // nodeFactory while inserting and reuses the existing node otherwise, then
                    // applies measure policy, locals, composite hash and modifier through the
                    // setter objects.
                    RowMeasurePolicy outerPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
                    int outerHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues outerLocals = composerImpl.currentLocals();
                    Modifier2 outerModifier = PlayerRequestKey.materialize(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    boolean inserting = composerImpl.inserting;
                    NodeFactory nodeFactory = PendingTask.nodeFactory;
                    if (inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeSetter setMeasurePolicy = SerializerHub.PROTO_TYPE_7;
                    NodeUpdater.set(composerImpl, outerPolicy, setMeasurePolicy);
                    NodeSetter setLocals = SerializerHub.PROTO_TYPE_6;
                    NodeUpdater.set(composerImpl, outerLocals, setLocals);
                    Integer outerHashValue = outerHash;
                    NodeSetter setCompositeHash = SerializerHub.PROTO_TYPE_8;
                    NodeUpdater.set(composerImpl, outerHashValue, setCompositeHash);
                    // Runs after the hash has been set, so the key is updated from the value just
                    // stored.
                    NodeUpdater.updateCompositeKey(composerImpl);
                    NodeSetter setModifier = SerializerHub.PROTO_TYPE_5;
                    NodeUpdater.set(composerImpl, outerModifier, setModifier);
                    WatchItem item = watchState.item;
                    // In this branch the tint field is read as a size. The card's width and height
                    // both come from it.
                    long size = this.tint;
                    SessionIdGenerator.continueWatchingItem(item, onMoreClick,
                            ApiFeatures.withTag(SizeModifiers.height(SizeModifiers.width(modifier, DpSizes.widthOf(size)), DpSizes.heightOf(size)), "ContinueWatching"),
                            false, null, rowContent.title, size, true, watchState.callbacks, listener, null, null, composerImpl, 817892360, 0, 3088);
                    Modifier2 rowModifier = ApiFeatures.withTag(modifier, "ContinueWatchingRow");
                    // A second, nested row node tagged ContinueWatchingRow, using the outer row's
                    // arrangement and alignment. It is built in the same create-or-reuse order.
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(rowArrangement, rowAlignment, composerImpl, 48);
                    int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues rowLocals = composerImpl.currentLocals();
                    Modifier2 rowMaterialized = PlayerRequestKey.materialize(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composerImpl, rowLocals, setLocals);
                    HashCodeFunctions.setCompositeHash(rowHash, composerImpl, setCompositeHash, composerImpl);
                    NodeUpdater.set(composerImpl, rowMaterialized, setModifier);
                    RowState rowState = watchState.rowState;
                    // The semantics callback is created once and remembered, so later
                    // recompositions pass the same instance. EMPTY marks a slot that has not been
                    // filled yet.
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == ComposeEmpty.EMPTY) {
                        remembered = new MultiCaseHandler((byte) 25);
                        composerImpl.updateRememberedValue(remembered);
                    }

                    // This modifier gets semantics, width 92, a tag, weight 6 and padding, and
                    // then becomes the items row's modifier, not a card's.
                    Modifier2 cardModifier = ApiFeatures.withTag(SizeModifiers.width(ModifierUtils.semantics(modifier, false, (Function1) remembered), 92.0F), "ContinueWatching");
                    float rowWeight = 6.0F;
                    if (!(6.0F > 0.0)) {
                        LayoutChecks.illegalArgument("invalid weight; must be greater than zero");
                    }

                    // Together with the column's weight of 1 below, the two weighted children of
                    // the inner row share its leftover width 6 to 1. For example, 70 dp of
                    // leftover gives 60 and 10.
                    Modifier2 weightedRow = cardModifier.then(new LayoutWeight(6.0F > Float.MAX_VALUE ? Float.MAX_VALUE : rowWeight, true));
                    CompositionLocalKey themeKey = DesignTokens.strokeLocal;
                    Spacing rowSpacing = ((DesignTheme) composerImpl.consume(themeKey)).spacing;
                    Spacing rowSpacingAgain = ((DesignTheme) composerImpl.consume(themeKey)).spacing;
                    Modifier2 paddedRow = Builders.padding(weightedRow, 8.0F, 0.0F, 8.0F, 0.0F, 10);
                    DiagnosticsLogger.itemsRow(rowState, this.mode, paddedRow, false, true, 0, composerImpl, 27656, 32);
                    Modifier2 columnModifier = ApiFeatures.withTag(modifier, "ContinueWatchingColumn");
                    float columnWeight = 1.0F;
                    if (!(1.0F > 0.0)) {
                        LayoutChecks.illegalArgument("invalid weight; must be greater than zero");
                    }

                    Modifier2 weightedColumn = columnModifier.then(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : columnWeight, true));
                    // The column node takes weight 1 and holds only the optional more button.
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.columnArrangement, AlignmentValues.columnAlignment, composerImpl, 0);
                    int columnHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValues columnLocals = composerImpl.currentLocals();
                    Modifier2 columnMaterialized = PlayerRequestKey.materialize(composerImpl, weightedColumn);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }

                    NodeUpdater.set(composerImpl, columnPolicy, setMeasurePolicy);
                    NodeUpdater.set(composerImpl, columnLocals, setLocals);
                    HashCodeFunctions.setCompositeHash(columnHash, composerImpl, setCompositeHash, composerImpl);
                    NodeUpdater.set(composerImpl, columnMaterialized, setModifier);
                    // The button appears only when showMoreButton is set. The else branch opens a
                    // separate empty group key, so toggling the flag swaps groups instead of
                    // reusing the button's slots.
                    if (watchState.showMoreButton) {
                        composerImpl.startReplaceGroup(2014702827);
                        Spacing buttonSpacing = ((DesignTheme) composerImpl.consume(themeKey)).spacing;
                        Modifier2 buttonSize = SizeModifiers.size(modifier, 32.0F);
                        Spacing buttonSpacingAgain = ((DesignTheme) composerImpl.consume(themeKey)).spacing;
                        // The button is 32 in size and uses the row's title and the same
                        // onMoreClick as the card.
                        ComposeUtilsKt.KebabIconButton(0, composerImpl, Builders.padding(buttonSize, 0.0F, 8.0F, 0.0F, 0.0F, 13), rowContent.title, onMoreClick);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(2015114817);
                        composerImpl.endGroup(false);
                    }

                    // Closes the layout nodes started above before the branch returns. This
                    // happens only on the executed path, because the skip path starts none.
                    StringBuilderUtils.endNodes(composerImpl, true, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
