/*
 * Renders a full-screen error overlay in Jetpack Compose: a centred column with a title, a
 * message, an optional support link, an optional details panel and a row of action buttons, all
 * driven by an ErrorOverlayState and its config flags. ErrorOverlay is the entry point. It first
 * builds one spoken description through ErrorOverlayDescription. Outside focus mode it announces
 * that description at once; in focus mode it hands it to ErrorButtonRow, which puts it on the
 * default button. ErrorOverlayBody chooses between a bordered details panel (instruction, error
 * code row, session id footer) and a bare instruction plus session id. Most functions open a
 * restart group, fold per-parameter change bits into a dirty mask, skip when nothing changed, pass
 * shifted slices of that mask to their children and register a restart lambda.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;

/**
 * Every member is static and the composables share no fields, so remembered values live in the
 * composer's slots rather than in this class.
 */
public abstract class ErrorOverlayKt {
    public static final int $stable;

    static {
        $stable = 0;
        long primary = OverlayColors.PRIMARY;
        new TextStyle(primary, SerializationHelper.toSP(16), TextWeight.BOLD, null, null, null, 0L, null, 0, 0, 0L, null, 16777208);
        new TextStyle(primary, SerializationHelper.toSP(10), null, null, null, null, 0L, null, 0, 0, 0L, null, 16777212);
        new TextStyle(primary, SerializationHelper.toSP(10), null, null, null, null, 0L, null, 0, 0, 0L, null, 16777212);
        new TextStyle(primary, SerializationHelper.toSP(10), null, null, null, null, 0L, null, 0, 0, 0L, null, 16777212);
        new TextStyle(primary, SerializationHelper.toSP(10), null, null, null, null, 0L, null, 0, 0, 0L, null, 16777212);
        new TextStyle(primary, SerializationHelper.toSP(12), null, null, null, null, 0L, null, 0, 0, 0L, null, 16777212);
        AppComposeHelpers.buildErrorActions(new ErrorActionsSource(true), false);
    }

    /**
     * Draws one row, centred vertically: a label from a string resource, then the error code text.
     * The third parameter goes into the focusMode slot of both children, so it decides whether
     * they are made focusable.
     */
    public static final void ErrorDetails(String id, ErrorOverlayTextStyles textStyles, boolean isBoldHeaderFont, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1177056285);
        int dirty;
        // Each parameter owns three bits of changed, starting at bit 1 (0xe for the first slot,
        // 0x70 for the second, and so on). When the caller left a slot's low bits empty, the
        // composer compares the value itself and writes 4 for changed or 2 for unchanged. A slot
        // the caller already filled is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(textStyles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(isBoldHeaderFont) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each of the four slots (bits 1, 4, 7 and
        // 10). 1170 (0x492) is the value when all four parameters reported 2 and bit 0 is clear.
        // Example: id reported as 4 clears bit 1, the masked value becomes 0x490, and the body
        // runs. Otherwise skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materialized = ApiFeatures.materialize(composer2, modifier);
            // Emits a layout node. A new node is created while the composer is inserting (first
            // composition of this slot), and the existing one is reused otherwise. The setters
            // must come after startReusableNode and before the children, and end(true) closes the
            // node once the children are done.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals and key hash are set before UpdaterOps.end, and
            // the modifier after it. The other nodes in this file repeat this order.
            UpdaterOps.set(composer2, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            UpdaterOps.set(composer2, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            UpdaterOps.set(composer2, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            UpdaterOps.end(composer2);
            UpdaterOps.set(composer2, materialized, NodeSetters.SET_MODIFIER);
            TextStyle labelStyle = textStyles.label;
            // Only the end side of the label gets padding, taken from a dimension resource.
            // ErrorOverlayButton uses the same resource for its corner radius.
            float endPadding = ResourceHelpers.dimensionResource(composer2, 2131165624);
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            // dirty & 0x380 forwards slot 2 unchanged, because it is the focusMode slot in
            // ErrorOverlayMessageText too. textRes is a constant, so its slot is left for the
            // callee to compare.
            ErrorOverlayMessageText(2132018531, labelStyle, isBoldHeaderFont, PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, 0.0F, endPadding, 0.0F, 11), composer2, dirty & 0x380);
            // dirty << 3 & 0x1c00 moves slot 2 (0x380) into slot 3, which is ErrorOverlayText's
            // focusMode. 0x180 fills the testTag slot, so the constant tag is never compared.
            // minSizeDefault gets 0 for its first size and a dimension for its second.
            ErrorOverlayText(new AnnotatedString(id), textStyles.code, "ErrorOverlayErrorCode", isBoldHeaderFont,
                    SizeModifiers.minSizeDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166454), 1), composer2,
                    dirty << 3 & 0x1c00 | 0x180);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block gets a lambda holding every argument and
        // the caller's original changed mask, not dirty, so the composer can rerun this function
        // on its own. ErrorOverlayFooter builds the same scope type with a different byte tag.
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorDetailsScope(id, textStyles, isBoldHeaderFont, modifier, changed, (byte) 1);
        }
    }

    /**
     * Renders one action button whose colors follow its interaction state: focused (by the
     * interaction source or by the remembered focusOverride flag), else pressed, else resting. In
     * focus mode the content sits in a surface and receives focusOverride. Otherwise the content
     * is ButtonContent, which receives the interaction source and the optional icon. A non-null
     * model.announcement is put in front of the content description until the announced flag turns
     * true.
     */
    public static final void ErrorOverlayButton(ErrorOverlayButtonModel model, ButtonIcon icon, boolean focusMode, int accessibilityMode, Function0 onClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1027382064);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(model) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(accessibilityMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // Lambdas are compared with changedInstance, which checks identity, while data values
            // use changed, which checks equality.
            dirty |= composer2.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changed(modifier) ? 131072 : 65536;
        }
        // 0x12493 covers bit 0 and the low bit of all six slots. 74898 (0x12492) is the value when
        // all six reported unchanged and bit 0 is clear.
        if (composer2.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            String label = model.label;
            String contentDescription = model.contentDescription;
            String announcement = model.announcement;
            TextStyle style = model.style;
            String testTag = model.testTag;
            Object remembered = composer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            // One interaction source feeds both the focus and the pressed collectors and, outside
            // focus mode, ButtonContent, so all three see the same interaction events.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty ? ComposeHelpers.rememberInteractionSource(composer2) : remembered);
            StateValue focusedState = FocusInteractions.collectIsFocusedAsState(interactionSource, composer2, 6);
            StateValue pressedState = PressInteractions.collectIsPressedAsState(interactionSource, composer2, 6);
            // focusOverride is created false on first composition and survives recompositions.
            // FocusedButtonContent is the only code in this file that receives it, which lets
            // focus count as true even when the interaction source reports none.
            Object rememberedFocus = composer2.rememberedValue();
            if (rememberedFocus == empty) {
                rememberedFocus = StateFactory.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedFocus);
            }
            MutableValue focusOverride = (MutableValue) rememberedFocus;
            boolean isFocused;
            // isFocused is the OR of the two flags; it is false only when both are false.
            if (!(Boolean) focusedState.getValue() && !(Boolean) focusOverride.getValue()) {
                isFocused = false;
            } else {
                isFocused = true;
            }
            // The announcement path gets its own replace group, so switching model.announcement
            // between null and a value does not shift the remembered slots read below.
            composer2.startReplaceGroup(-1598030619);
            if (announcement == null) {
                composer2.end(false);
            } else {
                boolean announcementChanged = composer2.changed(announcement);
                Object rememberedAnnounced = composer2.rememberedValue();
                // A new announcement string resets announced to false, so a changed message is
                // prefixed and spoken again rather than being treated as already delivered.
                if (announcementChanged || rememberedAnnounced == empty) {
                    rememberedAnnounced = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer2.updateRememberedValue(rememberedAnnounced);
                }
                MutableValue announced = (MutableValue) rememberedAnnounced;
                Object rememberedWasFocused = composer2.rememberedValue();
                // wasFocused is created once and is never reset by a new announcement. Only the
                // effect lambda receives it.
                if (rememberedWasFocused == empty) {
                    rememberedWasFocused = StateFactory.mutableStateOf(Boolean.FALSE);
                    composer2.updateRememberedValue(rememberedWasFocused);
                }
                MutableValue wasFocused = (MutableValue) rememberedWasFocused;
                // The effect lambda is rebuilt when isFocused changes or the announced holder is
                // replaced. The launched effect is keyed on isFocused, so each focus change
                // restarts it with the current wasFocused and announced holders.
                boolean effectKeysChanged = composer2.changed(isFocused) | composer2.changed(announced);
                Object rememberedEffect = composer2.rememberedValue();
                if (effectKeysChanged || rememberedEffect == empty) {
                    rememberedEffect = new FocusAnnouncementEffect(isFocused, wasFocused, announced, null);
                    composer2.updateRememberedValue(rememberedEffect);
                }
                Effects.launchedEffect(composer2, isFocused, (Function2) rememberedEffect);
                // The announcement is spoken once, as a prefix of the content description
                if (!(Boolean) announced.getValue()) {
                    contentDescription = TextConcat.join(announcement, ". ", contentDescription);
                }
                composer2.end(false);
            }
            // Focus outranks press: a button that is both focused and pressed is FOCUSED.
            boolean isPressed = (Boolean) pressedState.getValue();
            ButtonState buttonState;
            if (isFocused) {
                buttonState = ButtonState.FOCUSED;
            } else if (isPressed) {
                buttonState = ButtonState.PRESSED;
            } else {
                buttonState = ButtonState.RESTING;
            }
            // The container color is picked by ordinal. Ordinals 0, 1 and 2 each read a different
            // color resource inside their own replace group, and any other ordinal throws through
            // ComposeErrors.invalidBranch.
            int ordinal = buttonState.ordinal();
            long containerColor;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.invalidBranch(composer2, 528349153, false);
                    }
                    composer2.startReplaceGroup(528353747);
                    containerColor = ResourceHelpers.colorResource(2131100651, composer2, 0);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(528350878);
                    containerColor = ResourceHelpers.colorResource(2131099865, composer2, 0);
                    composer2.end(false);
                }
            } else {
                composer2.startReplaceGroup(528357269);
                containerColor = ResourceHelpers.colorResource(2131100650, composer2, 0);
                composer2.end(false);
            }
            long contentColor;
            // The content color goes through the enum's switch mapping. The state mapped to case 1
            // gets the platform black, and every other state gets white. contentColor is also
            // passed into FocusedButtonContent, so the label color follows it.
            switch (ButtonStateWhenMappings.$EnumSwitchMapping$0[buttonState.ordinal()]) {
                case 1:
                    composer2.startReplaceGroup(528362419);
                    contentColor = ResourceHelpers.colorResource(android.R.color.black, composer2, 6);
                    composer2.end(false);
                    break;
                default:
                    composer2.startReplaceGroup(528364083);
                    contentColor = ResourceHelpers.colorResource(android.R.color.white, composer2, 6);
                    composer2.end(false);
                    break;
            }
            // The corner radius comes from the same dimension resource that ErrorDetails uses for
            // its label padding.
            RoundedShape shape = RoundedShapes.roundedCornerShape(ResourceHelpers.dimensionResource(composer2, 2131165624));
            // sizeInDefault receives two dimension resources as its first two bounds and zeros for
            // the other two. The model's test tag is applied after the size bounds.
            Modifier2 buttonModifier = ModifierExtensions.testTag(SizeModifiers.sizeInDefault(modifier, ResourceHelpers.dimensionResource(composer2, 2131166434),
                    ResourceHelpers.dimensionResource(composer2, 2131166433), 0.0F, 0.0F, 12), testTag);
            // The two content branches sit in separate replace groups, so when focusMode flips,
            // remembered state from one is not reused by the other.
            if (focusMode) {
                composer2.startReplaceGroup(-800179299);
                SurfaceComposables.surface(buttonModifier, shape, containerColor, contentColor, 0.0F, 0.0F, null,
                        ComposableLambdas.rememberComposableLambda(-1955010810,
                                new FocusedButtonContent(label, contentColor, style, contentDescription, accessibilityMode, onClick, focusOverride), composer2),
                        composer2, 12582912, 112);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-799287956);
                // Outside focus mode, ButtonContent and everything under it see LocalHolder.LOCAL
                // provided as null.
                CompositionLocals.provide(LocalHolder.LOCAL.provides(null),
                        ComposableLambdas.rememberComposableLambda(837778484,
                                new ButtonContent(buttonModifier, icon, onClick, shape, containerColor, contentColor, interactionSource, contentDescription, label, style),
                                composer2),
                        composer2, 56);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda receives the raw changed mask. ErrorButtonRow builds the same
            // scope type with its own argument list.
            scopeUpdate.block = new ErrorButtonScope(model, icon, focusMode, accessibilityMode, onClick, modifier, changed);
        }
    }

    /**
     * Lays out one ErrorOverlayButton per action in a bottom-aligned row, in list order. Only the
     * first action flagged isDefault gets the announcement and, when focusMode is set, the
     * focus-mode button; the others get null and false. Each click handler captures onAction and
     * its own action, and is remembered per position in the loop.
     */
    public static final void ErrorButtonRow(List actions, TextStyle buttonStyle, boolean focusMode, String announcement, int accessibilityMode, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1855823336);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's slot for actions switches the comparison from changed
            // (equality) to changedInstance (identity). ErrorOverlay leaves that slot empty, so
            // the list is compared by equality there.
            dirty = (((changed & 8) == 0 ? composer2.changed(actions) : composer2.changedInstance(actions)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(buttonStyle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        String currentAnnouncement;
        if ((changed & 0xc00) == 0) {
            currentAnnouncement = announcement;
            dirty |= composer2.changed(announcement) ? 2048 : 1024;
        } else {
            currentAnnouncement = announcement;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(accessibilityMode) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onAction) ? 131072 : 65536;
        }
        if (composer2.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // The Context read here is used only to format content descriptions through
            // DescriptionFormatter.
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
            // Index of the first default action, or -1 when there is none
            Iterator iterator = actions.iterator();
            // Example: for [Retry, Cast(isDefault), Back(isDefault)] the loop stops at Cast with
            // defaultIndex 1. An empty list, or one with no default, leaves -1, so no index
            // matches and no button gets the announcement.
            int defaultIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    defaultIndex = -1;
                    break;
                }
                if (((ErrorOverlayAction) iterator.next()).isDefault) {
                    break;
                }
                defaultIndex++;
            }
            // Applied later as symmetric horizontal padding around every button, not around the
            // row.
            float horizontalPadding = ResourceHelpers.dimensionResource(composer2, 2131165565);
            VerticalAlignment verticalAlignment = Alignments.BOTTOM;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            // The row takes no modifier from the caller; its node is materialized from the default
            // modifier instance.
            Modifier2 materialized = ApiFeatures.materialize(composer2, modifierDefaults);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            UpdaterOps.set(composer2, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            UpdaterOps.set(composer2, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            UpdaterOps.set(composer2, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            UpdaterOps.end(composer2);
            UpdaterOps.set(composer2, materialized, NodeSetters.SET_MODIFIER);
            composer2.startReplaceGroup(2004420729);
            int index = 0;
            for (Object item : actions) {
                int nextIndex = index + 1;
                // The index can only be negative after wrapping past Int.MAX_VALUE items. In that
                // case throwIndexOverflow is called and the loop does not go on.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                ErrorOverlayAction action = (ErrorOverlayAction) item;
                int labelRes = action.labelRes;
                ErrorOverlayActionType type = action.type;
                // labelRes must be a valid string id; the label is also the fallback content
                // description.
                String label = ResourceHelpers.stringResource(labelRes, composer2, 0);
                Number contentDescriptionRes = action.contentDescriptionRes;
                String contentDescription;
                // Each branch of the optional content-description lookup has its own group key, so
                // an action gaining or losing contentDescriptionRes does not shift later slots.
                if (contentDescriptionRes == null) {
                    composer2.startReplaceGroup(-1539622104);
                    composer2.end(false);
                    contentDescription = null;
                } else {
                    composer2.startReplaceGroup(-1539622103);
                    contentDescription = ResourceHelpers.stringResource(contentDescriptionRes.intValue(), composer2, 0);
                    composer2.end(false);
                }
                // Falls back to the visible label when there is no description resource.
                if (contentDescription == null) {
                    contentDescription = label;
                }
                Number descriptionArg = action.descriptionArg;
                // With descriptionArg set, the description is passed to DescriptionFormatter
                // together with the Context and the integer. A null result keeps the unformatted
                // text.
                if (descriptionArg != null) {
                    String formatted = DescriptionFormatter.format(contentDescription, context, descriptionArg.intValue(), 2);
                    if (formatted != null) {
                        contentDescription = formatted;
                    }
                }
                // Only the default button carries the announcement; with defaultIndex -1 every
                // button gets null.
                String buttonAnnouncement = index == defaultIndex ? currentAnnouncement : null;
                // The tag is built from the "ErrorOverlayButton" prefix and the enum constant's
                // name, so each action type gets a distinct tag.
                String testTag = TagBuilder.concat("ErrorOverlayButton", type.name());
                ErrorOverlayButtonModel model = new ErrorOverlayButtonModel(label, contentDescription, buttonAnnouncement, buttonStyle, testTag);
                ButtonIcon icon = new ButtonIcon(0);
                // Only CAST actions keep the icon; ButtonIcon(0) is replaced by null for every
                // other type.
                if (type != ErrorOverlayActionType.CAST) {
                    icon = null;
                }
                // In focus mode, only the default button takes the focus-mode path in
                // ErrorOverlayButton; the rest render as plain buttons.
                boolean buttonFocusMode = focusMode && index == defaultIndex;
                // (dirty & 0x70000) == 131072 means onAction's slot 5 holds its changed value.
                // That, or a changed action instance, rebuilds the remembered click handler.
                // Otherwise the previous handler is reused, so the button's onClick stays the same
                // object and it can skip.
                boolean clickChanged = (dirty & 0x70000) == 131072 | composer2.changedInstance(action);
                Object rememberedClick = composer2.rememberedValue();
                if (clickChanged || rememberedClick == ComposerConstants.EMPTY) {
                    rememberedClick = new ActionClickHandler(onAction, action, (byte) 0);
                    composer2.updateRememberedValue(rememberedClick);
                }
                // dirty >> 3 & 0x1c00 moves accessibilityMode from slot 4 (0xe000) into slot 3,
                // where ErrorOverlayButton keeps it. The other slots stay empty, so the callee
                // compares them itself.
                ErrorOverlayButton(model, icon, buttonFocusMode, accessibilityMode, (Function0) rememberedClick,
                        PaddingModifiers.paddingSymmetricDefault(modifierDefaults, horizontalPadding, 0.0F, 2), composer2, dirty >> 3 & 0x1c00);
                currentAnnouncement = announcement;
                index = nextIndex;
            }
            // end(false) closes the loop's replace group, and end(true) closes the row node opened
            // above.
            composer2.end(false);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorButtonScope(actions, buttonStyle, focusMode, announcement, accessibilityMode, onAction, changed);
        }
    }

    /**
     * Entry point. It builds a full-size background box holding a centred column with the title,
     * the message, the optional support link, ErrorOverlayBody, a spacer and the button row. The
     * support link is shown only outside focus mode, when config.showSupportLink is set and
     * state.supportLinkRes is non-null. ErrorOverlayDescription applies the same rule, so the
     * spoken text matches what is drawn.
     */
    public static final void ErrorOverlay(ErrorOverlayState state, ErrorOverlayTextStyles textStyles, Function2 onSupportLinkClick, Function1 onAction, boolean focusMode, int accessibilityMode, Modifier2 modifier,
            Composer composer, int changed) {
        Integer supportLinkRes = state.supportLinkRes;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-744212617);
        // Unlike the children, this function compares each argument without checking the caller's
        // bits. 0x180000 sets bits in the modifier slot so it is not compared.
        int dirty = changed | (composer2.changedInstance(state) ? 4 : 2) | (composer2.changed(textStyles) ? 32 : 16) | (composer2.changedInstance(onSupportLinkClick) ? 256 : 128)
                | (composer2.changedInstance(onAction) ? 2048 : 1024) | (composer2.changed(accessibilityMode) ? 131072 : 65536) | 0x180000;
        Modifier2 resultModifier;
        // 0x92493 covers bit 0 and the low bit of slots 0 to 6. 599186 (0x92492) means all seven
        // slots are unchanged and there is no forced run.
        if (composer2.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            // stateFlags keeps state's slot. Adding bit 8 makes ErrorOverlayBody compare state by
            // identity with changedInstance, the same way it was compared here.
            int stateFlags = dirty & 0xe;
            int stateInstanceFlags = 8 | stateFlags;
            // The description is computed on every run, before any node is emitted. stateFlags |
            // 0x38 passes state's slot and fills slot 1, the focusMode slot of
            // ErrorOverlayDescription.
            String description = ErrorOverlayDescription(state, focusMode, composer2, stateFlags | 0x38);
            // Exactly one announcement path runs: here when not in focus mode, or through the
            // default button when in focus mode. Both branches open a replace group, and the
            // shared end(false) below closes it.
            if (!focusMode) {
                composer2.startReplaceGroup(2071228153);
                // dirty >> 12 & 0x70 moves accessibilityMode from slot 5 (0x70000) into slot 1 of
                // AnnounceForAccessibility.
                AnnounceForAccessibility(description, accessibilityMode, composer2, dirty >> 12 & 0x70);
            } else {
                composer2.startReplaceGroup(-216373269);
            }
            composer2.end(false);
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            Modifier2 titleModifier;
            // In focus mode the title only gets a minimum height. Otherwise it fills the width
            // with symmetric horizontal padding. The same titleModifier is reused for the support
            // link.
            if (focusMode) {
                composer2.startReplaceGroup(-266022214);
                titleModifier = SizeModifiers.minHeight(modifierDefaults, ResourceHelpers.dimensionResource(composer2, 2131166454));
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(-265930082);
                titleModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifierDefaults, 1.0F), ResourceHelpers.dimensionResource(composer2, 2131166437), 0.0F, 2);
                composer2.end(false);
            }
            composer2.startReplaceGroup(-127710876);
            Modifier2 messageModifier;
            // The message uses the same minimum height as the title in focus mode. Otherwise its
            // width is a fraction of the available width.
            if (focusMode) {
                composer2.startReplaceGroup(706401042);
                messageModifier = SizeModifiers.minHeight(modifierDefaults, ResourceHelpers.dimensionResource(composer2, 2131166454));
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(706474078);
                composer2.end(false);
                Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
                // The width fraction is read from a float resource once, on first composition, and
                // kept in the slot table. Later recompositions never read the resource again.
                Object rememberedFraction = composer2.rememberedValue();
                if (rememberedFraction == ComposerConstants.EMPTY) {
                    rememberedFraction = ResourceValues.getFloat(context.getResources(), 2131166439);
                    composer2.updateRememberedValue(rememberedFraction);
                }
                messageModifier = SizeModifiers.fillMaxWidth(modifierDefaults, ((Number) rememberedFraction).floatValue());
            }
            composer2.end(false);
            // The box fills the screen with the BACKGROUND color on a rectangle, and paintResource
            // adds a painted drawable resource on top of that modifier.
            Modifier2 backgroundModifier = ResourceHelpers.paintResource(BackgroundModifiers.background(SizeModifiers.FILL_MAX_SIZE, OverlayColors.BACKGROUND, Shapes.RECTANGLE), composer2, 2131231709);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedBox = ApiFeatures.materialize(composer2, backgroundModifier);
            composer2.startReusableNode();
            // The node constructor and setters are held in locals because the inner column node
            // reuses them.
            boolean inserting = composer2.inserting;
            NodeConstructor nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
            if (inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            UpdaterOps.set(composer2, boxPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            UpdaterOps.set(composer2, localMap, setCompositionLocals);
            Integer hashCodeValue = hashCode;
            NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            UpdaterOps.set(composer2, hashCodeValue, setCompositeKeyHash);
            UpdaterOps.end(composer2);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            UpdaterOps.set(composer2, materializedBox, setModifier);
            ErrorOverlayConfig config = state.config;
            boolean showSupportLink;
            // Example: focusMode false, config.showSupportLink true and supportLinkRes null give
            // false. Neither the link is drawn nor the larger top padding in ErrorOverlayBody is
            // used.
            if (!focusMode && config.showSupportLink && supportLinkRes != null) {
                showSupportLink = true;
            } else {
                showSupportLink = false;
            }
            Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            // The column fills the width and gets only vertical padding; its children are centred
            // horizontally.
            Modifier2 columnModifier = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(modifierDefaults, 1.0F), 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166436), 1);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer2, 48);
            int columnHashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materializedColumn = ApiFeatures.materialize(composer2, columnModifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(nodeConstructor);
            } else {
                composer2.useNode();
            }
            UpdaterOps.set(composer2, columnPolicy, setMeasurePolicy);
            UpdaterOps.set(composer2, columnLocalMap, setCompositionLocals);
            // For this node the key hash goes through the setCompositeKeyHash helper instead of
            // the set-then-end pair used for the outer box.
            ComposeHelpers.setCompositeKeyHash(columnHashCode, composer2, setCompositeKeyHash, composer2);
            UpdaterOps.set(composer2, materializedColumn, setModifier);
            // The title comes from an HTML-parsed string resource. 384 (0x180) fills the focusMode
            // slot, so the title does not compare it.
            ErrorOverlayTitle(ErrorOverlayResourceString(composer2, state.titleRes), textStyles.title, focusMode, titleModifier, composer2, 384);
            SpacerComposables.spacer(composer2, SizeModifiers.height(modifierDefaults, ResourceHelpers.dimensionResource(composer2, 2131166440)));
            AnnotatedString message = ErrorOverlayMessageAnnotated(state, composer2);
            TextStyle messageStyle = textStyles.message;
            int shiftedFlags = dirty >> 3;
            // 3456 is 0xd80: 0x180 fills the testTag slot and 0xc00 fills the focusMode slot, so
            // neither is compared. Text, style and modifier are still checked.
            ErrorOverlayText(message, messageStyle, "ErrorOverlayMessage", focusMode, messageModifier, composer2, 3456);
            if (showSupportLink && supportLinkRes != null) {
                composer2.startReplaceGroup(1082071582);
                // dirty & 0x380 passes onSupportLinkClick's slot 2 straight into slot 2 of
                // ErrorOverlaySupportLink, which holds onLinkClick.
                ErrorOverlaySupportLink(supportLinkRes, textStyles.message, onSupportLinkClick, titleModifier, composer2, dirty & 0x380);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1082333935);
                composer2.end(false);
            }
            // The flags carry state's slot with bit 8 (identity comparison), textStyles' slot
            // unchanged, and 0x180 filling the focusMode slot.
            ErrorOverlayBody(state, textStyles, focusMode, showSupportLink, composer2, stateInstanceFlags | dirty & 0x70 | 0x180);
            float spacerHeight;
            // The spacer above the buttons takes its height from one dimension resource when
            // details are shown and from another when they are not.
            if (config.showDetails) {
                composer2.startReplaceGroup(1082655901);
                spacerHeight = ResourceHelpers.dimensionResource(composer2, 2131166432);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1082775096);
                spacerHeight = ResourceHelpers.dimensionResource(composer2, 2131166431);
                composer2.end(false);
            }
            SpacerComposables.spacer(composer2, SizeModifiers.height(modifierDefaults, spacerHeight));
            // An empty action list emits no button row at all, only an empty replace group that
            // keeps the branch distinct.
            if (!state.actions.isEmpty()) {
                composer2.startReplaceGroup(1082980719);
                // The announcement is passed only in focus mode, because outside it the
                // description was already announced above. 0xe000 & (dirty >> 3) moves
                // accessibilityMode from slot 5 to slot 4, 0x70000 & (dirty << 6) moves onAction
                // from slot 3 to slot 5, and 0x180 fills slot 2.
                ErrorButtonRow(state.actions, textStyles.button, focusMode, focusMode ? description : null, accessibilityMode, onAction, composer2,
                        0xe000 & shiftedFlags | 0x180 | 0x70000 & dirty << 6);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(1083380495);
                composer2.end(false);
            }
            // The first end(true) closes the column and the second closes the background box.
            composer2.end(true);
            composer2.end(true);
            // After a full run, the restart lambda receives the default modifier instance; after a
            // skip, it receives the caller's modifier.
            resultModifier = modifierDefaults;
        } else {
            composer2.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorOverlayScope(state, textStyles, onSupportLinkClick, onAction, focusMode, accessibilityMode, resultModifier, changed);
        }
    }

    /**
     * Draws annotated text with a test tag and the focus-dependent modifier from
     * AnnounceForAccessibilityModifier. The tag is applied first, then the accessibility modifier.
     */
    public static final void ErrorOverlayText(AnnotatedString text, TextStyle style, String testTag, boolean focusMode, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1619980509);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(testTag) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(focusMode) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer2.changed(modifier) ? 16384 : 8192;
        }
        // 0x2493 covers bit 0 and five slots. 9362 (0x2492) means all five are unchanged; any
        // other value redraws the text.
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // dirty & 0xe forwards text's slot. dirty << 21 & 0xe000000 moves style's slot 1
            // (0x70) into the position annotatedText's second mask uses for style.
            TextComposables.annotatedText(text, AnnounceForAccessibilityModifier(ModifierExtensions.testTag(modifier, testTag), focusMode), 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer2,
                    dirty & 0xe, dirty << 21 & 0xe000000, 261116);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorOverlayTextScope(text, style, testTag, focusMode, modifier, changed);
        }
    }

    /**
     * Like ErrorOverlayText, but with a fixed "ErrorOverlayTitle" tag and its own semantics. The
     * title is focusable in both modes; outside focus mode a semantics block built from a
     * remembered StatelessLambda comes before the focusable modifier.
     */
    public static final void ErrorOverlayTitle(AnnotatedString title, TextStyle style, boolean focusMode, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1454390525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 taggedModifier = ModifierExtensions.testTag(modifier, "ErrorOverlayTitle");
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            Modifier2 semanticsModifier;
            if (focusMode) {
                composer2.startReplaceGroup(-117698173);
                composer2.end(false);
                semanticsModifier = FocusModifiers.focusableDefault(modifierDefaults, false, null, 3);
            } else {
                composer2.startReplaceGroup(-117628020);
                // The lambda captures only a byte tag, so it is built on first composition and
                // reused afterwards.
                Object remembered = composer2.rememberedValue();
                if (remembered == ComposerConstants.EMPTY) {
                    remembered = new StatelessLambda((byte) 10);
                    composer2.updateRememberedValue(remembered);
                }
                semanticsModifier = FocusModifiers.focusableDefault(ModifierUtils.semantics(modifierDefaults, false, (Function1) remembered), false, null, 3);
                composer2.end(false);
            }
            // The caller's modifier and the tag come first, and the semantics and focus chain is
            // appended after them with then.
            TextComposables.annotatedText(title, taggedModifier.then(semanticsModifier), 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, style, composer2, dirty & 0xe,
                    dirty << 21 & 0xe000000, 261116);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // ErrorOverlayReportInstruction uses the same restart lambda type with a different
            // byte tag.
            scopeUpdate.block = new ComposableRestartLambda(title, style, focusMode, modifier, changed, (byte) 3);
        }
    }

    /**
     * Draws the area under the message, based on the config. With showDetails it is a bordered
     * column holding the report instruction, the error code row and the session id footer. With
     * only showSessionId it is the instruction followed by a bare session id box. With neither
     * flag it is nothing. The top padding of the bordered column depends on whether the support
     * link is shown above it.
     */
    public static final void ErrorOverlayBody(ErrorOverlayState state, ErrorOverlayTextStyles textStyles, boolean focusMode, boolean showSupportLink, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1444454799);
        int dirty;
        if ((changed & 6) == 0) {
            // ErrorOverlay sets bit 8 in state's slot, so state is compared by identity here.
            dirty = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(textStyles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        int fullDirty = (changed & 0xc00) == 0 ? dirty | (composer2.changed(showSupportLink) ? 2048 : 1024) : dirty;
        if (composer2.shouldExecute(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            ErrorOverlayConfig config = state.config;
            boolean showDetails = config.showDetails;
            ModifierDefaults modifierDefaults = ModifierDefaults.INSTANCE;
            if (showDetails) {
                composer2.startReplaceGroup(-475268631);
                Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
                float topPadding;
                // Each padding value has its own replace group key, so toggling showSupportLink
                // does not shift the resource reads that follow.
                if (showSupportLink) {
                    composer2.startReplaceGroup(-475146398);
                    topPadding = ResourceHelpers.dimensionResource(composer2, 2131166451);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(-475030179);
                    topPadding = ResourceHelpers.dimensionResource(composer2, 2131166450);
                    composer2.end(false);
                }
                // Built outside in: top padding, then a rounded border whose width, color and
                // corner radius come from resources, then inner top and bottom padding.
                Modifier2 boxModifier = PaddingModifiers.paddingDefault(ModifierExtensions.border(PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, topPadding, 0.0F, 0.0F, 13), ResourceHelpers.dimensionResource(composer2, 2131165612),
                        ResourceHelpers.colorResource(2131100654, composer2, 0), RoundedShapes.roundedCornerShape(ResourceHelpers.dimensionResource(composer2, 2131165627))), 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166453),
                        0.0F, ResourceHelpers.dimensionResource(composer2, 2131166452), 5);
                ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, horizontalAlignment, composer2, 48);
                int hashCode = Long.hashCode(composer2.compoundKeyHash);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                Modifier2 materialized = ApiFeatures.materialize(composer2, boxModifier);
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
                } else {
                    composer2.useNode();
                }
                UpdaterOps.set(composer2, columnPolicy, NodeSetters.SET_MEASURE_POLICY);
                UpdaterOps.set(composer2, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
                UpdaterOps.set(composer2, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
                UpdaterOps.end(composer2);
                UpdaterOps.set(composer2, materialized, NodeSetters.SET_MODIFIER);
                // State's slot is passed with bit 8 added so it is again compared by identity. The
                // textStyles and focusMode slots are passed unchanged.
                ErrorOverlayReportInstruction(state, textStyles, focusMode, PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166438), 0.0F, 0.0F, 13), composer2,
                        fullDirty & 0x380 | (fullDirty & 0xe | 8 | fullDirty & 0x70));
                String errorCode = state.errorCode;
                Modifier2 errorCodeModifier = PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166435), 0.0F, 0.0F, 13);
                // 0x3f0 keeps slots 1 and 2 (textStyles and focusMode), which have the same
                // positions in ErrorDetails and ErrorOverlayFooter. Slot 0 is left empty because
                // errorCode and sessionId are new values there and must be compared.
                int forwardedFlags = fullDirty & 0x3f0;
                ErrorDetails(errorCode, textStyles, focusMode, errorCodeModifier, composer2, forwardedFlags);
                ErrorOverlayFooter(state.sessionId, textStyles, focusMode, PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166445), 0.0F, 0.0F, 13), composer2, forwardedFlags);
                composer2.end(true);
                composer2.end(false);
            } else if (config.showSessionId) {
                composer2.startReplaceGroup(-473482411);
                Modifier2 instructionModifier = PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166441), 0.0F, 0.0F, 13);
                int focusFlags = fullDirty & 0x380;
                ErrorOverlayReportInstruction(state, textStyles, focusMode, instructionModifier, composer2, fullDirty & 0xe | 8 | fullDirty & 0x70 | focusFlags);
                // defaults is 0, so ErrorOverlaySessionId uses the padding modifier as passed.
                // focusFlags carries focusMode in slot 2 for both calls.
                ErrorOverlaySessionId(state.sessionId, textStyles.code, focusMode, PaddingModifiers.paddingDefault(modifierDefaults, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166444), 0.0F, 0.0F, 13), composer2, focusFlags, 0);
                composer2.end(false);
            } else {
                // With neither flag nothing is drawn, but an empty replace group still keeps this
                // branch apart from the other two.
                composer2.startReplaceGroup(-472803759);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorOverlayBodyScope(state, textStyles, focusMode, showSupportLink, changed);
        }
    }

    /**
     * Starts a launched effect that uses the text, the accessibility mode and a View taken from a
     * composition local. The effect is keyed on text and accessibilityMode, so a new text or mode
     * restarts it and the same text is not delivered again on a plain recomposition.
     */
    public static final void AnnounceForAccessibility(String text, int accessibilityMode, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1986431962);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(accessibilityMode) ? 32 : 16;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            View view = (View) composer2.consume(AndroidCompositionLocals_androidKt.f);
            // (dirty & 0xe) == 4 and (dirty & 0x70) == 32 mean the text or the mode reported
            // changed. A different View instance also forces a new effect object.
            boolean keysChanged = (dirty & 0xe) == 4 | (dirty & 0x70) == 32 | composer2.changedInstance(view);
            Object remembered = composer2.rememberedValue();
            if (keysChanged || remembered == ComposerConstants.EMPTY) {
                AnnounceEffect effect = new AnnounceEffect(text, accessibilityMode, view, null, (byte) 0);
                composer2.updateRememberedValue(effect);
                remembered = effect;
            }
            Effects.launchedEffect(text, accessibilityMode, (Function2) remembered, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new AnnounceScope(text, accessibilityMode, changed, (byte) 0);
        }
    }

    /**
     * A bottom-aligned row with the session id label and the session id box, drawn in the details
     * panel.
     */
    public static final void ErrorOverlayFooter(String sessionId, ErrorOverlayTextStyles textStyles, boolean focusMode, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(388763966);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(textStyles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            VerticalAlignment verticalAlignment = Alignments.BOTTOM;
            RowMeasurePolicy measurePolicy = RowLayout.measurePolicy(Arrangements.START, verticalAlignment, composer2, 48);
            int hashCode = Long.hashCode(composer2.compoundKeyHash);
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier2 materialized = ApiFeatures.materialize(composer2, modifier);
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            UpdaterOps.set(composer2, measurePolicy, NodeSetters.SET_MEASURE_POLICY);
            UpdaterOps.set(composer2, localMap, NodeSetters.SET_COMPOSITION_LOCALS);
            UpdaterOps.set(composer2, hashCode, NodeSetters.SET_COMPOSITE_KEY_HASH);
            UpdaterOps.end(composer2);
            UpdaterOps.set(composer2, materialized, NodeSetters.SET_MODIFIER);
            TextStyle labelStyle = textStyles.label;
            // The label gets start and end padding, each from its own dimension resource.
            float startPadding = ResourceHelpers.dimensionResource(composer2, 2131166449);
            float endPadding = ResourceHelpers.dimensionResource(composer2, 2131165626);
            ErrorOverlayMessageText(2132018577, labelStyle, focusMode, PaddingModifiers.paddingDefault(ModifierDefaults.INSTANCE, startPadding, 0.0F, endPadding, 0.0F, 10), composer2, dirty & 0x380);
            // A null modifier with defaults bit 8 makes ErrorOverlaySessionId use the default
            // modifier. dirty & 0x38e passes sessionId's slot 0 and focusMode's slot 2. The
            // textStyles slot is dropped because only textStyles.code is passed.
            ErrorOverlaySessionId(sessionId, textStyles.code, focusMode, null, composer2, dirty & 0x38e, 8);
            composer2.end(true);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorDetailsScope(sessionId, textStyles, focusMode, modifier, changed, (byte) 0);
        }
    }

    /**
     * Draws the session id in a bordered, rounded box with the "ErrorOverlaySessionId" tag. In
     * focus mode it adds a semantics block built from a lambda that captures the id.
     */
    public static final void ErrorOverlaySessionId(String sessionId, TextStyle style, boolean focusMode, Modifier2 modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-868593954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(sessionId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        // defaults bit 8 marks the modifier as omitted. Its slot is then filled with 0xc00 so it
        // is never compared, and the default modifier instance replaces it once the body runs.
        int modifierDefault = defaults & 8;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 extraModifier = ModifierDefaults.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = extraModifier;
            }
            float endPadding = ResourceHelpers.dimensionResource(composer2, 2131166443);
            float verticalPadding = ResourceHelpers.dimensionResource(composer2, 2131166448);
            Modifier2 taggedModifier = ModifierExtensions.testTag(currentModifier, "ErrorOverlaySessionId");
            if (focusMode) {
                composer2.startReplaceGroup(896040073);
                // (dirty & 0xe) == 4 means sessionId changed, so the capturing lambda is rebuilt
                // with the new id rather than keeping the old one.
                boolean sessionIdChanged = (dirty & 0xe) == 4;
                Object remembered = composer2.rememberedValue();
                if (sessionIdChanged || remembered == ComposerConstants.EMPTY) {
                    remembered = new StringCapturingLambda(sessionId, (byte) 22);
                    composer2.updateRememberedValue(remembered);
                }
                extraModifier = ModifierUtils.semantics(extraModifier, false, (Function1) remembered);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(896165716);
                composer2.end(false);
            }
            // Modifiers in order: tag and optional semantics, the accessibility modifier, outer
            // end padding, a 0.5 border with a resource color and rounded shape, then inner
            // padding whose third value is a dimension minus endPadding. Example: with values 16
            // and 4 the inner value is 12, so 16 in total lies between the text and the next
            // element. dirty << 18 & 0x1c00000 moves style's slot to the position text expects.
            TextComposables.text(sessionId, PaddingModifiers.padding(ModifierExtensions.border(PaddingModifiers.paddingDefault(AnnounceForAccessibilityModifier(taggedModifier.then(extraModifier), focusMode), 0.0F, 0.0F, endPadding, 0.0F, 11), 0.5F, ResourceHelpers.colorResource(2131100653, composer2, 0),
                    RoundedShapes.roundedCornerShape(ResourceHelpers.dimensionResource(composer2, 2131165617))), ResourceHelpers.dimensionResource(composer2, 2131166447), verticalPadding, ResourceHelpers.dimensionResource(composer2, 2131166446) - endPadding, verticalPadding), 0L,
                    null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, style, composer2, dirty & 0xe,
                    dirty << 18 & 0x1c00000, 130044);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart lambda gets currentModifier and the original defaults. After a full run
            // with the modifier omitted, that is the default instance.
            scopeUpdate.block = new SessionIdScope(sessionId, style, focusMode, currentModifier, changed, defaults);
        }
    }

    /**
     * Shows the report instruction only when config has both a non-null reportInstructionRes and
     * showReportInstruction set; otherwise only an empty group is emitted. The text is a plain
     * string resource wrapped as AnnotatedString, not HTML-parsed.
     */
    public static final void ErrorOverlayReportInstruction(ErrorOverlayState state, ErrorOverlayTextStyles textStyles, boolean focusMode, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1425954401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer2.changed(state) : composer2.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(textStyles) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ErrorOverlayConfig config = state.config;
            Number instructionRes = config.reportInstructionRes;
            if (instructionRes == null || !config.showReportInstruction) {
                instructionRes = null;
            }
            if (instructionRes == null) {
                composer2.startReplaceGroup(914284590);
                composer2.end(false);
            } else {
                composer2.startReplaceGroup(914284591);
                int resId = instructionRes.intValue();
                AnnotatedString text = new AnnotatedString(ResourceHelpers.stringResource(resId, composer2, 0));
                TextStyle style = textStyles.reportInstruction;
                Modifier2 sizeModifier = ModifierDefaults.INSTANCE;
                // Only outside focus mode does the text get a minimum size; both branches share
                // the end(false) below.
                if (focusMode) {
                    composer2.startReplaceGroup(-1767397043);
                } else {
                    composer2.startReplaceGroup(-1767325464);
                    sizeModifier = SizeModifiers.minSizeDefault(sizeModifier, 0.0F, ResourceHelpers.dimensionResource(composer2, 2131166454), 1);
                }
                composer2.end(false);
                // The caller's modifier comes first, then the optional minimum size, then
                // symmetric horizontal padding. dirty << 3 & 0x1c00 moves focusMode from slot 2 to
                // slot 3, and 0x180 fills the testTag slot.
                ErrorOverlayText(text, style, "ErrorOverlayReportInstruction", focusMode, PaddingModifiers.paddingSymmetricDefault(modifier.then(sizeModifier), ResourceHelpers.dimensionResource(composer2, 2131166442), 0.0F, 2), composer2,
                        dirty << 3 & 0x1c00 | 0x180);
                composer2.end(false);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposableRestartLambda(state, textStyles, focusMode, modifier, changed, (byte) 4);
        }
    }

    /**
     * Resolves a string resource and draws it as plain text with the focus-dependent accessibility
     * modifier. ErrorDetails uses it for the error code label and ErrorOverlayFooter for the
     * session id label.
     */
    public static final void ErrorOverlayMessageText(int textRes, TextStyle style, boolean focusMode, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-2006216241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changed(focusMode) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // dirty & 0xe is passed as stringResource's changed mask for textRes. dirty << 18 &
            // 0x1c00000 moves style's slot to the position text expects.
            TextComposables.text(ResourceHelpers.stringResource(textRes, composer2, dirty & 0xe), AnnounceForAccessibilityModifier(modifier, focusMode), 0L, null, 0L, null, null, null, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, style, composer2, 0, dirty << 18 & 0x1c00000, 130044);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MessageTextScope(textRes, style, focusMode, modifier, changed);
        }
    }

    /**
     * Hosts a view through AndroidViews.androidView. Its factory is created once, and a remembered
     * update lambda holds the text, a one-element handled flag and the latest onLoaded and
     * onMessage callbacks. Changing reloadKey replaces the flag array, which in turn rebuilds the
     * update lambda.
     */
    public static final void ErrorOverlayEffect(Modifier2 modifier, String text, Function1 onMessage, Function0 onLoaded, Composer composer, int reloadKey, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-935346704);
        int dirty = changed | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(text) ? 32 : 16) | (composer2.changed(reloadKey) ? 256 : 128)
                | (composer2.changedInstance(onLoaded) ? 2048 : 1024);
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // rememberUpdatedState lets the update lambda read the newest callbacks through state
            // holders, so a new onLoaded or onMessage does not have to rebuild the view.
            MutableValue latestOnLoaded = StateFactory.rememberUpdatedState(onLoaded, composer2);
            MutableValue latestOnMessage = StateFactory.rememberUpdatedState(onMessage, composer2);
            // (dirty & 0x380) == 256 means reloadKey changed; a fresh array holding false then
            // replaces handled.
            boolean keyChanged = (dirty & 0x380) == 256;
            Object remembered = composer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (keyChanged || remembered == empty) {
                remembered = new boolean[]{false};
                composer2.updateRememberedValue(remembered);
            }
            // The one-element array acts as a mutable flag shared with the update lambda. Because
            // a new reloadKey yields a new array, changedInstance below sees a different object
            // and the lambda is rebuilt.
            boolean[] handled = (boolean[]) remembered;
            Object rememberedFactory = composer2.rememberedValue();
            // The factory captures only a byte tag, so it is created once and never rebuilt.
            if (rememberedFactory == empty) {
                rememberedFactory = new StatelessLambda((byte) 13);
                composer2.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            boolean textChanged = (dirty & 0x70) == 32;
            // The update lambda is rebuilt when text changed, when the handled array is a new
            // instance, or when either updated-state holder reports a change.
            boolean updateChanged = composer2.changed(latestOnLoaded) | textChanged | composer2.changed(latestOnMessage) | composer2.changedInstance(handled);
            Object rememberedUpdate = composer2.rememberedValue();
            if (updateChanged || rememberedUpdate == empty) {
                rememberedUpdate = new MultiCaptureLambda(text, handled, latestOnLoaded, latestOnMessage, (byte) 15);
                composer2.updateRememberedValue(rememberedUpdate);
            }
            // dirty << 3 & 0x70 moves modifier's slot 0 into slot 1 for androidView, and 6 fills
            // slot 0 for the factory.
            AndroidViews.androidView(factory, modifier, (Function1) rememberedUpdate, composer2, dirty << 3 & 0x70 | 6, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ErrorOverlayEffectScope(modifier, text, reloadKey, onLoaded, onMessage, changed);
        }
    }

    /**
     * Parses an HTML string resource into annotated text, with links in a resource color and
     * underlined, and draws it with the "ErrorOverlaySupportUrl" tag. Its own semantics replace
     * the text's, built from the parsed text, the first URL link and the latest click callback.
     * The whole element is focusable as one unit.
     */
    public static final void ErrorOverlaySupportLink(int textRes, TextStyle style, Function2 onLinkClick, Modifier2 modifier, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-362956082);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer2.changed(textRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.changed(style) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onLinkClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changed(modifier) ? 2048 : 1024;
        }
        if (composer2.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The click callback is read through updated state, so the remembered link handler and
            // semantics keep working after onLinkClick changes.
            MutableValue latestOnLinkClick = StateFactory.rememberUpdatedState(onLinkClick, composer2);
            String html = ResourceHelpers.stringResource(textRes, composer2, dirty & 0xe);
            long linkColor = ResourceHelpers.colorResource(2131100652, composer2, 0);
            // The parsed text is rebuilt only when the HTML string or the link color changes; a
            // new callback arrives through the updated state instead.
            boolean keysChanged = composer2.changed(html) | composer2.changed(linkColor);
            Object remembered = composer2.rememberedValue();
            Object empty = ComposerConstants.EMPTY;
            if (keysChanged || remembered == empty) {
                StateCapturingLambda linkHandler = new StateCapturingLambda(latestOnLinkClick, (byte) 6);
                // textHolder starts empty while the listener is built and receives the parsed text
                // right after fromHtml returns, so the listener can reach the text it belongs to.
                ValueHolder textHolder = new ValueHolder(0);
                remembered = HtmlText.fromHtml(html,
                        new LinkStyles(new SpanStyling(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.UNDERLINE, null,
                        61438), null, null, null), new SupportLinkListener(linkHandler, textHolder));
                textHolder.value = remembered;
                composer2.updateRememberedValue(remembered);
            }
            AnnotatedString text = (AnnotatedString) remembered;
            // The first link of the text is exposed to accessibility services
            AnnotationRange range = (AnnotationRange) CollectionsKt.firstOrNull(text.getLinkAnnotations(text.text.length()));
            LinkTarget linkTarget;
            // Only a UrlLink produces a target; any other annotation type, or no link at all,
            // gives null. Example: text "Contact support" with a UrlLink over 8..15 gives the
            // label "support" and that link's url.
            if (range != null) {
                Object item = range.item;
                UrlLink urlLink;
                if (item instanceof UrlLink) {
                    urlLink = (UrlLink) item;
                } else {
                    urlLink = null;
                }
                if (urlLink != null) {
                    linkTarget = new LinkTarget(urlLink.url, text.text.substring(range.start, range.end));
                } else {
                    linkTarget = null;
                }
            } else {
                linkTarget = null;
            }
            Modifier2 taggedModifier = ModifierExtensions.testTag(modifier, "ErrorOverlaySupportUrl");
            // The semantics block is rebuilt when the text, the link target or the callback holder
            // changes.
            boolean semanticsChanged = composer2.changed(text) | composer2.changed(linkTarget) | composer2.changed(latestOnLinkClick);
            Object rememberedSemantics = composer2.rememberedValue();
            if (semanticsChanged || rememberedSemantics == empty) {
                rememberedSemantics = new SupportLinkSemantics(text, linkTarget, latestOnLinkClick, (byte) 0);
                composer2.updateRememberedValue(rememberedSemantics);
            }
            // clearAndSetSemantics replaces the text's own semantics with the remembered block,
            // and the element is then made focusable.
            TextComposables.annotatedText(text, FocusModifiers.focusableDefault(ModifierUtils.clearAndSetSemantics(taggedModifier, (Function1) rememberedSemantics), false, null, 3), 0L, 0L, 0L, new TextAlignment(3), 0L, 0, false, 0, 0,
                    null, null, style, composer2, 0, dirty << 21 & 0xe000000, 261116);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new SupportLinkScope(textRes, style, onLinkClick, modifier, changed);
        }
    }

    /**
     * Builds the spoken summary from the same rules the screen uses. Title and message are always
     * included. The support link is included only outside focus mode with the config flag and a
     * resource. The instruction needs a resource and showReportInstruction. The error code label,
     * error code and session id label need showDetails, and the session id needs showDetails or
     * showSessionId. The function opens no restart group, so its replace groups sit inside the
     * caller's group.
     */
    public static final String ErrorOverlayDescription(ErrorOverlayState state, boolean focusMode, Composer composer, int changed) {
        ErrorOverlayConfig config = state.config;
        String title = ErrorOverlayResourceString(composer, state.titleRes).text;
        String message = ErrorOverlayMessageAnnotated(state, composer).text;
        Number supportLinkRes = state.supportLinkRes;
        if (supportLinkRes == null || focusMode || !config.showSupportLink || supportLinkRes == null) {
            supportLinkRes = null;
        }
        String supportLink;
        if (supportLinkRes == null) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            // Separate group keys for the null and non-null branches keep this conditional
            // resource read from shifting the caller's later slots.
            composer2.startReplaceGroup(354742809);
            composer2.end(false);
            supportLink = null;
        } else {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(354742810);
            supportLink = ErrorOverlayResourceString(composer2, supportLinkRes.intValue()).text;
            composer2.end(false);
        }
        Number instructionRes = config.reportInstructionRes;
        boolean showDetails = config.showDetails;
        if (instructionRes == null || !config.showReportInstruction) {
            instructionRes = null;
        }
        String instruction;
        if (instructionRes == null) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(354886339);
            composer2.end(false);
            instruction = null;
        } else {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(354886340);
            instruction = ResourceHelpers.stringResource(instructionRes.intValue(), composer2, 0);
            composer2.end(false);
        }
        // The labels are resolved on every call and then dropped when details are hidden, so the
        // number of stringResource calls stays the same in both cases.
        String errorCodeLabel = ResourceHelpers.stringResource(2132018531, composer, 0);
        if (!showDetails) {
            errorCodeLabel = null;
        }
        String errorCode = state.errorCode;
        if (!showDetails) {
            errorCode = null;
        }
        String sessionIdLabel = ResourceHelpers.stringResource(2132018577, composer, 0);
        if (!showDetails) {
            sessionIdLabel = null;
        }
        String sessionId = state.sessionId;
        // Example: showDetails false and showSessionId true give title, message and the bare
        // session id, matching what ErrorOverlayBody draws in that case.
        if (!showDetails && !config.showSessionId) {
            sessionId = null;
        }
        // Null entries are removed first, and only the remaining strings are passed on, together
        // with ". " as the separator argument. Example: with everything optional hidden, two
        // strings remain, the title text and the message text.
        return CollectionsKt.W(ArrayUtil.filterNotNull(new String[]{title, message, supportLink, instruction, errorCodeLabel, errorCode, sessionIdLabel, sessionId}), ". ", null, null, null, 62);
    }

    /**
     * Resolves a string resource and parses it through HtmlText.fromHtml with no link styles and
     * no listener. The title and the description's support-link text use this.
     */
    public static final AnnotatedString ErrorOverlayResourceString(Composer composer, int resId) {
        return HtmlText.fromHtml(ResourceHelpers.stringResource(resId, composer, 0), null, null);
    }

    /**
     * Joins the message and the optional detail with two HTML line breaks before parsing. Example:
     * message "No signal" and detail "Check cable" become "No signal<br/><br/>Check cable". A
     * missing message becomes the empty string, so a lone detail still starts with the two breaks.
     */
    public static final AnnotatedString ErrorOverlayMessageAnnotated(ErrorOverlayState state, Composer composer) {
        Number messageRes = state.messageRes;
        String message;
        if (messageRes == null) {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(-1064714173);
            composer2.end(false);
            message = null;
        } else {
            ComposerImpl composer2 = (ComposerImpl) composer;
            composer2.startReplaceGroup(-1064714172);
            message = ResourceHelpers.stringResource(messageRes.intValue(), composer2, 0);
            composer2.end(false);
        }
        if (message == null) {
            message = "";
        }
        Number detailRes = state.detailRes;
        ComposerImpl composer2 = (ComposerImpl) composer;
        String detail;
        if (detailRes == null) {
            composer2.startReplaceGroup(-1064633821);
            composer2.end(false);
            detail = null;
        } else {
            composer2.startReplaceGroup(-1064633820);
            detail = ResourceHelpers.stringResource(detailRes.intValue(), composer2, 0);
            composer2.end(false);
        }
        return HtmlText.fromHtml(detail != null ? TextConcat.join(message, "<br/><br/>", detail) : message, null, null);
    }

    /**
     * In focus mode the element only becomes focusable. Otherwise a semantics block built from
     * StatelessLambda(11) is attached instead, and this function does not make the element
     * focusable.
     */
    public static final Modifier2 AnnounceForAccessibilityModifier(Modifier2 modifier, boolean focusMode) {
        if (focusMode) {
            return FocusModifiers.focusableDefault(modifier, false, null, 3);
        }
        return ModifierUtils.semantics(modifier, false, new StatelessLambda((byte) 11));
    }
}
