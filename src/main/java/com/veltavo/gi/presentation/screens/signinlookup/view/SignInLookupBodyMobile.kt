/*
 * Builds a mobile sign-in lookup screen as Compose UI. An outer column holds a top bar and a
 * vertically scrolling inner column; the inner column shows the header, an optional banner,
 * optional username and email fields, a continue button, optional secondary heading, body, restore
 * button and help link, and a password field blocked from touch, focus and accessibility.
 * SignInLookupBodyMobile calls Header for the title and description. Both functions read
 * `changed`/`changed1` bitmasks to decide whether their body can be skipped, and both register an
 * updateBlock that re-runs them with the same arguments. The keyboard Done action and the continue
 * button share one path: clear focus through the FocusManager, then run
 * state.continueButton.onClick.
 */
package com.veltavo.gi.presentation.screens.signinlookup.view

import androidx.compose.ui.input.pointer.PointerInputEventHandler

import com.veltavo.gi.presentation.accessibility.SemanticsKt
import com.veltavo.gi.presentation.components.state.ButtonState
import com.veltavo.gi.presentation.components.state.HtmlTextLabelState
import com.veltavo.gi.presentation.components.state.InlineBannerState
import com.veltavo.gi.presentation.components.state.OmniIdTextFieldState
import com.veltavo.gi.presentation.components.state.TextFormFieldState
import com.veltavo.gi.presentation.components.state.TextLabelState
import com.veltavo.gi.presentation.components.state.UrlButtonState
import com.veltavo.gi.presentation.components.ui.beam.ButtonsKt
import com.veltavo.gi.presentation.components.ui.beam.EmailTextFieldKt
import com.veltavo.gi.presentation.components.ui.beam.HtmlText3Kt
import com.veltavo.gi.presentation.components.ui.beam.InlineBannerKt
import com.veltavo.gi.presentation.components.ui.beam.OmniIdTextFieldKt
import com.veltavo.gi.presentation.components.ui.beam.PasswordTextFieldKt
import com.veltavo.gi.presentation.components.ui.beam.TextLabelsKt
import com.veltavo.gi.presentation.components.ui.beam.TopBarKt
import com.veltavo.gi.presentation.components.ui.shared.SpacerKt
import com.veltavo.gi.presentation.screens.signinlookup.state.SignInLookupContentState
import com.veltavo.gi.presentation.theme.GiTheme

import unnamed.ListBuilders as a

import unnamed.Alignments
import unnamed.Arrangements
import unnamed.BannerSpacers
import unnamed.ButtonSpacers
import unnamed.ChangedFlags
import unnamed.ColumnMeasuring
import unnamed.ComposedModifiers
import androidx.compose.runtime.Composer
import unnamed.ComposerDefaults
import unnamed.ComposerImpl
import unnamed.CompositionLocals
import unnamed.EmptyModifier
import unnamed.FieldSpacers
import androidx.compose.ui.focus.FocusManager
import unnamed.FocusModifiers
import androidx.compose.ui.focus.FocusProperties
import unnamed.GroupSpacing
import unnamed.HeadingSpacers
import androidx.compose.ui.Alignment
import unnamed.KeyHashUpdater
import androidx.compose.foundation.text.KeyboardActionScope
import unnamed.KeyboardCallbacks
import unnamed.KeyboardSettings
import unnamed.LayerModifiers
import unnamed.LayoutNodes
import unnamed.ListBuilders
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.Modifier
import unnamed.NodeFactory
import unnamed.NodeSetter
import unnamed.NodeSetters
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import unnamed.PointerInputModifiers
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.runtime.ScopeUpdateScope
import unnamed.ScrollModifiers
import unnamed.SemanticsModifiers
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import unnamed.SemanticsSettings
import unnamed.SizeModifiers
import unnamed.TextAlignment
import unnamed.Updater
import androidx.compose.foundation.layout.Arrangement
import unnamed.currentCompositionLocalMap
import unnamed.end
import unnamed.setCanFocus
import unnamed.shouldExecute
import unnamed.updateBlock

/**
 * Emits a horizontally centred column with state.header as a medium heading, a theme spacer, and
 * state.description as body text. The caller's modifier goes to the heading only; the column
 * itself materializes EmptyModifier.
 */
fun Header(
    state: SignInLookupContentState,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(-1747545059)
    // Bits 0x6 carry the state parameter: unless the caller already set them, the state is
    // compared (by instance when bit 8 is set), giving 4 when it differs and 2 when it matches;
    // e.g. changed = 0 with an equal state gives dirty = 2.
    var dirty = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 4 else 2)
    } else {
        changed
    }
    // Bit 2 of changed1 marks the modifier as omitted; its bits then read 0x30 and the modifier is
    // replaced by EmptyModifier inside the body.
    val modifierDefault = changed1 and 2
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or if (composerImpl.changed(modifier)) 32 else 16
    }
    // With both parameters reported equal, dirty is 2 or 16 = 18, so (dirty and 0x13) equals 18
    // and the second argument is false; when shouldExecute declines, the whole group is skipped.
    if (composerImpl.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val layoutDirection: Alignment.Horizontal = Alignments.centerHorizontally
        val measurePolicy: MeasurePolicy = ColumnMeasuring.measurePolicy(Arrangements.top, layoutDirection, composerImpl, 48)
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val stateHolder: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val finalMerged = ComposedModifiers.materialize(composerImpl, emptyModifier)

        // A new layout node is created only while inserting; otherwise the existing one is reused,
        // and the setters below rewrite its measure policy, local map, key hash and modifier so a
        // reused node carries the current values.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNodes.factory)
        } else {
            composerImpl.useNode()
        }

        Updater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy)
        Updater.set(composerImpl, stateHolder, NodeSetters.setLocalMap)
        Updater.set(composerImpl, hashCode, NodeSetters.setKeyHash)
        Updater.syncKeyHash(composerImpl)
        Updater.set(composerImpl, finalMerged, NodeSetters.setModifier)

        // 8 or (dirty and 0x70) forwards the modifier's change bits to the heading together with a
        // fixed flag.
        TextLabelsKt.HeadingMdLabel_xQ94F5I(
            state.header, currentModifier, null, null, TextAlignment(3), 0, false, 0, composerImpl,
            8 or (dirty and 0x70), 236
        )

        HeadingSpacers.spaceAfterHeading(6, 0, composerImpl, composerImpl, GiTheme)
        TextLabelsKt.BodyMdLabel_xQ94F5I(
            state.description, null, null, null, TextAlignment(3), 0, false, 0, composerImpl, 8, 238
        )
        // Closes the column node opened above; it must pair with startReusableNode.
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }

    // The scope is non-null only when this group can be recomposed on its own; the stored block
    // re-invokes Header with the same state, modifier and changed1, with bit 1 added to changed.
    val endRestartGroup: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = { nextComposer, _ ->
            Header(state, currentModifier, nextComposer, ChangedFlags.update(changed or 1), changed1)
        }
    }
}

/**
 * The caller's modifier is applied to the scrolling inner column, not to the outer column that
 * also holds the top bar.
 */
fun SignInLookupBodyMobile(
    modifier: Modifier?,
    state: SignInLookupContentState,
    onBackClick: () -> Unit,
    composer: Composer?,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.startRestartGroup(2135321430)
    // Bit 1 of changed1 marks the modifier as defaulted, which sets its dirty bits to 6 and later
    // swaps in EmptyModifier.
    val modifierDefault = changed1 and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // State change bits sit at 0x30: 32 when the state differs, 16 when equal; bit 0x40 asks for
    // an instance comparison instead.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composerImpl.changed(state) else composerImpl.changedInstance(state)) 32 else 16)
    }
    // onBackClick's bits sit at 0x180: 256 when a different lambda instance arrives, 128 when it
    // is the same one.
    val dirtyAll = if ((changed and 0x180) == 0) dirty or (if (composerImpl.changedInstance(onBackClick)) 256 else 128) else dirty
    // 146 is 2 or 16 or 128, the value reached when modifier, state and onBackClick are all
    // reported equal, which makes the second argument false.
    if (composerImpl.shouldExecute(dirtyAll and 1, (dirtyAll and 0x93) != 146)) {
        val emptyModifier = EmptyModifier.INSTANCE
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }

        // Read once here and captured by the Done and continue lambdas below, which is why those
        // lambdas are rebuilt when this instance changes.
        val focusManager = composerImpl.consume(CompositionLocals.localFocusManager) as FocusManager
        val layoutDirection: Alignment.Horizontal = Alignments.centerHorizontally
        val arrangement: Arrangement.Vertical = Arrangements.top
        // The same arrangement and alignment are reused for the inner scrolling column.
        val measurePolicy: MeasurePolicy = ColumnMeasuring.measurePolicy(arrangement, layoutDirection, composerImpl, 48)
        val hashCode = composerImpl.compoundKeyHash.hashCode()
        val stateHolder: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val finalMerged = ComposedModifiers.materialize(composerImpl, emptyModifier)

        composerImpl.startReusableNode()
        val inserting = composerImpl.inserting
        // The factory and setters are held in locals so the inner column node below reuses them.
        val nodeFactory: NodeFactory = LayoutNodes.factory
        if (inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }

        val setMeasurePolicy: NodeSetter = NodeSetters.setMeasurePolicy
        Updater.set(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap: NodeSetter = NodeSetters.setLocalMap
        Updater.set(composerImpl, stateHolder, setLocalMap)
        val setKeyHash: NodeSetter = NodeSetters.setKeyHash
        Updater.set(composerImpl, hashCode, setKeyHash)
        Updater.syncKeyHash(composerImpl)
        val setModifier: NodeSetter = NodeSetters.setModifier
        Updater.set(composerImpl, finalMerged, setModifier)

        // (dirtyAll shl 3) and 0x1C00 moves onBackClick's bits from 0x180 to 0xC00 before handing
        // them to TopBar; e.g. 128 becomes 1024.
        TopBarKt.TopBar_cf5BqRc(null, null, 0L, onBackClick, composerImpl, (dirtyAll shl 3) and 0x1C00, 7)

        // Scrolling uses a remembered scroll state, so the scroll position survives recomposition;
        // the caller's modifier is the base of this chain.
        val paddingModifier = ScrollModifiers.verticalScroll(
            currentModifier, ScrollModifiers.rememberScrollState(composerImpl), true, true
        )
        val paddingPolicy: MeasurePolicy = ColumnMeasuring.measurePolicy(arrangement, layoutDirection, composerImpl, 48)
        val paddingHashCode = composerImpl.compoundKeyHash.hashCode()
        val paddingHolder: CompositionLocalMap = composerImpl.currentCompositionLocalMap()
        val paddingComposition = ComposedModifiers.materialize(composerImpl, paddingModifier)

        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }

        Updater.set(composerImpl, paddingPolicy, setMeasurePolicy)
        Updater.set(composerImpl, paddingHolder, setLocalMap)
        // Sets the key hash and syncs it in one call, matching the separate set and syncKeyHash
        // steps for the outer node.
        KeyHashUpdater.setAndSync(paddingHashCode, composerImpl, setKeyHash, composerImpl)
        Updater.set(composerImpl, paddingComposition, setModifier)

        val theme = GiTheme
        // Top padding inside the scroll area before the header.
        SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composerImpl, 6).getUniversal11_D9Ej5fM(), composerImpl, 0)

        // Stays null unless the banner branch runs; it picks which spacing follows.
        var bannerShown: Unit? = null
        // (dirtyAll shr 3) and 0xE shifts the state's bits from 0x70 down to 0xE, so 16 becomes 2;
        // changed1 = 2 tells Header its modifier is omitted.
        Header(state, null, composerImpl, SignInLookupContentState.STABILITY or ((dirtyAll shr 3) and 0xE), 2)
        val banner = state.banner
        // Each optional section opens a replace group in both branches, with adjacent keys, so
        // switching a value between null and non-null replaces that group rather than shifting
        // later slots.
        if (banner == null) {
            composerImpl.startReplaceGroup(-1488295163)
            composerImpl.end(false)
        } else {
            // startGroupSpacing opens the banner's group before returning the spacing value; that
            // group is closed by end(false) after the banner and its trailing spacer.
            SpacerKt.VSpacer_8Feqmps(
                GroupSpacing.startGroupSpacing(-1488295162, 6, composerImpl, composerImpl, theme), composerImpl, 0
            )
            InlineBannerKt.InlineBanner(null, banner, null, null, composerImpl, InlineBannerState.STABILITY shl 3, 13)
            BannerSpacers.spaceAfterBanner(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
            bannerShown = Unit
        }
        // Without a banner a larger universal32 spacer follows the header; with one,
        // spaceAfterBanner has already added spacing and only an empty group is emitted.
        if (bannerShown == null) {
            composerImpl.startReplaceGroup(-1488117904)
            SpacerKt.VSpacer_8Feqmps(theme.getSpacing(composerImpl, 6).getUniversal32_D9Ej5fM(), composerImpl, 0)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(1476010774)
            composerImpl.end(false)
        }

        val username: OmniIdTextFieldState? = state.username
        // Sentinel returned by rememberedValue when the slot holds nothing yet.
        val empty: Any = ComposerDefaults.empty
        if (username == null) {
            composerImpl.startReplaceGroup(-1488000229)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1488000228)
            val fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            val keyboardOptions = KeyboardSettings(0, 7, 119)
            // The Done lambda is rebuilt when the FocusManager instance changes or the state is
            // known to differ (bits 0x70 equal 32), or, when bit 0x40 asks for it, the state
            // instance differs; otherwise the remembered lambda is reused.
            val invalid = composerImpl.changedInstance(focusManager) or
                ((dirtyAll and 0x70) == 32 || (dirtyAll and 0x40) != 0 && composerImpl.changedInstance(state))
            var onDone: Any? = composerImpl.rememberedValue()
            if (invalid || onDone === empty) {
                // Reads state.continueButton at call time, so pressing Done runs whatever continue
                // action is current after clearing focus.
                onDone = { _: KeyboardActionScope ->
                    focusManager.clearFocus()
                    state.continueButton.onClick.invoke()
                }
                composerImpl.updateRememberedValue(onDone)
            }
            val onDoneAction = onDone as (KeyboardActionScope) -> Unit
            OmniIdTextFieldKt.OmniIdTextField(
                fieldModifier, username, null, null, KeyboardCallbacks(onDoneAction, null, null, null, 62),
                keyboardOptions, composerImpl, 196678, 12
            )
            FieldSpacers.spaceAfterField(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
        }

        // Mirrors the username block with its own remembered Done lambda; when both fields are
        // non-null both are shown, username first.
        val email: TextFormFieldState? = state.email
        if (email == null) {
            composerImpl.startReplaceGroup(-1487374339)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1487374338)
            val fieldModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0f)
            val keyboardOptions = KeyboardSettings(0, 7, 119)
            val invalid = composerImpl.changedInstance(focusManager) or
                ((dirtyAll and 0x70) == 32 || (dirtyAll and 0x40) != 0 && composerImpl.changedInstance(state))
            var onDone: Any? = composerImpl.rememberedValue()
            if (invalid || onDone === empty) {
                onDone = { _: KeyboardActionScope ->
                    focusManager.clearFocus()
                    state.continueButton.onClick.invoke()
                }
                composerImpl.updateRememberedValue(onDone)
            }
            val onDoneAction = onDone as (KeyboardActionScope) -> Unit
            EmailTextFieldKt.EmailTextField(
                fieldModifier, email, null, null, KeyboardCallbacks(onDoneAction, null, null, null, 62),
                keyboardOptions, composerImpl, 196678, 12
            )
            FieldSpacers.spaceAfterField(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
        }

        val continueButton: ButtonState = state.continueButton
        // Uses the same invalidation rule as the Done lambdas, so the wrapped click is rebuilt
        // only when focus manager or state changes.
        val invalid = composerImpl.changedInstance(focusManager) or
            ((dirtyAll and 0x70) == 32 || (dirtyAll and 0x40) != 0 && composerImpl.changedInstance(state))
        var onContinue: Any? = composerImpl.rememberedValue()
        if (invalid || onContinue === empty) {
            onContinue = {
                focusManager.clearFocus()
                state.continueButton.onClick.invoke()
            }
            composerImpl.updateRememberedValue(onContinue)
        }
        // copy keeps every other button field and swaps onClick for the wrapper that clears focus
        // first.
        val continueState = continueButton.copy(onClick = onContinue as () -> Unit)
        // listOfNotNull drops a null username or banner, so with both absent the semantics helper
        // receives an empty list.
        ButtonsKt.LoudButton(
            SemanticsKt.submitFormButtonErrorSemantics(
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                ListBuilders.listOfNotNull(state.username, state.banner),
                composerImpl,
                6
            ),
            continueState, null, null, null, null, null, composerImpl, 64, 124
        )
        // Spacing after the continue button is always added, whatever follows.
        ButtonSpacers.spaceAfterButton(6, 0, composerImpl, composerImpl, theme)

        val sam2Header: TextLabelState? = state.sam2Header
        if (sam2Header == null) {
            composerImpl.startReplaceGroup(-1486153435)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1486153434)
            // The secondary heading fills the width, unlike the main header's centred label.
            TextLabelsKt.HeadingXsLabel_xQ94F5I(
                sam2Header, SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), null, null, null, 0, false, 0,
                composerImpl, 56, 252
            )
            HeadingSpacers.spaceAfterHeading(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
        }

        val sam2Body: HtmlTextLabelState? = state.sam2Body
        if (sam2Body == null) {
            composerImpl.startReplaceGroup(-1485915510)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1485915509)
            // The body is HTML text at full width, followed by button-sized spacing.
            HtmlText3Kt.HtmlText3_5S0dG_Q(
                SizeModifiers.fillMaxWidth(emptyModifier, 1.0f), sam2Body, null, null, composerImpl, 70, 12
            )
            ButtonSpacers.spaceAfterButton(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
        }

        val restorePurchaseButton: ButtonState? = state.restorePurchaseButton
        if (restorePurchaseButton == null) {
            composerImpl.startReplaceGroup(-1485665278)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1485665277)
            // The ghost button's semantics are built from state.banner alone, unlike the continue
            // button which also takes the username.
            ButtonsKt.GhostButton(
                SemanticsKt.submitFormButtonErrorSemantics(
                    SizeModifiers.fillMaxWidth(emptyModifier, 1.0f),
                    a.c(state.banner),
                    composerImpl,
                    (InlineBannerState.STABILITY shl 3) or 6
                ),
                restorePurchaseButton, null, null, null, null, composerImpl, 64, 60
            )
            FieldSpacers.spaceAfterField(6, 0, composerImpl, composerImpl, theme)
            composerImpl.end(false)
        }

        val helpLink = state.helpLink
        if (helpLink == null) {
            composerImpl.startReplaceGroup(-1485296037)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1485296036)
            // The link's content comes from a shared composable lambda singleton rather than a
            // lambda built on each composition.
            ButtonsKt.TextLinkButton(
                helpLink, null, null, null,
                `ComposableSingletons$SignInLookupBodyMobileKt`.`getLambda$_1080113697$_libraries_global_identity_gisdk`(),
                null, false, composerImpl, UrlButtonState.STABILITY or 0x6000, 110
            )
            composerImpl.end(false)
        }

        // Added whether or not the help link is present, so the gap before the password area stays
        // constant.
        FieldSpacers.spaceAfterField(6, 0, composerImpl, composerImpl, theme)

        val password: TextFormFieldState? = state.password
        if (password == null) {
            composerImpl.startReplaceGroup(-1484827410)
            composerImpl.end(false)
        } else {
            composerImpl.startReplaceGroup(-1484827409)
            // The password field sits behind the content and takes no touch, focus or accessibility.
            val layeredModifier = LayerModifiers.zIndex(emptyModifier, -1.0f)
            // A constant Unit key means the pointer handler is never restarted by a key change.
            val pointerKey = Unit
            var pointerHandler: Any? = composerImpl.rememberedValue()
            // Remembered only on first composition; it captures nothing, so it never needs
            // rebuilding.
            if (pointerHandler === empty) {
                pointerHandler = PointerInputEventHandler {
                    (this as PointerInputScope).awaitPointerEventScope {
                        // Loops for the lifetime of the pointer input, waiting in the Initial pass
                        // so each change is consumed before the field's own handlers see it.
                        while (true) {
                            val event: PointerEvent =
                                awaitPointerEvent(PointerEventPass.Initial)
                            for (change in event.changes) {
                                change.consume()
                            }
                        }
                    }
                }
                composerImpl.updateRememberedValue(pointerHandler)
            }
            val pointerModifier = PointerInputModifiers.pointerInput(
                layeredModifier, pointerKey, pointerHandler as PointerInputEventHandler
            )
            var focusBlock: Any? = composerImpl.rememberedValue()
            if (focusBlock === empty) {
                // Blocks focus so keyboard or accessibility traversal does not land on the field.
                focusBlock = { settings: FocusProperties ->
                    settings.setCanFocus(false)
                }
                composerImpl.updateRememberedValue(focusBlock)
            }
            val unfocusableModifier = FocusModifiers.focusProperties(pointerModifier, focusBlock as (FocusProperties) -> Unit)
            var semanticsBlock: Any? = composerImpl.rememberedValue()
            if (semanticsBlock === empty) {
                semanticsBlock = { receiver: SemanticsPropertyReceiver ->
                    SemanticsSettings.hideFromAccessibility(receiver)
                }
                composerImpl.updateRememberedValue(semanticsBlock)
            }
            // The modifier chain is z-index, pointer blocker, focus block, semantics and then full
            // width, wrapped around the password field.
            PasswordTextFieldKt.PasswordTextField(
                SizeModifiers.fillMaxWidth(
                    SemanticsModifiers.semantics(unfocusableModifier, false, semanticsBlock as (SemanticsPropertyReceiver) -> Unit),
                    1.0f
                ),
                password, null, null, null, null, true, composerImpl, 1572928, 60
            )
            composerImpl.end(false)
        }

        // The first end closes the scrolling inner column and the second the outer column; they
        // must follow the two startReusableNode calls in reverse order.
        composerImpl.end(true)
        composerImpl.end(true)
    } else {
        composerImpl.skipToGroupEnd()
    }

    // Stores a block that re-runs this screen with the same modifier, state, onBackClick and
    // changed1, adding bit 1 to changed, whenever this scope is recomposed.
    val endRestartGroup: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateBlock = { nextComposer, _ ->
            SignInLookupBodyMobile(currentModifier, state, onBackClick, nextComposer, ChangedFlags.update(changed or 1), changed1)
        }
    }
}
