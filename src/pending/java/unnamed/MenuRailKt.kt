/*
 * Builds a Compose navigation rail with a side overlay that opens while something in it is
 * focused. MenuRailScreen resolves a MenuRailViewModel from the ViewModelStoreOwner and reads its
 * uiState. Once that state is a MenuRailUiState, it passes it to MenuRailContent along with
 * whether any overlay is open. MenuRailContent chooses the selected entry id, tracks focus on the
 * rail and on the overlay, draws the rail through MenuRailSections and hands showOverlay to xcr.t.
 * MenuRailSections lays out top, center and bottom columns and routes each entry by type to an
 * item, action or profile composable, each drawn through MenuRailItemFrame. Every composable here
 * except resetNamePlaceholder runs its body only when cmp.O returns true, and calls R otherwise.
 */
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

const val menuRailInitialValue: Int = 0

val autoHideDelay = vmn.U(400, h68.MILLISECONDS)

/**
 * Each parameter owns a pair of bits in changed: state at 6, modifier at 0x30 and isAdmin at
 * 0x180. A check runs only when the caller left that pair zero. It then ORs in the higher value
 * (4, 32 or 256) if the check returns true, and the lower value (2, 16 or 128) if it returns
 * false.
 */
fun MenuRailContent(state: MenuRailUiState, modifier: deg, isAdmin: Boolean, composer: pr4, changed: Int) {
    val cmp = composer as h2a
    cmp.Z(-539021253)
    var dirty = if ((changed and 6) == 0) (if (cmp.f(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.f(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.g(isAdmin)) 256 else 128)
    }
    // 0x93 is 1+2+16+128 and 146 is 2+16+128. The second argument is therefore false only when bit
    // 1 is clear and all three pairs hold their lower values. If isAdmin's check chose 256, for
    // example, it is true.
    if (cmp.O(dirty and 1, (dirty and 0x93) != 146)) {
        val focusManager = cmp.j(et4.i) as mn9
        val overlayState = cmp.j(LocalOverlayState) as OverlayState
        val empty = or4.a
        val railRequesterSlot = cmp.L()
        val railFocusRequester = (if (railRequesterSlot == empty) sv3.d(cmp) else railRequesterSlot) as FocusRequester
        val overlayRequesterSlot = cmp.L()
        val overlayFocusRequester = (if (overlayRequesterSlot == empty) sv3.d(cmp) else overlayRequesterSlot) as FocusRequester
        val enabledInitially = state.isEnabled
        val topEntries = state.topEntries
        val centerEntries = state.centerEntries
        val bottomEntries = state.bottomEntries
        // The stored selection wins over an active entry, which wins over the first entry of a section.
        val activeId = (topEntries + centerEntries + bottomEntries).find { it.isActive }?.id
        // activeId takes the first active entry in top, center, bottom order. After the stored id
        // and activeId, the fallback is the first center entry, then the first top entry, then the
        // first bottom entry. Example: selectedId "x" matches nothing, no entry is active, top is
        // [home] and center is [a, b], which gives "a". If all three lists are empty, the result
        // is null, and MenuRailSections then marks no entry as selected.
        val selectedEntryId = (topEntries + centerEntries + bottomEntries).find { it.id == state.selectedId }?.id
            ?: activeId
            ?: centerEntries.firstOrNull()?.id
            ?: topEntries.firstOrNull()?.id
            ?: bottomEntries.firstOrNull()?.id
        val railSourceSlot = cmp.L()
        val railInteractionSource = (if (railSourceSlot == empty) sv3.g(cmp) else railSourceSlot) as llg
        // railFocused is derived from the same railInteractionSource that the rail modifier below
        // is built with. overlayFocused shares overlayInteractionSource with the overlay content
        // x0g in the same way.
        val railFocused = jr6.Z(railInteractionSource, cmp, 6)
        // railChildFocused, overlayChildFocused and collapseRequested start false. enabledState
        // starts from state.isEnabled as read on the pass that creates it. Nothing else in this
        // method writes enabledState except through the ugf object built with it.
        var slot = cmp.L()
        if (slot == empty) {
            slot = jlh.z(false)
            cmp.h0(slot)
        }
        val railChildFocused = slot as MutableState<Boolean>
        val overlaySourceSlot = cmp.L()
        val overlayInteractionSource = (if (overlaySourceSlot == empty) sv3.g(cmp) else overlaySourceSlot) as llg
        val overlayFocused = jr6.Z(overlayInteractionSource, cmp, 6)
        slot = cmp.L()
        if (slot == empty) {
            slot = jlh.z(false)
            cmp.h0(slot)
        }
        val overlayChildFocused = slot as MutableState<Boolean>
        slot = cmp.L()
        if (slot == empty) {
            slot = jlh.z(false)
            cmp.h0(slot)
        }
        val collapseRequested = slot as MutableState<Boolean>
        slot = cmp.L()
        if (slot == empty) {
            slot = jlh.z(enabledInitially)
            cmp.h0(slot)
        }
        val enabledState = slot as MutableState<Boolean>
        // 0xe isolates state's pair, which equals 4 only when its check returned true. In that
        // case ugf is rebuilt around the current state; otherwise the stored object is kept. q1s.y
        // receives enabledInitially alongside it.
        val stateChanged = (dirty and 0xe) == 4
        slot = cmp.L()
        if (stateChanged || slot == empty) {
            slot = ugf(state, enabledState, null, 9.toByte())
            cmp.h0(slot)
        }
        q1s.y(cmp, enabledInitially, slot as (Any?, Any?) -> Any?)
        val anyChildFocused = railChildFocused.value || overlayChildFocused.value
        // Example: the rail is focused and no collapse was requested, so shouldExpand is true, and
        // showOverlay is true unless isAdmin is set. While collapseRequested is true, no focus can
        // make shouldExpand true. Here collapseRequested is handed only to ta6, lcf and cd0.
        val shouldExpand = !collapseRequested.value &&
            (anyChildFocused || railFocused.value || overlayFocused.value)
        val showOverlay = !isAdmin && shouldExpand
        val collapseValue = collapseRequested.value
        val railChildValue = railChildFocused.value
        val overlayChildValue = overlayChildFocused.value
        slot = cmp.L()
        if (slot == empty) {
            slot = ta6(collapseRequested, railChildFocused, overlayChildFocused, null, 8.toByte())
            cmp.h0(slot)
        }
        q1s.z(collapseValue, railChildValue, overlayChildValue, slot as (Any?, Any?) -> Any?, cmp)
        // clearFocus is rebuilt only when the h check flags overlayState or focusManager. The same
        // object is shared by lcf, by the k90 in the rail modifier and by the overlay content.
        val dismissChanged = cmp.h(overlayState) or cmp.h(focusManager)
        slot = cmp.L()
        if (dismissChanged || slot == empty) {
            slot = ekd(overlayState, focusManager, 14.toByte())
            cmp.h0(slot)
        }
        val clearFocus = slot as () -> Unit
        val overlayChanged = cmp.g(showOverlay)
        slot = cmp.L()
        if (overlayChanged || slot == empty) {
            slot = r72(showOverlay, overlayFocusRequester, null, 5.toByte())
            cmp.h0(slot)
        }
        q1s.y(cmp, showOverlay, slot as (Any?, Any?) -> Any?)
        val railChildValue2 = railChildFocused.value
        val overlayChildValue2 = overlayChildFocused.value
        // 0x380 isolates isAdmin's pair, which equals 256 only when its check returned true. lcf
        // is rebuilt then, or when clearFocus changed. pn9 below is rebuilt on the same isAdmin
        // test alone.
        val adminFlags = dirty and 0x380
        val adminOrDismissChanged = (adminFlags == 256) or cmp.f(clearFocus)
        slot = cmp.L()
        if (adminOrDismissChanged || slot == empty) {
            slot = lcf(isAdmin, clearFocus, railChildFocused, overlayChildFocused, collapseRequested, null, 1.toByte())
            cmp.h0(slot)
        }
        q1s.z(isAdmin, railChildValue2, overlayChildValue2, slot as (Any?, Any?) -> Any?, cmp)
        slot = cmp.L()
        if (slot == empty) {
            slot = cd0(collapseRequested, 22.toByte())
            cmp.h0(slot)
        }
        val requestCollapse = slot as () -> Unit
        // With isAdmin true, both railEnabled and showOverlay are false, whatever the focus or
        // enabledState say.
        val railEnabled = enabledState.value && !isAdmin
        val fullHeight = zhp.c(modifier, 1.0f)
        val adminChanged = adminFlags == 256
        slot = cmp.L()
        if (adminChanged || slot == empty) {
            slot = pn9(7.toByte(), isAdmin)
            cmp.h0(slot)
        }
        val layered = hns.b0(u13.A(fullHeight, slot as (Any?) -> Unit))
        slot = cmp.L()
        if (slot == empty) {
            slot = m0a(railChildFocused, 14.toByte())
            cmp.h0(slot)
        }
        val focusTracked = hns.c0(
            yp8.E(afv.S(layered, slot as (Any?) -> Unit), railInteractionSource, true),
            railInteractionSource,
            railEnabled
        )
        slot = cmp.L()
        if (slot == empty) {
            slot = ie3(railFocusRequester, 6.toByte())
            cmp.h0(slot)
        }
        // The rail modifier is built in this order: full height, the pn9 layer, hns.b0, the m0a
        // callback on railChildFocused, yp8.E and hns.c0 with railInteractionSource and
        // railEnabled, then ie3 around the rail requester, then k90 around clearFocus.
        val railModifier = u7o.r0(g.r(focusTracked, slot as (Any?) -> Unit), k90(clearFocus, 1.toByte()))
        slot = cmp.L()
        if (slot == empty) {
            slot = k8f(26.toByte())
            cmp.h0(slot)
        }
        // The rail is always composed with expanded false, and its click handler k8f is created
        // once with no captured values. dirty shl 3 moves state's pair from 0x0e into 0x70,
        // MenuRailSections' state position, so 4 becomes 32. 0x6c06 sets bits in the expanded,
        // focusRequester and onClick ranges, so MenuRailSections checks only selectedId, modifier
        // and enabled itself.
        MenuRailSections(
            false,
            state,
            selectedEntryId,
            railFocusRequester,
            slot as () -> Unit,
            railModifier,
            railEnabled,
            cmp,
            (dirty shl 3 and 0x70) or 0x6c06
        )
        // The same drawerWidth is passed as two arguments to xcr.t, and the overlay is anchored at
        // k8p.Start.
        val drawerWidth = v9t.a.e(r9t.C04, null, cmp, 390, 2)
        val anchor = k8p.Start
        val drawerShape = hpt.a_3
        // x0g receives overlayChildFocused and requestCollapse, which is cd0 around
        // collapseRequested. These are the states that shouldExpand reads above, so the overlay
        // content holds the same objects that decide showOverlay.
        val overlayContent = o13.I(
            -1958796969,
            x0g(
                overlayInteractionSource,
                railEnabled,
                state,
                selectedEntryId,
                overlayFocusRequester,
                clearFocus,
                overlayChildFocused,
                requestCollapse
            ),
            cmp
        )
        xcr.t(
            showOverlay, requestCollapse, null, anchor, drawerWidth, drawerWidth, drawerShape, 0.0f,
            null, null, null, overlayContent, cmp, 14158896, 48, 1796
        )
    } else {
        cmp.R()
    }
    // Every composable in this file that registers through s stores an object built from its
    // original changed value, not from dirty.
    val scope = cmp.s()
    if (scope != null) {
        scope.d = zr1(state, modifier, isAdmin, changed, 7.toByte())
    }
}

/**
 * When targetState is false, content is invoked directly. When it is true, content is placed
 * inside a layout node whose layer block t18 combines a progress value, starting at 0.0f, with
 * rtlFactor. MenuRailEntry passes an entry's showOnlyWhenExpanded as targetState.
 */
fun AnimatedSlot(targetState: Boolean, content: qp4, composer: pr4, changed: Int) {
    val cmp = composer as h2a
    cmp.Z(-321630873)
    // The targetState check always runs, and there is no check for content, whose pair comes only
    // from changed. MenuRailEntry passes 48, which contributes 16 under the 0x13 mask. The second
    // argument is therefore false exactly when targetState's check chose 2.
    val dirty = (if (cmp.g(targetState)) 4 else 2) or changed
    if (cmp.O(dirty and 1, (dirty and 0x13) != 18)) {
        // This branch returns on both paths, so it never reaches the registration with byte 1 at
        // the end. It registers its own b1g with byte 0 instead.
        if (!targetState) {
            cmp.X(366792339)
            content.invoke(cmp, 6)
            cmp.p(false)
            val scope = cmp.s()
            if (scope != null) {
                scope.d = b1g(targetState, content, changed, 0.toByte())
                return
            }
            return
        }
        cmp.X(366830779)
        cmp.p(false)
        var slot = cmp.L()
        val empty = or4.a
        if (slot == empty) {
            slot = v86.c(0.0f)
            cmp.h0(slot)
        }
        val progress = slot as ho0<*, *>
        // 1 in right-to-left layouts, 0 otherwise.
        val rtlFactor = if (cmp.j(et4.n) == rtd.Rtl) 1.0f else 0.0f
        // progress is created once, so fb7 is rebuilt only when the h check flags it. q1s.y
        // receives Unit as its second argument on every pass.
        val progressChanged = cmp.h(progress)
        slot = cmp.L()
        if (progressChanged || slot == empty) {
            slot = fb7(progress, null, 3.toByte())
            cmp.h0(slot)
        }
        q1s.y(cmp, Unit, slot as (Any?, Any?) -> Any?)
        // A change in layout direction flips rtlFactor between 0.0f and 1.0f. The c check then
        // rebuilds t18, together with any change flagged on progress.
        val layerChanged = cmp.h(progress) or cmp.c(rtlFactor)
        slot = cmp.L()
        if (layerChanged || slot == empty) {
            slot = t18(progress, rtlFactor, 2.toByte())
            cmp.h0(slot)
        }
        val layered = u13.A(aeg.a, slot as (Any?) -> Unit)
        val measurePolicy = a23.c(fxk.b, false)
        val compoundKey = cmp.T.hashCode()
        val locals = cmp.l()
        val materialized = ffc.E(cmp, layered)
        cmp.b0()
        // Every layout node in this file follows one sequence: b0, then k with mud.s0 when S is
        // true or k0 otherwise, then the measure policy, the locals, the hash of T and the ffc.E
        // modifier, stored into wbb.h, wbb.g, wbb.i and wbb.f.
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, measurePolicy, wbb.h)
        s8i.v(cmp, locals, wbb.g)
        s8i.v(cmp, compoundKey, wbb.i)
        s8i.r(cmp)
        s8i.v(cmp, materialized, wbb.f)
        content.invoke(cmp, 6)
        cmp.p(true)
    } else {
        cmp.R()
    }
    val scope = cmp.s() ?: return
    scope.d = b1g(targetState, content, changed, 1.toByte())
}

/**
 * Wraps content in a row nested inside a box. The row's layer block dhb reads an offset value
 * created once from k08(-71.0f), and fb7 is run on that same offset with Unit as its key.
 */
fun MenuRailFrame(content: qp4, composer: pr4, changed: Int) {
    val cmp = composer as h2a
    cmp.Z(86866247)
    // MenuRailItemFrame calls this with 6, whose low two bits are 2, so the second argument is
    // false for that caller.
    if (cmp.O(changed and 1, (changed and 3) != 2)) {
        var slot = cmp.L()
        val empty = or4.a
        if (slot == empty) {
            slot = ho0(k08(-71.0f), sea.l, null, 12)
            cmp.h0(slot)
        }
        val offset = slot as ho0<*, *>
        val offsetChanged = cmp.h(offset)
        slot = cmp.L()
        if (offsetChanged || slot == empty) {
            slot = fb7(offset, null, 4.toByte())
            cmp.h0(slot)
        }
        q1s.y(cmp, Unit, slot as (Any?, Any?) -> Any?)
        val base = aeg.a
        val boxModifier = f3v.H(zhp.u(base, null, 1))
        val boxPolicy = a23.c(fxk.b, false)
        val boxKey = cmp.T.hashCode()
        val boxLocals = cmp.l()
        val boxMaterialized = ffc.E(cmp, boxModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, boxPolicy, wbb.h)
        s8i.v(cmp, boxLocals, wbb.g)
        s8i.v(cmp, boxKey, wbb.i)
        s8i.r(cmp)
        s8i.v(cmp, boxMaterialized, wbb.f)
        val layerChanged = cmp.h(offset)
        slot = cmp.L()
        if (layerChanged || slot == empty) {
            slot = dhb(offset, 1.toByte())
            cmp.h0(slot)
        }
        val rowModifier = u13.A(base, slot as (Any?) -> Unit)
        val rowPolicy = nvn.a(agd.a, fxk.l, cmp, 48)
        val rowKey = cmp.T.hashCode()
        val rowLocals = cmp.l()
        val rowMaterialized = ffc.E(cmp, rowModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, rowPolicy, wbb.h)
        s8i.v(cmp, rowLocals, wbb.g)
        sv3.s(rowKey, cmp, wbb.i, cmp)
        s8i.v(cmp, rowMaterialized, wbb.f)
        // content runs inside the row node, with svn.a and 54 as its arguments.
        content.invoke(svn.a, cmp, 54)
        // These two p(true) calls pair with the two b0 calls above, the row's first.
        cmp.p(true)
        cmp.p(true)
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = vc0(content, changed, 5.toByte())
    }
}

/**
 * Draws MenuRailContent only while the collected state is a MenuRailUiState. Its isAdmin argument
 * is derived from LocalOverlayState.
 */
fun MenuRailScreen(modifier: deg, viewModel: MenuRailViewModel?, composer: pr4, changed: Int) {
    var vm = viewModel
    val cmp = composer as h2a
    cmp.Z(1246862007)
    // 0x10 is always ORed in here and is cleared again by the 0x70.inv() mask below, so it never
    // reaches MenuRailContent. With it set, the second argument to O is false only when bit 1 is
    // clear and modifier's check chose 2.
    val dirty = (if (cmp.f(modifier)) 4 else 2) or changed or 0x10
    if (cmp.O(dirty and 1, (dirty and 0x13) != 18)) {
        cmp.T()
        // If bit 1 of changed is set and y returns false, R runs and vm keeps the passed
        // viewModel. Otherwise vm is replaced by the instance obtained for MenuRailViewModelImpl,
        // whatever was passed.
        if ((changed and 1) != 0 && !cmp.y()) {
            cmp.R()
        } else {
            cmp.Y(1890788296)
            val owner = ime.a(cmp)
            // With no owner, yit.l is called with the message and the method returns at once,
            // skipping q and the registration through s.
            if (owner == null) {
                yit.l("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                return
            }
            val factory = n76.O(owner, cmp)
            cmp.Y(1729797275)
            // Owners that implement HasDefaultViewModelProviderFactory supply their default
            // creation extras; any other owner gets k36.b.
            val extras = if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else k36.b
            val created = ytg.w(MenuRailViewModelImpl::class.java, owner, factory, extras, cmp)
            cmp.p(false)
            cmp.p(false)
            vm = created as MenuRailViewModel
        }
        val screenFlags = dirty and 0x70.inv()
        cmp.q()
        // This is true exactly when LocalOverlayState's openOverlays set is non-empty, and it is
        // what MenuRailContent receives as isAdmin. Any open overlay therefore forces showOverlay
        // and railEnabled there to false.
        val hasUnmanagedProfiles =
            !((cmp.j(LocalOverlayState) as OverlayState).openOverlays.value as Set<*>).isEmpty()
        // A state that is not a MenuRailUiState draws nothing, although that branch still makes
        // its own X call and p(false).
        val uiState = ffc.s(vm!!.uiState, MenuRailLoading, cmp, 48).value as MenuRailState
        if (uiState is MenuRailUiState) {
            cmp.X(-61475709)
            // shl 3 and 0x70 moves modifier's pair from 0x0e to MenuRailContent's modifier
            // position, so 4 becomes 32. The state and isAdmin pairs arrive as zero, so
            // MenuRailContent checks both itself.
            MenuRailContent(uiState, modifier, hasUnmanagedProfiles, cmp, screenFlags shl 3 and 0x70)
            cmp.p(false)
        } else {
            cmp.X(-61470789)
            cmp.p(false)
        }
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = b6d(modifier, vm, changed, 19.toByte())
    }
}

fun BottomNavItem(
    expanded: Boolean,
    item: MenuItem,
    isSelected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    enabled: Boolean,
    composer: pr4,
    changed: Int
) {
    val cmp = composer as h2a
    cmp.Z(-1155014532)
    // All six checks run regardless of changed, and their values are ORed onto it.
    val flags = changed or (if (cmp.g(expanded)) 4 else 2) or (if (cmp.f(item)) 32 else 16) or
        (if (cmp.g(isSelected)) 256 else 128) or (if (cmp.f(focusRequester)) 2048 else 1024) or
        (if (cmp.h(onClick)) 16384 else 8192)
    val dirty = (if (cmp.g(enabled)) 131072 else 65536) or flags
    // 0x12493 is 1+2+16+128+1024+8192+65536, and 74898 is one less. The second argument is
    // therefore false only when bit 1 is clear and every pair holds its lower value.
    if (cmp.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        val sourceSlot = cmp.L()
        val empty = or4.a
        val interactionSource = (if (sourceSlot == empty) sv3.g(cmp) else sourceSlot) as llg
        val hovered = xyt.s(interactionSource, cmp, 6)
        val focused = jr6.Z(interactionSource, cmp, 6)
        val highlighted = hovered.value || focused.value
        // The icon follows item.isSelected. The isSelected parameter only decides, below, whether
        // focusRequester is attached.
        val icon = if (item.isSelected) item.selectedIcon else item.icon
        val iconSize: Float
        // The size is 20 when the Boolean read through xh1.t is true. Otherwise it is 32 or 24,
        // depending on l9t.a applied to the value read through xh1.b.
        if (cmp.j(xh1.t) as Boolean) {
            cmp.X(-1867384973)
            cmp.p(false)
            iconSize = 20.0f
        } else {
            cmp.X(-1867384052)
            iconSize = if (l9t.a((cmp.j(xh1.b) as vj1).a)) 32.0f else 24.0f
            cmp.p(false)
        }
        val label = item.label
        // 0x1c00 isolates focusRequester's pair, and 2048 means its check returned true, so ie3 is
        // rebuilt around the new requester.
        val requesterChanged = (dirty and 0x1c00) == 2048
        var slot = cmp.L()
        if (requesterChanged || slot == empty) {
            slot = ie3(focusRequester, 8.toByte())
            cmp.h0(slot)
        }
        val applyFocusRequester = slot as (Any?) -> Any?
        var base: deg = aeg.a
        // Only a selected item runs its base modifier through ie3; unselected items start from
        // aeg.a unchanged.
        if (isSelected) {
            base = applyFocusRequester(base) as deg
        }
        // ekd captures both item and onClick, so a change in either pair (item at 32, onClick at
        // 16384) rebuilds the click handler.
        val clickChanged = ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384)
        slot = cmp.L()
        if (clickChanged || slot == empty) {
            slot = ekd(item, onClick, 15.toByte())
            cmp.h0(slot)
        }
        // The string is the label with "BottomNavButton" appended, so "Home" gives
        // "HomeBottomNavButton". Two items with the same label get the same string.
        val buttonModifier = u13.D(
            hns.I(base, interactionSource, null, enabled, null, slot as () -> Unit, 24),
            item.label + "BottomNavButton"
        )
        // The last argument passes the expanded pair through and sets 0x6000 in
        // MenuRailItemFrame's icon range, so that check is skipped there. highlighted, label,
        // iconSize and modifier are checked inside.
        MenuRailItemFrame(
            expanded,
            highlighted,
            label,
            iconSize,
            o13.I(1805737442, a1g(iconSize, highlighted, item, expanded, icon), cmp),
            buttonModifier,
            cmp,
            (dirty and 0xe) or 0x6000
        )
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = z0g(expanded, item, isSelected, focusRequester, onClick, enabled, changed)
    }
}

/**
 * Stacks top, center and bottom columns inside a root node whose measure policy wee reads a
 * progress value starting at 0.0f. Each entry becomes a MenuRailEntry, marked selected when its id
 * equals selectedId.
 */
fun MenuRailSections(
    expanded: Boolean,
    state: MenuRailUiState,
    selectedId: String?,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    modifier: deg,
    enabled: Boolean,
    composer: pr4,
    changed: Int
) {
    val horizontal = fxk.n
    val cmp = composer as h2a
    cmp.Z(947557116)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(expanded)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.f(state)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.f(selectedId)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.f(focusRequester)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.h(onClick)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (cmp.f(modifier)) 131072 else 65536)
    }
    // enabled's pair sits at 0x180000. As with the earlier pairs, its check runs only when the
    // caller left the pair zero.
    val allFlags = if ((changed and 0x180000) == 0) dirty or (if (cmp.g(enabled)) 1048576 else 524288) else dirty
    if (cmp.O(allFlags and 1, (allFlags and 0x92493) != 599186)) {
        val spacing: Float
        // spacing comes from one of two fields of agd.J's dimension set. The xh1.t Boolean chooses
        // which, and the same Boolean later chooses compactSize or regularSize.
        if (cmp.j(xh1.t) as Boolean) {
            cmp.X(-2145692406)
            spacing = agd.J(cmp).b.e.a.d
            cmp.p(false)
        } else {
            cmp.X(-2145626934)
            spacing = agd.J(cmp).b.e.a.b
            cmp.p(false)
        }
        val dimens = agd.J(cmp)
        var slot = cmp.L()
        val empty = or4.a
        if (slot == empty) {
            slot = v86.c(0.0f)
            cmp.h0(slot)
        }
        val progress = slot as ho0<*, *>
        // ce is rebuilt when expanded's check chose 4 or when progress is flagged, and q1s.y
        // receives expanded. MenuRailContent always passes false here.
        val expandedChanged = ((allFlags and 0xe) == 4) or cmp.h(progress)
        slot = cmp.L()
        if (expandedChanged || slot == empty) {
            slot = ce(expanded, progress, null, 6.toByte())
            cmp.h0(slot)
        }
        q1s.y(cmp, expanded, slot as (Any?, Any?) -> Any?)
        val compact = cmp.j(xh1.t) as Boolean
        val compactChanged = cmp.h(dimens)
        slot = cmp.L()
        if (compactChanged || slot == empty) {
            slot = w0g(dimens, 1.toByte())
            cmp.h0(slot)
        }
        val compactSize = slot as (Any?) -> Any?
        val regularChanged = cmp.h(dimens)
        slot = cmp.L()
        if (regularChanged || slot == empty) {
            slot = w0g(dimens, 2.toByte())
            cmp.h0(slot)
        }
        val regularSize = slot as (Any?) -> Any?
        val base = aeg.a
        // compactSize and regularSize are both built from dimens, with bytes 1 and 2. Only the
        // chosen one is applied to aeg.a and then passed to modifier.t.
        val sized = if (compact) modifier.t(compactSize(base) as deg) else modifier.t(regularSize(base) as deg)
        val policyChanged = cmp.h(progress)
        slot = cmp.L()
        if (policyChanged || slot == empty) {
            slot = wee(progress, 1.toByte())
            cmp.h0(slot)
        }
        val measurePolicy = slot as kgf
        val rootKey = cmp.T.hashCode()
        val rootLocals = cmp.l()
        val rootMaterialized = ffc.E(cmp, sized)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, measurePolicy, wbb.h)
        s8i.v(cmp, rootLocals, wbb.g)
        sv3.s(rootKey, cmp, wbb.i, cmp)
        s8i.v(cmp, rootMaterialized, wbb.f)

        // Only the top section is padded, through coi.P with dimens.b.e.b.c. The top and bottom
        // columns share spacing and the yx0 arrangement, while the center column uses q10 with
        // fxk.l.
        val topModifier = coi.P(q1s.W(base, "menuRailTopSection"), 0.0f, dimens.b.e.b.c, 0.0f, 0.0f, 13)
        val topColumn = mh4.a(un1(spacing, true, yx0(3.toByte())), horizontal, cmp, 0)
        val topKey = cmp.T.hashCode()
        val topLocals = cmp.l()
        val topMaterialized = ffc.E(cmp, topModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, topColumn, wbb.h)
        s8i.v(cmp, topLocals, wbb.g)
        sv3.s(topKey, cmp, wbb.i, cmp)
        s8i.v(cmp, topMaterialized, wbb.f)
        cmp.X(-1349934062)
        for (entry in state.topEntries) {
            // 0xfc0e passes the expanded, focusRequester and onClick pairs through unchanged. The
            // entry and isSelected pairs stay zero, so MenuRailEntry checks them per entry. shr 3
            // moves enabled from 0x380000 to 0x70000, so 1048576 becomes 131072.
            MenuRailEntry(
                expanded, entry, entry.id == selectedId, focusRequester, onClick, enabled, cmp,
                (allFlags and 0xfc0e) or (allFlags shr 3 and 0x70000)
            )
        }
        cmp.p(false)
        cmp.p(true)

        // Only the center column gets j5d.O, with j5d.K(cmp) and two true flags.
        val centerModifier = j5d.O(q1s.W(base, "menuRailCenterSection"), j5d.K(cmp), true, true)
        val centerColumn = mh4.a(un1(spacing, false, q10(fxk.l, 16.toByte())), horizontal, cmp, 0)
        val centerKey = cmp.T.hashCode()
        val centerLocals = cmp.l()
        val centerMaterialized = ffc.E(cmp, centerModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, centerColumn, wbb.h)
        s8i.v(cmp, centerLocals, wbb.g)
        sv3.s(centerKey, cmp, wbb.i, cmp)
        s8i.v(cmp, centerMaterialized, wbb.f)
        cmp.X(-785501861)
        for (entry in state.centerEntries) {
            MenuRailEntry(
                expanded, entry, entry.id == selectedId, focusRequester, onClick, enabled, cmp,
                (allFlags and 0xfc0e) or (allFlags shr 3 and 0x70000)
            )
        }
        cmp.p(false)
        cmp.p(true)

        val bottomModifier = q1s.W(base, "menuRailBottomSection")
        val bottomColumn = mh4.a(un1(spacing, true, yx0(3.toByte())), horizontal, cmp, 0)
        val bottomKey = cmp.T.hashCode()
        val bottomLocals = cmp.l()
        val bottomMaterialized = ffc.E(cmp, bottomModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, bottomColumn, wbb.h)
        s8i.v(cmp, bottomLocals, wbb.g)
        sv3.s(bottomKey, cmp, wbb.i, cmp)
        s8i.v(cmp, bottomMaterialized, wbb.f)
        cmp.X(1325189498)
        for (entry in state.bottomEntries) {
            MenuRailEntry(
                expanded, entry, entry.id == selectedId, focusRequester, onClick, enabled, cmp,
                (allFlags and 0xfc0e) or (allFlags shr 3 and 0x70000)
            )
        }
        // The top and center sections end with p(false) then p(true), while the bottom section and
        // the root end in this single wml.w call with false, true, true.
        wml.w(cmp, false, true, true)
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = y0g(expanded, state, selectedId, focusRequester, onClick, modifier, enabled, changed)
    }
}

fun MenuRailAction(
    expanded: Boolean,
    action: MenuAction,
    onClick: () -> Unit,
    enabled: Boolean,
    composer: pr4,
    changed: Int
) {
    val cmp = composer as h2a
    cmp.Z(1737216808)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(expanded)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.f(action)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.h(onClick)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.g(enabled)) 2048 else 1024)
    }
    // 0x493 is 1+2+16+128+1024, and 1170 is one less, so the second argument is false only when
    // every pair holds its lower value and bit 1 is clear.
    if (cmp.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val sourceSlot = cmp.L()
        val empty = or4.a
        val interactionSource = (if (sourceSlot == empty) sv3.g(cmp) else sourceSlot) as llg
        val hovered = xyt.s(interactionSource, cmp, 6)
        val focused = jr6.Z(interactionSource, cmp, 6)
        val highlighted = hovered.value || focused.value
        val iconAlpha: Float
        // Highlighted actions use alpha 1.0. Others use resetNamePlaceholder(false), which derives
        // the alpha from the value read through xh1.e.
        if (highlighted) {
            cmp.X(135805356)
            cmp.p(false)
            iconAlpha = 1.0f
        } else {
            cmp.X(-1276910818)
            iconAlpha = resetNamePlaceholder(false, cmp)
            cmp.p(false)
        }
        val base = aeg.a
        val iconModifier = pmq.C(base, iconAlpha)
        // ekd is rebuilt when action's pair is 32 or onClick's pair, at 0x380 here, is 256.
        val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var slot = cmp.L()
        if (clickChanged || slot == empty) {
            slot = ekd(action, onClick, 12.toByte())
            cmp.h0(slot)
        }
        val buttonModifier = hns.I(base, interactionSource, null, enabled, null, slot as () -> Unit, 24)
        // The last argument passes the expanded pair through and sets bits in the label (0x180),
        // iconSize (0xc00) and icon (0x6000) ranges, so MenuRailItemFrame skips those three
        // checks. Here label and iconSize are literals.
        MenuRailItemFrame(
            expanded,
            highlighted,
            "",
            24.0f,
            o13.I(860454658, b6d(action, iconModifier), cmp),
            buttonModifier,
            cmp,
            (dirty and 0xe) or 0x6d80
        )
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = yc2(expanded, action, onClick, enabled, changed)
    }
}

/**
 * Draws a horizontal gradient box whose alpha follows visibilityScope's transition, moving between
 * 0.0 and 1.0 through wug.c with the i26.Z spec.
 */
fun CircleElement(boxScope: m23, visibilityScope: z7p, composer: pr4, changed: Int) {
    val cmp = composer as h2a
    cmp.Z(-1440459131)
    var dirty = if ((changed and 6) == 0) (if (cmp.f(boxScope)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        // When bit 0x40 of changed is clear, the scope is checked with f; otherwise it is checked
        // with h.
        val scopeChanged = if ((changed and 0x40) == 0) cmp.f(visibilityScope) else cmp.h(visibilityScope)
        dirty = dirty or (if (scopeChanged) 32 else 16)
    }
    if (cmp.O(dirty and 1, (dirty and 0x13) != 18)) {
        val transition = visibilityScope.a
        val transitionLabel = sea.j
        val idle = transition.h()
        val empty = or4.a
        // When h() returns false, c() is read only if transition is flagged by f or the slot is
        // empty, and the stored value is reused otherwise. When h() returns true, c() is read on
        // every pass.
        val current: Any?
        if (!idle) {
            cmp.X(1666573488)
            val transitionChanged = cmp.f(transition)
            var slot = cmp.L()
            if (transitionChanged || slot == empty) {
                // Reads the current state without recording a snapshot read.
                val snapshot = teh.j()
                val readObserver = snapshot?.e()
                val previous = teh.p(snapshot)
                // The finally block restores the previous snapshot state through teh.t even if c()
                // throws.
                try {
                    slot = transition.c()
                } finally {
                    teh.t(snapshot, previous, readObserver)
                }
                cmp.h0(slot)
            }
            cmp.p(false)
            current = slot
        } else {
            cmp.X(1666827533)
            cmp.p(false)
            current = transition.c()
        }
        val visibleNow = current as Boolean
        cmp.X(-1150123931)
        // initialAlpha is 1.0 when the current value is true and 0.0 otherwise. targetAlpha below
        // applies the same rule to the br0 value built with byte 16.
        val initialAlpha = if (visibleNow) 1.0f else 0.0f
        cmp.p(false)
        val targetChanged = cmp.f(transition)
        var targetSlot = cmp.L()
        if (targetChanged || targetSlot == empty) {
            targetSlot = wnp.b(br0(transition, 16.toByte()))
            cmp.h0(targetSlot)
        }
        val visibleTarget = (targetSlot as kzp<*>).value as Boolean
        cmp.X(-1150123931)
        val targetAlpha = if (visibleTarget) 1.0f else 0.0f
        cmp.p(false)
        val segmentChanged = cmp.f(transition)
        var segmentSlot = cmp.L()
        if (segmentChanged || segmentSlot == empty) {
            segmentSlot = wnp.b(br0(transition, 17.toByte()))
            cmp.h0(segmentSlot)
        }
        (segmentSlot as kzp<*>).value as yqr
        cmp.X(413409408)
        val fadeSpec = i26.Z(300, 0, n88.b, 2)
        cmp.p(false)
        // yr1 is rebuilt whenever f flags alphaAnimation, so the layer block always holds the
        // current animation object.
        val alphaAnimation = wug.c(transition, initialAlpha, targetAlpha, fadeSpec, transitionLabel, cmp, 196608)
        val scrimModifier = zhp.q(zhp.c(boxScope.a(aeg.a, fxk.b), 1.0f), 600.0f)
        val animationChanged = cmp.f(alphaAnimation)
        var layerSlot = cmp.L()
        if (animationChanged || layerSlot == empty) {
            layerSlot = yr1(alphaAnimation, 4.toByte())
            cmp.h0(layerSlot)
        }
        val layered = u13.A(scrimModifier, layerSlot as (Any?) -> Unit)
        val black = lg4.b
        val colorStops = arrayOf(
            Pair(0.0f, lg4(black)),
            Pair(0.35f, lg4(lg4.c(0.8f, black))),
            Pair(1.0f, lg4(lg4.g))
        )
        // Packed offsets: x in the high 32 bits, y in the low 32 bits.
        val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        // 0.0f has raw bits 0, so start is 0L, with x and y both 0. end puts 0x7f800000, the
        // IEEE-754 bits of positive infinity, in the high half and 0 in the low half. The gradient
        // therefore varies along x only.
        val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
            (0.0f.toRawBits().toLong() and 0xffffffffL)
        // Both lists are filled in colorStops order, so index i in colors and in offsets comes
        // from the same stop: 0.0, 0.35 and 1.0.
        val colors = ArrayList<lg4>(colorStops.size)
        for (stop in colorStops) {
            colors.add(stop.second)
        }
        val offsets = ArrayList<Float>(colorStops.size)
        for (stop in colorStops) {
            offsets.add(stop.first)
        }
        a23.a(pmq.F(layered, cde(start, end, colors, offsets)), cmp, 0)
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = idf(boxScope, visibilityScope, changed, 6.toByte())
    }
}

/**
 * Draws the icon in a row and, only when expanded, a label through MenuRailFrame. BottomNavItem,
 * MenuRailAction and ProfileIcon all draw through it.
 */
fun MenuRailItemFrame(
    expanded: Boolean,
    highlighted: Boolean,
    label: String,
    iconSize: Float,
    icon: qp4,
    modifier: deg,
    composer: pr4,
    changed: Int
) {
    val cmp = composer as h2a
    cmp.Z(-62507614)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(expanded)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.g(highlighted)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.f(label)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.c(iconSize)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.h(icon)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (cmp.f(modifier)) 131072 else 65536)
    }
    if (cmp.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        val dimens = cmp.j(xh1.n) as ig1
        // Expanded rows apply zhp.d with 1.0f and then zhp.e with iconSize; collapsed rows use
        // modifier as given.
        val rowModifier = if (expanded) zhp.e(zhp.d(modifier, 1.0f), iconSize) else modifier
        val rowPolicy = nvn.a(agd.a, fxk.l, cmp, 48)
        val rowKey = cmp.T.hashCode()
        val rowLocals = cmp.l()
        val rowMaterialized = ffc.E(cmp, rowModifier)
        cmp.b0()
        if (cmp.S) {
            cmp.k(mud.s0)
        } else {
            cmp.k0()
        }
        s8i.v(cmp, rowPolicy, wbb.h)
        s8i.v(cmp, rowLocals, wbb.g)
        s8i.v(cmp, rowKey, wbb.i)
        s8i.r(cmp)
        s8i.v(cmp, rowMaterialized, wbb.f)
        // shr 12 and 0xe moves icon's pair from 0xe000 down to 0x0e, so 16384 becomes 4.
        icon.invoke(cmp, dirty shr 12 and 0xe)
        if (expanded) {
            cmp.X(999770374)
            // za receives the dimens read through xh1.n, the label and highlighted. The 6 makes
            // MenuRailFrame's low pair 2.
            MenuRailFrame(o13.I(-1505986635, za(dimens, label, highlighted, 5.toByte()), cmp), cmp, 6)
            cmp.p(false)
        } else {
            cmp.X(1002566884)
            cmp.p(false)
        }
        cmp.p(true)
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = v0g(expanded, highlighted, label, iconSize, icon, modifier, changed)
    }
}

fun MenuRailEntry(
    expanded: Boolean,
    entry: MenuEntry,
    isSelected: Boolean,
    focusRequester: FocusRequester,
    onClick: () -> Unit,
    enabled: Boolean,
    composer: pr4,
    changed: Int
) {
    val cmp = composer as h2a
    cmp.Z(1983476373)
    var dirty = if ((changed and 6) == 0) (if (cmp.g(expanded)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (cmp.f(entry)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (cmp.g(isSelected)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (cmp.f(focusRequester)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (cmp.h(onClick)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (cmp.g(enabled)) 131072 else 65536)
    }
    if (cmp.O(dirty and 1, (0x12493 and dirty) != 74898)) {
        // A MenuItem or ProfileEntry with showOnlyWhenExpanded draws nothing while collapsed.
        // Otherwise it goes through AnimatedSlot with that flag as targetState, so only
        // expand-only entries reach AnimatedSlot's layered branch. Entries of any other type draw
        // nothing.
        if (entry is MenuItem) {
            val expandedOnly = entry.showOnlyWhenExpanded
            if (expandedOnly && !expanded) {
                cmp.X(-414966067)
                cmp.p(false)
            } else {
                cmp.X(-415147696)
                // 48 supplies AnimatedSlot's content pair, which it never checks itself.
                AnimatedSlot(
                    expandedOnly,
                    o13.I(-1940510326, z0g(expanded, entry, isSelected, focusRequester, onClick, enabled), cmp),
                    cmp,
                    48
                )
                cmp.p(false)
            }
        } else if (entry is MenuAction) {
            // Actions are drawn only while the Boolean read through xh1.t is false.
            if (!(cmp.j(xh1.t) as Boolean)) {
                cmp.X(-414882925)
                // shr 6 moves onClick from 0xe000 to 0x380 and enabled from 0x70000 to 0x1c00,
                // matching MenuRailAction's positions. 0x7e keeps the expanded pair and the entry
                // pair, which becomes action. The isSelected and focusRequester pairs are dropped.
                val shifted = dirty shr 6
                MenuRailAction(
                    expanded, entry, onClick, enabled, cmp,
                    (dirty and 0x7e) or (shifted and 0x380) or (shifted and 0x1c00)
                )
                cmp.p(false)
            } else {
                cmp.X(-414796435)
                cmp.p(false)
            }
        } else if (entry is ProfileEntry) {
            val expandedOnly = entry.showOnlyWhenExpanded
            if (expandedOnly && !expanded) {
                cmp.X(-414433363)
                cmp.p(false)
            } else {
                cmp.X(-414724546)
                AnimatedSlot(
                    expandedOnly,
                    o13.I(2014498562, u0g(expanded, entry, onClick, enabled), cmp),
                    cmp,
                    48
                )
                cmp.p(false)
            }
        }
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = kx3(expanded, entry, isSelected, focusRequester, onClick, enabled, changed)
    }
}

fun ProfileIcon(
    expanded: Boolean,
    profile: ProfileEntry,
    onClick: () -> Unit,
    enabled: Boolean,
    composer: pr4,
    changed: Int
) {
    val cmp = composer as h2a
    cmp.Z(-1443808787)
    val dirty = changed or (if (cmp.g(expanded)) 4 else 2) or (if (cmp.f(profile)) 32 else 16) or
        (if (cmp.h(onClick)) 256 else 128) or (if (cmp.g(enabled)) 2048 else 1024)
    if (cmp.O(dirty and 1, (dirty and 0x493) != 1170)) {
        val sourceSlot = cmp.L()
        val empty = or4.a
        val interactionSource = (if (sourceSlot == empty) sv3.g(cmp) else sourceSlot) as llg
        val hovered = xyt.s(interactionSource, cmp, 6)
        val focused = jr6.Z(interactionSource, cmp, 6)
        val highlighted = hovered.value || focused.value
        // The target scale passed to ro0.b is 1.1 when the icon is highlighted or
        // profile.isSelected is true, and 1.0 otherwise.
        val iconScale = ro0.b(
            if (!highlighted && !profile.isSelected) 1.0f else 1.1f,
            i26.Z(50, 0, n88.b, 2),
            "profileIconScale",
            cmp,
            3072,
            20
        )
        val name = profile.name
        val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
        var slot = cmp.L()
        if (clickChanged || slot == empty) {
            slot = ekd(profile, onClick, 13.toByte())
            cmp.h0(slot)
        }
        val clickHandler = slot as () -> Unit
        val buttonModifier = hns.I(aeg.a, interactionSource, null, enabled, null, clickHandler, 24)
        // The last argument passes the expanded pair through and sets bits in the iconSize and
        // icon ranges. MenuRailItemFrame therefore checks only highlighted, the name used as
        // label, and modifier.
        MenuRailItemFrame(
            expanded,
            highlighted,
            name,
            16.0f,
            o13.I(2096322375, b6d(profile, iconScale, 17.toByte()), cmp),
            buttonModifier,
            cmp,
            (dirty and 0xe) or 0x6c00
        )
    } else {
        cmp.R()
    }
    val scope = cmp.s()
    if (scope != null) {
        scope.d = u0g(expanded, profile, onClick, enabled, changed)
    }
}

/**
 * Returns 1.0 when fullyOpaque is true; otherwise returns lg4.d applied to a field of the value
 * read through xh1.e. Each path makes its own X call and matches it with p(false) before
 * returning.
 */
fun resetNamePlaceholder(fullyOpaque: Boolean, composer: pr4): Float {
    val cmp = composer as h2a
    if (fullyOpaque) {
        cmp.X(-2002484502)
        cmp.p(false)
        return 1.0f
    }
    cmp.X(1009418031)
    val alpha = lg4.d((cmp.j(xh1.e) as ex0).g.b.c)
    cmp.p(false)
    return alpha
}
