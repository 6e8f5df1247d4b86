/*
 * Gathers unrelated helpers in one object: composable functions that fold their parameters into
 * change-flag integers, decide from them whether to run their body, and end by storing a lambda
 * with the same arguments on composerImpl.s(); HTTP header parsing; sRGB-aware color blending;
 * view-tree tag searches; an app-bar elevation animator; and a list diff. createSavedStateHandle2
 * reads its owners through the three key fields below. It finds its provider only after
 * enableSavedStateHandles2 has registered one under the same name, so that call must come first.
 * calculateDiff sorts its output with diagonalComparator.
 */
package unnamed

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.concurrent.Executor
import androidx.compose.runtime.MutableState

object UiHelpers {
    @JvmField
    val initialValue: Int = 0

    @JvmField
    var cachedIcon: h5c? = null

    const val DEFAULT_VALUE: Int = 0

    @JvmField
    val defaultHandler = sb0(3.toByte())

    @JvmField
    val contentLambda = qp4(124592639, yp4(6.toByte()), false)

    @JvmField
    val alternateContentLambda = qp4(2077180919, yp4(7.toByte()), false)

    // Orders the diagonals collected by calculateDiff.
    @JvmField
    val diagonalComparator = ap9(17.toByte())

    @JvmField
    val indexHolder = e69(-1)

    @JvmField
    val emptyHolder = e69(null)

    @JvmField
    val secondEmptyHolder = e69(null)

    @JvmField
    val thirdEmptyHolder = e69(null)

    /**
     * Keys read by createSavedStateHandle2 from its CreationExtras: a missing value under either
     * of the first two ends that call with null, while the value under defaultArgsKey is an
     * optional Bundle used as a new handle's starting content.
     */
    @JvmField
    val savedStateRegistryOwnerKey = ghi(28.toByte())

    @JvmField
    val viewModelStoreOwnerKey = ihi(28.toByte())

    @JvmField
    val defaultArgsKey = jhi(28.toByte())

    @JvmField
    val stateListAnimatorAttrs = intArrayOf(android.R.attr.stateListAnimator)

    /**
     * When trigger.B() returns true, the shared bc8.a is returned at once and flow is never
     * wrapped; otherwise flow and a d03 block built around trigger go into a dk0, which j5d.A
     * turns into the result.
     */
    fun launchCollection(flow: rh9<*>, trigger: b9d): rh9<*> {
        if (trigger.B()) return bc8.a
        val block = d03(4.toByte(), null, trigger)
        return j5d.A(dk0(flow, block, null, 17.toByte()))
    }

    /**
     * Fetches the u1o under a fixed key through the provider built for owner;
     * createSavedStateHandle2 keeps its per-key handles in the map field a of the result.
     */
    fun getSavedStateHandlesViewModel(owner: k0t): u1o {
        val provider = tao.b(owner, bu6(1.toByte()), 4)
        val orCreateKotlinClass = xcn.a.getOrCreateKotlinClass(u1o::class.java)
        return (provider.b as y2j).a(orCreateKotlinClass, "androidx.lifecycle.internal.SavedStateHandlesVM") as u1o
    }

    fun AirplaneIcon(changed: Int, tint: Long, composer: pr4?, modifier: deg, contentDescription: String?) {
        var description: String?
        val composerImpl = composer as h2a
        composerImpl.Z(1137839424)
        // Each parameter has its own bit group in dirty: modifier adds 4 when
        // composerImpl.f(modifier) is true and 2 otherwise, tint adds 256 or 128 from
        // composerImpl.e(tint), and the contentDescription group is fixed at 0x10.
        val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or 0x10 or (if (composerImpl.e(tint)) 256 else 128)
        // Mask 0x93 keeps bit 0 and the low marker of each group; it equals 146 only when bit 0 is
        // clear and modifier and tint gave 2 and 128. Example: changed 0 with f and e both false
        // gives dirty 0x92, so the second argument is false and the else branch runs.
        if (composerImpl.O(dirty and 1, (dirty and 0x93) != 146)) {
            composerImpl.T()
            val resolvedDirty: Int
            // When bit 0 of changed is set and composerImpl.y() is false, the caller's
            // contentDescription is kept; in every other case it is replaced by the string
            // resource, even when the caller passed one.
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.R()
                resolvedDirty = dirty and 0x70.inv()
                description = contentDescription
            } else {
                description = h7h.s(composerImpl, 2132017198)
                resolvedDirty = dirty and 0x70.inv()
            }
            composerImpl.q()
            val palette = (composerImpl.j(xh1.m) as hg1).b
            // Forces a size of 24 on the caller's modifier and tags it with a fixed name.
            val iconModifier = sz.r0(zhp.l(modifier, 24.0f), "AirplaneIconIcon")
            // Each theme variant keeps its own cached vector.
            val icon: h5c = when ((composerImpl.j(xh1.q) as dk6).a) {
                // A variant value of 0 reads slot ywg.b and every other value shares vms.c_2;
                // buildAirplaneVector runs only while the chosen slot is null.
                0 -> ywg.b ?: buildAirplaneVector().also { ywg.b = it }
                else -> vms.c_2 ?: buildAirplaneVector().also { vms.c_2 = it }
            }
            // Shifting dirty left by three and masking with 0x1c00 moves tint's group from bits
            // 7–9 into bits 10–12 for chb.b; the other groups are dropped.
            chb.b(icon, description, iconModifier, tint, composerImpl, (resolvedDirty shl 3) and 0x1c00, 0)
        } else {
            composerImpl.R()
            description = contentDescription
        }
        val scope = composerImpl.s()
        // Stores a ub0 carrying the same arguments, with the resolved description in place of the
        // original parameter.
        if (scope != null) scope.d = ub0(modifier, description, tint, changed, 0.toByte())
    }

    /**
     * Builds a new 48 by 48 vector with one filled path on every call; AirplaneIcon keeps the
     * result so the path is not rebuilt on each composition.
     */
    private fun buildAirplaneVector(): h5c {
        val builder = g5c(
            "com.ralranex.fuse.designsystem.theme.base.AppTheme.TravelEmphasis",
            48.0f, 48.0f, 48.0f, 48.0f, 0L, 0, false, 96
        )
        val fill = fpp(qb3.d(4294967295L))
        val fillDefault = fqs.a
        // The outline starts and ends at the same point, and path.b() is called after the last
        // segment.
        val path = c0t.l(33.332f, 8.49038f)
        path.c(33.2117f, 8.61512f, 30.9421f, 10.9146f, 28.5084f, 13.4093f)
        path.f(8.92926f, 9.41234f)
        path.c(7.98312f, 9.2171f, 6.99869f, 9.5425f, 6.35882f, 10.2638f)
        path.f(5.06813f, 11.7172f)
        path.c(4.50482f, 12.3463f, 4.72358f, 13.3388f, 5.50018f, 13.6805f)
        path.f(21.6174f, 20.8338f)
        path.c(18.5657f, 24.6464f, 15.0928f, 29.9612f, 14.3819f, 31.0676f)
        path.f(8.0214f, 29.625f)
        path.c(7.73701f, 29.5599f, 7.43621f, 29.6467f, 7.23386f, 29.8527f)
        path.f(4.95875f, 32.1414f)
        path.c(4.72358f, 32.38f, 4.80014f, 32.7759f, 5.11188f, 32.9061f)
        path.f(12.3802f, 35.9702f)
        path.f(15.3827f, 42.6734f)
        path.c(15.6179f, 43.194f, 16.307f, 43.3188f, 16.7117f, 42.912f)
        path.f(18.6258f, 40.9813f)
        path.c(18.8282f, 40.7753f, 18.9157f, 40.477f, 18.8446f, 40.195f)
        path.f(17.2641f, 33.7955f)
        path.c(17.9641f, 33.3074f, 24.0566f, 29.0664f, 27.6497f, 26.3005f)
        path.f(34.7813f, 42.4511f)
        path.c(35.1204f, 43.2212f, 36.1158f, 43.4435f, 36.7611f, 42.8958f)
        path.f(38.2378f, 41.6267f)
        path.c(38.9706f, 40.9976f, 39.3042f, 40.0268f, 39.1183f, 39.0832f)
        path.f(35.1696f, 19.2394f)
        path.c(37.5432f, 16.788f, 39.6324f, 14.5536f, 39.6324f, 14.5536f)
        path.c(42.8755f, 11.24f, 44.1006f, 7.19964f, 42.3614f, 5.52384f)
        path.c(40.6223f, 3.84804f, 36.5806f, 5.17675f, 33.3375f, 8.48496f)
        path.f(33.332f, 8.49038f)
        path.b()
        g5c.a(builder, path.a, 0, fill, 0.0f, 0, 4.0f)
        return builder.b()
    }

    /**
     * Forwards modifier and label to e3i.h when the change check passes, passing the bit groups
     * under mask 0x7e of dirty along.
     */
    fun LabelContent(modifier: deg, label: ze2, composer: pr4?, changed: Int) {
        val composerImpl = composer as h2a
        composerImpl.Z(320285256)
        val dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed or (if (composerImpl.f(label)) 32 else 16)
        // Mask 0x13 keeps bit 0 and the low marker of the modifier and label groups; it equals 18
        // only when bit 0 is clear and the two groups hold 2 and 16.
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            composerImpl.X(-1799132574)
            e3i.h(modifier, label, composerImpl, dirty and 0x7e)
            composerImpl.p(false)
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = k4(modifier, label, changed, 12.toByte())
    }

    /**
     * Bit 4 of defaults makes colors come from the theme, and bit 8 makes elevation come from
     * tea.E(63, 0.0f); for either one, the argument is then not compared and its dirty group is
     * cleared.
     */
    fun BackgroundSurface(
        modifier: deg, shape: uyo, colors: rp3?, elevation: sp3?, content: qp4,
        composer: pr4?, changed: Int, defaults: Int
    ) {
        val composerImpl = composer as h2a
        composerImpl.Z(1359693790)
        val baseDirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(shape)) 32 else 16)
        var resolvedColors = colors
        // With defaults bit 4 set, the colors group is fixed at 128 without calling
        // composerImpl.f; defaults bit 8 likewise fixes the elevation group at 1024.
        val colorsFlag = if ((defaults and 4) == 0) {
            if (composerImpl.f(colors)) 256 else 128
        } else 128
        var resolvedElevation = elevation
        val elevationFlag = if ((defaults and 8) == 0) {
            if (composerImpl.f(elevation)) 2048 else 1024
        } else 1024
        // 0x6000 fills the content group, which is never compared.
        var dirty = baseDirty or colorsFlag or elevationFlag or 0x6000
        if (composerImpl.O(dirty and 1, (0x12493 and dirty) != 74898)) {
            composerImpl.T()
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.R()
                // In this branch the parameter values are kept, but the colors and elevation
                // groups are still cleared when their defaults bits are set.
                if ((defaults and 4) != 0) dirty = dirty and 0x380.inv()
                if ((defaults and 8) != 0) dirty = dirty and 0x1c00.inv()
            } else {
                if ((defaults and 4) != 0) {
                    resolvedColors = tea.K(composerImpl.j(fh4.a) as ah4)
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 8) != 0) {
                    resolvedElevation = tea.E(63, 0.0f)
                    dirty = dirty and 0x1c00.inv()
                }
            }
            composerImpl.q()
            // colors and elevation must be non-null by this point unless their defaults bits
            // replaced them; a null passed without that bit fails at the !! checks.
            val containerColor = resolvedColors!!.a
            val contentColor = resolvedColors.b
            val shadowElevation = resolvedElevation!!.a
            composerImpl.X(-1763481333)
            composerImpl.X(167751211)
            // The elevation state is created only while the slot holds or4.a, so it keeps the
            // first shadowElevation seen; a later elevation argument does not change the value
            // read below.
            var remembered = composerImpl.L()
            if (remembered === or4.a) {
                remembered = jlh.z(k08(shadowElevation))
                composerImpl.h0(remembered)
            }
            val elevationState = remembered as MutableState<k08>
            composerImpl.p(false)
            composerImpl.p(false)
            // The flag argument keeps the modifier and shape groups and adds the fixed bits
            // 0xc00000 and 0x180000; 0.0f fills the fifth slot and the remembered value's a fills
            // the sixth.
            rbq.a(
                modifier, shape, containerColor, contentColor, 0.0f,
                (elevationState.value as k08).a, null,
                o13.I(-97109725, nh0(content, 1.toByte()), composerImpl),
                composerImpl, (dirty and 0x70) or ((dirty and 0xe) or 0xc00000) or 0x180000, 16
            )
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = tp3(modifier, shape, resolvedColors, resolvedElevation, content, changed, defaults)
    }

    /**
     * Invokes content directly with 6 when owner is null; otherwise it passes the value from
     * ime.a.a(owner), together with content, to bpi.g. Each path uses its own composerImpl.X key.
     */
    fun ConditionalContent(owner: k0t?, content: qp4, composer: pr4?, changed: Int) {
        val composerImpl = composer as h2a
        composerImpl.Z(1501220730)
        val dirty = (if (composerImpl.f(owner)) 4 else 2) or changed
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            if (owner == null) {
                composerImpl.X(-627527313)
                content.invoke(composerImpl, 6)
                composerImpl.p(false)
            } else {
                composerImpl.X(-627493802)
                bpi.g(ime.a.a(owner), content, composerImpl, 48)
                composerImpl.p(false)
            }
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = lo5(owner, content, changed, 11.toByte())
    }

    /**
     * Emits two nested nodes through the same sequence of steps: a measure policy, a composite key
     * hash, a local map and a materialized modifier, each applied with s8i calls. The inner node
     * then gets one sea.t call per entry of state.n.
     */
    fun SettingsList(state: ks5, modifier: deg, composer: pr4?, changed: Int) {
        val composerImpl = composer as h2a
        composerImpl.Z(-721893371)
        // Bit 8 of changed selects composerImpl.h instead of composerImpl.f for state; when bits
        // 1–2 of changed are already set, the caller's flags are used as they are.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composerImpl.f(state) else composerImpl.h(state)) 4 else 2) or changed
        } else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.f(modifier)) 32 else 16)
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            val containerModifier = pmq.G(
                f3v.G(zhp.d(i9u.r(modifier), 1.0f), mun.a((composerImpl.j(xh1.d) as nw0).a.c.c.a)),
                lg4.c(0.4f, (composerImpl.j(xh1.f) as fx0).k.g.a.c), yp8.g
            )
            val measurePolicy = mh4.a(agd.c, fxk.n, composerImpl, 0)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.l()
            val materialized = ffc.E(composerImpl, containerModifier)
            composerImpl.b0()
            val constructor = mud.s0
            if (composerImpl.S) composerImpl.k(constructor) else composerImpl.k0()
            s8i.v(composerImpl, measurePolicy, wbb.h)
            s8i.v(composerImpl, localMap, wbb.g)
            s8i.v(composerImpl, compositeKeyHash, wbb.i)
            s8i.r(composerImpl)
            s8i.v(composerImpl, materialized, wbb.f)
            // Both paddings read the same theme field, so horizontal and vertical padding are
            // always equal.
            val horizontalPadding = (composerImpl.j(xh1.n) as ig1).b.d.a.d
            val verticalPadding = (composerImpl.j(xh1.n) as ig1).b.d.a.d
            val paddedModifier = coi.M(aeg.a, horizontalPadding, verticalPadding)
            val spacing = (composerImpl.j(xh1.n) as ig1).b.e.b.a
            val innerMeasurePolicy = mh4.a(un1(spacing, true, yx0(3.toByte())), fxk.n, composerImpl, 0)
            val innerKeyHash = composerImpl.T.hashCode()
            val innerLocalMap = composerImpl.l()
            val innerMaterialized = ffc.E(composerImpl, paddedModifier)
            composerImpl.b0()
            if (composerImpl.S) composerImpl.k(constructor) else composerImpl.k0()
            s8i.v(composerImpl, innerMeasurePolicy, wbb.h)
            s8i.v(composerImpl, innerLocalMap, wbb.g)
            sv3.s(innerKeyHash, composerImpl, wbb.i, composerImpl)
            s8i.v(composerImpl, innerMaterialized, wbb.f)
            composerImpl.X(-1037245631)
            // Each entry's type picks a fixed group key and string resource; a type outside the
            // eleven listed throws the result of dqf.v, so a new type needs its own branch here.
            for (entry in state.n as Iterable<gdc>) {
                val entryType = entry.a
                val value = entry.b
                val groupKey: Int
                val labelRes: Int
                when (entryType) {
                    odc.g -> { groupKey = -1500807191; labelRes = 2132017856 }
                    hdc.g -> { groupKey = -1500805171; labelRes = 2132017850 }
                    kdc.g -> { groupKey = -1500802796; labelRes = 2132017851 }
                    ldc.g -> { groupKey = -1500800435; labelRes = 2132017852 }
                    mdc.g -> { groupKey = -1500798385; labelRes = 2132017853 }
                    ndc.g -> { groupKey = -1500796046; labelRes = 2132017854 }
                    rdc.g -> { groupKey = -1500793684; labelRes = 2132017848 }
                    idc.g -> { groupKey = -1500791567; labelRes = 2132017847 }
                    pdc.g -> { groupKey = -1500789237; labelRes = 2132017857 }
                    qdc.g -> { groupKey = -1500787189; labelRes = 2132017849 }
                    jdc.g -> { groupKey = -1500785020; labelRes = 2132017922 }
                    else -> throw dqf.v(composerImpl, -1500807582, false)
                }
                sea.t(0, composerImpl, null, qz0.d(composerImpl, groupKey, labelRes, composerImpl, false), value)
            }
            wml.w(composerImpl, false, true, true)
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = ks8(state, modifier, changed, 10.toByte())
    }

    /**
     * Reads the registry owner from the local l1o.a and the owner from eug.u, and keeps an ekd
     * built from both through r4h.x with an hhg saver. The result is then provided through the
     * same local while content runs, wrapped with it in b6d.
     */
    fun ScreenWithViewModel(content: qp4, composer: pr4?, changed: Int) {
        val composerImpl = composer as h2a
        composerImpl.Z(-709502251)
        if (composerImpl.O(changed and 1, (changed and 3) != 2)) {
            val keys = arrayOfNulls<Any?>(1)
            val local = l1o.a
            val registryOwner = composerImpl.j(local) as j1o
            keys[0] = registryOwner
            val owner = eug.u(composerImpl)
            val saveHandler = czd(3.toByte())
            val restoreHandler = g3b(registryOwner, owner, 15.toByte())
            val saver = hhg(saveHandler, restoreHandler, false, 14.toByte())
            // The ekd factory is rebuilt when composerImpl.h returns true for either owner, or
            // when the slot is still empty.
            val invalid = composerImpl.h(registryOwner) or composerImpl.h(owner)
            var remembered = composerImpl.L()
            if (invalid || remembered === or4.a) {
                remembered = ekd(registryOwner, owner, 7.toByte())
                composerImpl.h0(remembered)
            }
            // registryOwner is the only key passed to r4h.x.
            val holder = r4h.x(keys, saver, remembered as Function0<Any?>, composerImpl, 0) as kzd<*>
            bpi.g(
                local.a(holder),
                o13.I(-412824043, b6d(content, holder, 8.toByte()), composerImpl),
                composerImpl, 56
            )
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = vc0(content, changed, 4.toByte())
    }

    /**
     * Collects flow into a state that starts at b8c.a and passes its current value, cast to c8c,
     * to z7c.d along with content wrapped in lk2.
     */
    fun HeaderImage(flow: rh9<*>, content: nk5, composer: pr4?, changed: Int) {
        val composerImpl = composer as h2a
        composerImpl.Z(-1200950477)
        val dirty = (if (composerImpl.f(flow)) 4 else 2) or changed or (if (composerImpl.f(content)) 32 else 16)
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            z7c.d(
                ffc.s(flow, b8c.a, composerImpl, (dirty and 0xe) or 0x30).value as c8c,
                null,
                o13.I(-1016555864, lk2(content, 11.toByte()), composerImpl),
                composerImpl, 384
            )
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = lo5(flow, content, changed, 12.toByte())
    }

    fun DisplayTile(
        tile: utf, size: Long, interactive: Boolean, modifier: deg, label: String,
        interactionSource: llg?, composer: pr4?, changed: Int
    ) {
        val composerImpl = composer as h2a
        composerImpl.Z(296245340)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(tile)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.e(size)) 32 else 16)
        // 20.0f is checked through composerImpl.c like an argument, so its group is filled from a
        // constant.
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.c(20.0f)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.g(interactive)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
        // The label group is bits 16–18, and 0x180000 fills bits 19–20 for the interaction source
        // group.
        val flags = (if ((0x30000 and changed) == 0) dirty or (if (composerImpl.f(label)) 131072 else 65536) else dirty) or
            0x180000
        val source: llg?
        if (composerImpl.O(flags and 1, (0x92493 and flags) != 599186)) {
            // sv3.g runs only while composerImpl.L() returns or4.a; otherwise the returned value
            // is reused as the source.
            val remembered = composerImpl.L()
            val created = (if (remembered === or4.a) sv3.g(composerImpl) else remembered) as llg
            source = created
            // The flags are remapped to MediumTileCard's order. 0xfffe keeps the tile through
            // modifier groups, shr 3 with 0x70000 moves the source group from bits 19–21 to 16–18,
            // and shl 6 with 0x1c00000 moves the label from 16–18 to 22–24. A changed label,
            // 0x20000, thus becomes 8388608.
            MediumTileCard(
                tile, size, interactive, modifier, created, icu.R(created, composerImpl, (flags shr 18) and 0xe),
                label, composerImpl,
                (0xfffe and flags) or ((flags shr 3) and 0x70000) or ((flags shl 6) and 0x1c00000)
            )
        } else {
            composerImpl.R()
            source = interactionSource
        }
        val scope = composerImpl.s()
        if (scope != null) scope.d = ztf(tile, size, interactive, modifier, label, source, changed)
    }

    /**
     * Sizes the modifier from size, then adds an icu.y modifier when interactive, or otherwise an
     * icu.H modifier around a kq8 block built from label. It then applies ywg.s styling and an
     * afv.S action built from ptf(tile), and draws through yp8.g.
     */
    fun MediumTileCard(
        tile: utf, size: Long, interactive: Boolean, modifier: deg, interactionSource: llg,
        interactionState: f2d, label: String, composer: pr4?, changed: Int
    ) {
        val labelText = label
        val composerImpl = composer as h2a
        composerImpl.Z(-869607114)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.f(tile)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) dirty = dirty or (if (composerImpl.e(size)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composerImpl.c(20.0f)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composerImpl.g(interactive)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composerImpl.f(modifier)) 16384 else 8192)
        if ((0x30000 and changed) == 0) dirty = dirty or (if (composerImpl.f(interactionSource)) 131072 else 65536)
        if ((changed and 0x180000) == 0) {
            // Bit 0x200000 of changed selects composerImpl.h instead of composerImpl.f for
            // interactionState.
            val stateChanged =
                if ((0x200000 and changed) == 0) composerImpl.f(interactionState) else composerImpl.h(interactionState)
            dirty = dirty or (if (stateChanged) 1048576 else 524288)
        }
        val flags = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.f(label)) 8388608 else 4194304) else dirty
        if (composerImpl.O(flags and 1, (flags and 0x492493) != 4793490)) {
            // n08.c(size) and n08.b(size) give the two values passed to zhp.n, and the result is
            // tagged with a fixed name.
            val sizedModifier = sz.r0(zhp.n(modifier, n08.c(size), n08.b(size)), "MediumTileCard")
            val base = aeg.a
            val empty = or4.a
            val interactionModifier: deg
            if (interactive) {
                composerImpl.X(777694780)
                interactionModifier = icu.y(
                    base, false, false, null, null, false, false, null, interactionSource, tile.f, composerImpl, 54,
                    ((flags shr 9) and 0x380) or 6, 1534
                )
                composerImpl.p(false)
            } else {
                composerImpl.X(778003075)
                // The label group equals 8388608 when composerImpl.f(label) was true, so the kq8
                // block is rebuilt only then or while the slot is empty.
                val labelChanged = (flags and 0x1c00000) == 8388608
                var remembered = composerImpl.L()
                if (labelChanged || remembered === empty) {
                    remembered = kq8(label, 20.toByte())
                    composerImpl.h0(remembered)
                }
                interactionModifier = icu.H(
                    ymo.b(base, false, remembered as Function1<Any?, Unit>), false, null, interactionSource,
                    composerImpl, 0x180000 or (0xe000000 and (flags shl 9)), 95
                )
                composerImpl.p(false)
            }
            val styledModifier = ywg.s(
                sizedModifier.t(interactionModifier), interactionState.c,
                (composerImpl.j(xh1.d) as nw0).a.c.e, composerImpl, 512
            )
            val tileFlags = flags and 0xe
            // The tile group equals 4 only when tile was found to differ, so ptf(tile) is
            // recreated then or while the slot is empty.
            val tileChanged = tileFlags == 4
            var rememberedAction = composerImpl.L()
            if (tileChanged || rememberedAction === empty) {
                rememberedAction = ptf(tile)
                composerImpl.h0(rememberedAction)
            }
            val finalModifier = afv.S(styledModifier, rememberedAction as Function1<Any?, Unit>)
            val shifted = flags shl 3
            // A non-interactive tile gets an empty label here; in that case the label reaches only
            // the kq8 block above.
            yp8.g(
                tile, finalModifier, size, if (interactive) labelText else "", interactionSource, composerImpl,
                tileFlags or (shifted and 0x380) or (shifted and 0x1c00) or (flags and 0x70000)
            )
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) {
            scope.d = auf(tile, size, interactive, modifier, interactionSource, interactionState, label, changed)
        }
    }

    /**
     * Reads the header through request.a().s and parses it with agd.O; a missing header returns
     * null without parsing.
     */
    fun getContentTypeFromRequest(request: rab): et5? {
        val header = request.a().s("Content-Type")
        return if (header != null) agd.O(header) else null
    }

    fun getContentType(response: qab): et5? {
        val header = response.a().get("Content-Type")
        return if (header != null) agd.O(header) else null
    }

    fun getContentLength(response: qab): Long? {
        // Returns null when the header is absent or not a whole number, e.g. "12a" or "1.5"; "-1"
        // passes through as -1.
        val header: String = response.a().get("Content-Length") ?: return null
        return header.toLongOrNull()
    }

    /**
     * The caller's application is kept only on the branch that keeps arguments. Otherwise it comes
     * from the context local's applicationContext, and a context whose applicationContext is not
     * an Application gives null, which leaves the 852324546 group empty.
     */
    fun ProvideApplicationViewModel(provider: zzk, application: Application?, composer: pr4?, changed: Int) {
        var resolvedApplication = application
        val composerImpl = composer as h2a
        composerImpl.Z(-1144248384)
        var dirty = if ((changed and 6) == 0) (if (composerImpl.h(provider)) 4 else 2) or changed else changed
        // The application group is fixed at 0x10 and never compared.
        if ((changed and 0x30) == 0) dirty = dirty or 0x10
        if (composerImpl.O(dirty and 1, (dirty and 0x13) != 18)) {
            composerImpl.T()
            if ((changed and 1) != 0 && !composerImpl.y()) {
                composerImpl.R()
            } else {
                val applicationContext =
                    (composerImpl.j(AndroidCompositionLocals_androidKt.b) as Context).applicationContext
                resolvedApplication = applicationContext as? Application
            }
            composerImpl.q()
            if (resolvedApplication != null) {
                composerImpl.X(852024714)
                var remembered = composerImpl.L()
                if (remembered === or4.a) {
                    // The ws8 is created only while the slot is empty, so a later provider or
                    // application is not used for it.
                    remembered = ws8(resolvedApplication, provider)
                    composerImpl.h0(remembered)
                }
                // The flow in ws8.a is collected with cvk.a as its starting value, and its current
                // value drives m7n.c.
                val viewState = ffc.s((remembered as ws8).a, cvk.a, composerImpl, 48).value as evk
                m7n.c(viewState, null, 0, composerImpl, 0)
                composerImpl.p(false)
            } else {
                composerImpl.X(852324546)
                composerImpl.p(false)
            }
        } else composerImpl.R()
        val scope = composerImpl.s()
        if (scope != null) scope.d = vq8(provider, resolvedApplication, changed, 0.toByte())
    }

    // Interpolates two ARGB colors, blending the color channels in linear space.
    fun blendColor(from: Int, fraction: Float, to: Int): Int {
        // Equal colors and fractions at or below 0 return from unchanged, and fractions at or
        // above 1 return to exactly, so the channel math only runs for fractions strictly between
        // 0 and 1.
        if (from == to || fraction <= 0.0f) return from
        if (fraction >= 1.0f) return to
        val startAlpha = ((from shr 24) and 0xff) / 255.0f
        val startRed = srgbToLinear(((from shr 16) and 0xff) / 255.0f)
        val startGreen = srgbToLinear(((from shr 8) and 0xff) / 255.0f)
        val startBlue = srgbToLinear((from and 0xff) / 255.0f)
        val endRed = srgbToLinear(((to shr 16) and 0xff) / 255.0f)
        val endGreen = srgbToLinear(((to shr 8) and 0xff) / 255.0f)
        val endBlue = srgbToLinear((to and 0xff) / 255.0f)
        // Alpha is blended on its raw 0–1 value, while the color channels are converted to linear
        // before blending and back to sRGB afterwards.
        val alpha = dqf.c(((to shr 24) and 0xff) / 255.0f, startAlpha, fraction, startAlpha)
        val red = dqf.c(endRed, startRed, fraction, startRed)
        val green = dqf.c(endGreen, startGreen, fraction, startGreen)
        val blue = dqf.c(endBlue, startBlue, fraction, startBlue)
        val redOut = linearToSrgb(red) * 255.0f
        val greenOut = linearToSrgb(green) * 255.0f
        val blueOut = linearToSrgb(blue) * 255.0f
        // Each channel is rounded to 0–255 and shifted into place; an alpha of 255 sets the sign
        // bit, which is the usual ARGB int layout.
        val alphaBits = Math.round(alpha * 255.0f) shl 24
        val argb = (Math.round(redOut) shl 16) or alphaBits or (Math.round(greenOut) shl 8)
        return Math.round(blueOut) or argb
    }

    /**
     * sRGB decoding curve: values at or below 0.04045 are divided by 12.92, and larger ones use
     * the 2.4 power; 0.5 maps to about 0.214.
     */
    fun srgbToLinear(component: Float): Float =
        if (component <= 0.04045f) component / 12.92f
        else Math.pow(((component + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()

    /**
     * Inverse of srgbToLinear, whose thresholds meet because 0.04045 / 12.92 ≈ 0.0031308; 0.214
     * maps back to about 0.5.
     */
    fun linearToSrgb(component: Float): Float =
        if (component <= 0.0031308f) component * 12.92f
        else (Math.pow(component.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()

    /**
     * Builds a new y71 on each call from fixed da8 entries in five groups.
     */
    fun defaultTheme(): y71 = y71(
        u91(
            da8(1.0f, 2.0f, 12.0f, 4.0f, qb3.c(1493172224)),
            da8(0.0f, 2.0f, 8.0f, 1.0f, qb3.c(1493172224)),
            da8(0.0f, 0.0f, 8.0f, 1.0f, qb3.c(1493172224))
        ),
        we1(da8(10.0f, 20.0f, 40.0f, 0.0f, qb3.d(2566914048L))),
        ph1(
            da8(0.0f, 2.0f, 16.0f, 0.0f, qb3.c(1076123135)),
            da8(0.0f, 8.0f, 32.0f, 1.0f, qb3.c(1291845632)),
            da8(0.0f, 2.0f, 8.0f, 0.0f, qb3.c(1493172224)),
            da8(0.0f, 4.0f, 16.0f, 1.0f, qb3.c(1409286144))
        ),
        uh1(da8(0.0f, -1.0f, 12.0f, 0.0f, qb3.c(1023410176))),
        zh1(da8(-6.0f, 0.0f, 10.0f, 4.0f, qb3.d(2566914048L)))
    )

    /**
     * getLineHeightDp and getLineHeightSp make the same v9t.a.g lookup and differ only in reading
     * n08.b or n08.c from its result. When the local xh1.t is true, the size is forced to C04 and
     * TWENTY replaces TWELVE.
     */
    fun getLineHeightDp(emphasized: Boolean, composer: pr4?, level: Int): Float {
        val composerImpl = composer as h2a
        return n08.b(
            v9t.a.g(
                Pair(
                    resolveButtonSize(level, emphasized, composerImpl.j(xh1.t) as Boolean),
                    u9t.OneByOne
                ),
                if (composerImpl.j(xh1.t) as Boolean) s9t.TWENTY else s9t.TWELVE,
                composerImpl, 0
            )
        )
    }

    fun getLineHeightSp(emphasized: Boolean, composer: pr4?, level: Int): Float {
        val composerImpl = composer as h2a
        return n08.c(
            v9t.a.g(
                Pair(
                    resolveButtonSize(level, emphasized, composerImpl.j(xh1.t) as Boolean),
                    u9t.OneByOne
                ),
                if (composerImpl.j(xh1.t) as Boolean) s9t.TWENTY else s9t.TWELVE,
                composerImpl, 0
            )
        )
    }

    /**
     * forced overrides everything. Level 0 gives C04 when emphasized and C06 otherwise; level 3
     * gives C03, level 5 gives C02, and level 6 or any negative level gives C01.
     */
    fun resolveButtonSize(level: Int, emphasized: Boolean, forced: Boolean): r9t {
        if (forced) return r9t.C04
        return when (level) {
            0 -> if (emphasized) r9t.C04 else r9t.C06
            1 -> r9t.C04
            2, 3 -> r9t.C03
            4, 5 -> r9t.C02
            else -> r9t.C01
        }
    }

    fun onRectChanged(modifier: deg, throttleMillis: Long, debounceMillis: Long, callback: Function1<*, *>): deg {
        return modifier.t(q2i(throttleMillis, debounceMillis, callback as Function1<Any?, Unit>))
    }

    /**
     * Bit 1 of mask sets the throttle to 0 instead of 100, and bit 2 sets the debounce to 64
     * instead of 0; mask 0 gives (100, 0) and mask 3 gives (0, 64).
     */
    fun onRectChangedDefault(modifier: deg, callback: Function1<*, *>, mask: Int): deg {
        return onRectChanged(
            modifier,
            if ((mask and 1) != 0) 0L else 100L,
            if ((mask and 2) != 0) 64L else 0L,
            callback
        )
    }

    /**
     * Returns false unless both node.a.n and the coordinator's B0.n are true.
     */
    fun isPointInside(node: v08, position: Long): Boolean {
        if (node.a.n) {
            val coordinator = hns.L0(node).G.d as rhc
            if (coordinator.B0.n) {
                val origin = coordinator.Q(0L)
                // The origin packs two floats into the high and low 32 bits of a Long, while
                // node.r packs width and height as ints; the bounds are inclusive on every side.
                // With origin (10, 20) and size 5 by 5, x 10 to 15 and y 20 to 25 are accepted.
                val left = Float.fromBits((origin shr 32).toInt())
                val top = Float.fromBits((origin and 0xFFFFFFFFL).toInt())
                val size = node.r
                val bottom = (size and 0xFFFFFFFFL).toInt() + top
                val x = Float.fromBits((position shr 32).toInt())
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
                    if (top <= y && y <= bottom) return true
                }
            }
        }
        return false
    }

    /**
     * Walks up through View parents, keeping the first non-null tag under key and comparing later
     * tags with equals. It returns the depth of the highest ancestor holding that same value
     * before a different value appears, or Int.MAX_VALUE when no view has the tag. For example, A
     * at depth 0, none at 1, A at 2 and B at 3 returns 2.
     */
    fun findTagDepth(view: View, key: Int): Int {
        var current: View? = view
        var depth = 0
        var minDepth = Int.MAX_VALUE
        var targetValue: Any? = null
        while (current != null) {
            val tagValue = current.getTag(key)
            if (tagValue != null) {
                if (targetValue == null) {
                    targetValue = tagValue
                } else if (tagValue != targetValue) return minDepth
                minDepth = depth
            }
            depth++
            val parent = fug.v(current)
            current = if (parent is View) parent else null
        }
        return minDepth
    }

    /**
     * Null when the tag is missing, is not a WeakReference, or its referent has been cleared.
     */
    fun getTaggedValue(view: View): lr4? =
        (view.getTag(2131427452) as? WeakReference<*>)?.get() as lr4?

    fun findTaggedAncestor(view: View): View {
        // A view that is not attached is returned as it is.
        if (!view.isAttachedToWindow) return view
        // The walk stops at the smaller of the two tag depths and returns the view there, or the
        // view one step below it when its parent is not a ViewGroup. A view whose getTaggedValue
        // is non-null is returned before that depth is reached.
        val minDepth = Math.min(findTagDepth(view, 2131428711), findTagDepth(view, 2131428714))
        var previous = view
        var currentDepth = 0
        var fallback = previous
        var current: View? = view
        while (current != null) {
            if (currentDepth == minDepth) {
                if (current.parent !is ViewGroup) return previous
                return current
            }
            if (getTaggedValue(current) != null) return current
            currentDepth++
            val parent = fug.v(current)
            val next = if (parent is View) parent else null
            fallback = previous
            previous = current
            current = next
        }
        // With no tag depth and no tagged view, the loop runs past the top View and returns the
        // view just below it, so view, parent and root give parent; a view with no View parent is
        // returned itself.
        return fallback
    }

    /**
     * Allowed only while the lifecycle state is INITIALIZED or CREATED; otherwise yit.n is called
     * and nothing is registered.
     */
    fun enableSavedStateHandles2(owner: a2o) {
        val state = (owner.lifecycle as r8e).d
        if (state !== s7e.INITIALIZED && state !== s7e.CREATED) {
            yit.n("Failed requirement.")
            return
        }
        // The provider is registered and observed only once; a later call finds it under the name
        // and does nothing.
        if (owner.savedStateRegistry.b("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
            val provider = t1o(owner.savedStateRegistry, owner as k0t)
            owner.savedStateRegistry.c("androidx.lifecycle.internal.SavedStateHandlesProvider", provider)
            owner.lifecycle.a(bbn(provider, 4.toByte()))
        }
    }

    /**
     * Needs both owners and a key under ofa.e; each missing value calls yit.n and returns null.
     */
    fun createSavedStateHandle2(extras: m36): q1o? {
        val registryOwner = extras.a(savedStateRegistryOwnerKey) as a2o?
        if (registryOwner == null) {
            yit.n("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            return null
        }
        val storeOwner = extras.a(viewModelStoreOwnerKey) as k0t?
        if (storeOwner == null) {
            yit.n("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            return null
        }
        var bundle = extras.a(defaultArgsKey) as Bundle?
        val key = extras.a(ofa.e) as String?
        if (key != null) {
            val registered = registryOwner.savedStateRegistry.b("androidx.lifecycle.internal.SavedStateHandlesProvider")
            val provider = registered as? t1o
            if (provider != null) {
                val handles = getSavedStateHandlesViewModel(storeOwner).a
                // Handles are kept per key in the u1o map, so a key seen before gets back the same
                // q1o.
                var handle = handles[key] as q1o?
                if (handle == null) {
                    // provider.b() runs before provider.c is read.
                    provider.b()
                    val saved = provider.c
                    // A state restored for this key replaces the default arguments.
                    if (saved != null && saved.containsKey(key)) {
                        // A stored entry whose Bundle is null becomes the result of fpm.F with no
                        // pairs. The entry is then removed, so restored state is used by one
                        // handle only, and provider.c is dropped once it is empty.
                        bundle = saved.getBundle(key)
                        if (bundle == null) {
                            bundle = fpm.F(*arrayOf<Pair<String, Any?>>())
                        }
                        saved.remove(key)
                        if (saved.isEmpty) provider.c = null
                    }
                    val source = bundle
                    handle = if (source == null) q1o()
                    else {
                        // The class loader is set before values are read, then each key is copied
                        // into a bye sized to the bundle.
                        source.classLoader = q1o::class.java.classLoader
                        val builder = bye<String, Any?>(source.size())
                        for (name in source.keySet()) builder.put(name, source.get(name))
                        q1o(builder.b())
                    }
                    handles[key] = handle
                }
                return handle
            }
            // Reached when a key is present but no t1o is registered under the provider name.
            yit.l("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            return null
        }
        yit.n("CreationExtras must have a value by `VIEW_MODEL_KEY`")
        return null
    }

    /**
     * Both steps run only for a non-null transaction: the message, wrapped in lfc and then mfc,
     * goes to transaction.a.B, after which the span's h is set to fnq.OK and g() is called.
     */
    fun reportError(message: String, transaction: fx5?) {
        if (transaction != null) {
            transaction.a.B(mfc(lfc(message)))
        }
        if (transaction != null) {
            val span = transaction.a
            span.h = fnq.OK
            span.g()
        }
    }

    /**
     * Only kle nodes contribute; other node types leave target untouched.
     */
    fun appendLabel(target: w3, node: p0) {
        if (node is kle) target.o(node.a)
    }

    /**
     * Builds a z1r for the node and registers it in the rect manager's callbacks under
     * layoutNode.b. If one is already registered there, the new one is appended at the end of the
     * chain linked through f, so earlier callbacks stay ahead of it.
     */
    fun registerBringIntoView(node: ceg, throttleMillis: Long, debounceMillis: Long, callback: Function1<*, *>): z1r {
        val layoutNode = hns.L0(node)
        val semanticsId = layoutNode.b
        val rectManager = (pud.a(layoutNode) as uh0).rectManager
        val callbacks = rectManager.d
        // A debounce of 0 falls back to the throttle, so (100, 0) becomes (100, 100).
        val effectiveDebounce = if (debounceMillis == 0L) throttleMillis else debounceMillis
        val registry = callbacks.a
        val created = z1r(
            callbacks, semanticsId, throttleMillis, effectiveDebounce, node, callback as Function1<Any?, Unit>
        )
        val existing = (registry.b(semanticsId) ?: run {
            registry.i(semanticsId, created)
            created
        }) as z1r
        if (existing !== created) {
            var last: z1r = existing
            while (true) {
                val next = last.f ?: break
                last = next
            }
            last.f = created
        }
        val ownerNode = hns.L0(node.a)
        // Unless ownerNode.g is -4, the and clears bits 63 and 60 of the owner's entry at index +
        // 2, and the or with 0x9000000000000000 sets them again; all other bits stay unchanged.
        if (ownerNode.g != -4) {
            val entries = rectManager.c
            val index = rectManager.d(ownerNode)
            val values = entries.b as LongArray
            val slot = index + 2
            values[slot] = values[slot] and 0x6fffffffffffffffL or -0x7000000000000000L
        }
        // f is set and j() is called only after the callback has been linked in.
        rectManager.f = true
        rectManager.j()
        return created
    }

    /**
     * c57.INSTANCE is returned unwrapped; any other executor gets a new cfg wrapper on each call.
     */
    fun wrapExecutor(executor: Executor, handler: fm9): Executor {
        if (executor === c57.INSTANCE) return executor
        return cfg(executor, handler)
    }

    /**
     * StateListAnimator uses the first state set that matches, so the order matters. Enabled with
     * the first custom attribute present and the second absent animates elevation to 0; any other
     * enabled state animates to f; the empty set catches the rest with an immediate 0. Durations
     * come from an integer resource.
     */
    fun applyElevationAnimator(layout: AppBarLayout, f: Float, ) {
        val integer: Int = layout.getResources().getInteger(2131492872)
        val animator = StateListAnimator()
        val states = intArrayOf(android.R.attr.state_enabled, 2130970251, -2130970252)
        animator.addState(
            states, ObjectAnimator.ofFloat(layout, "elevation", 0.0f)
                .setDuration(integer.toLong())
        )
        animator.addState(
            intArrayOf(android.R.attr.state_enabled), ObjectAnimator.ofFloat(layout, "elevation", f)
                .setDuration(integer.toLong())
        )
        animator.addState(
            IntArray(0),
            ObjectAnimator.ofFloat(layout, "elevation", 0.0f).setDuration(0)
        )
        layout.setStateListAnimator(animator)
    }

    /**
     * Packs the modifier keys as alt 1, ctrl 2, meta 4 and shift 8, so Ctrl+Shift gives 10.
     */
    fun modifierState(keyEvent: KeyEvent): Int {
        return (if (keyEvent.isAltPressed) 1 else 0) or
            (if (keyEvent.isCtrlPressed) 2 else 0) or
            (if (keyEvent.isMetaPressed) 4 else 0) or
            (if (keyEvent.isShiftPressed) 8 else 0)
    }

    // Myers diff: splits ranges around the middle snake until no range is left.
    fun calculateDiff(callback: l47): n47 {
        // Each q47 range keeps a and b as the old-list start and end, and c and d as the new-list
        // start and end. A popped range is either split around a snake or kept for reuse.
        val oldSize: Int = callback.oldListSize
        val newSize: Int = callback.newListSize
        val diagonals = ArrayList<m47>()
        val stack = ArrayList<q47>()
        val initial = q47()
        initial.a = 0
        initial.b = oldSize
        initial.c = 0
        initial.d = newSize
        stack.add(initial)
        // One slot per diagonal k, stored at k + mid; with sizes 3 and 4, max is 9 and mid is 4,
        // covering k from -4 to 4.
        val max = (oldSize + newSize + 1) / 2 * 2 + 1
        val forward = IntArray(max)
        val mid = max / 2
        val backward = IntArray(max)
        val recycled = ArrayList<q47>()
        while (stack.isNotEmpty()) {
            val range = stack.removeAt(stack.size - 1)
            // Yields the first overlap found between the forward and backward searches, or null
            // when the range has an empty side or no overlap is found.
            val snake: r47? = run search@{
                if (range.b() >= 1 && range.a() >= 1) {
                    val maxSteps = (range.a() + range.b() + 1) / 2
                    forward[1 + mid] = range.a
                    backward[1 + mid] = range.b
                    for (step in 0 until maxSteps) {
                        // Forward moves are checked for overlap only when the size difference is
                        // odd, and backward moves only when it is even.
                        val checkInForward = Math.abs(range.b() - range.a()) % 2 == 1
                        val delta = range.b() - range.a()
                        var k = -step
                        while (k <= step) {
                            val startX: Int
                            var x: Int
                            // Starting from forward[k - 1] and adding 1 moves right in the old
                            // list, while starting from forward[k + 1] keeps x and moves down in
                            // the new list; the edges k = -step and k = step have only one choice.
                            if (k != -step && (k == step || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                startX = forward[k - 1 + mid]
                                x = startX + 1
                            } else {
                                startX = forward[k + 1 + mid]
                                x = startX
                            }
                            // y follows from x and the diagonal k, offset by the range's starts.
                            var y = x - range.a + range.c - k
                            val startY = if (step != 0 && x == startX) y - 1 else y
                            // Advances along matching items as far as both lists allow.
                            while (x < range.b && y < range.d && callback.areItemsTheSame(x, y)) {
                                x++
                                y++
                            }
                            forward[k + mid] = x
                            if (checkInForward) {
                                val backwardK = delta - k
                                // The backward diagonal delta - k must already have been reached
                                // at step - 1, and a backward x at or before the forward x means
                                // the paths have met. The snake then runs from the move's start to
                                // x, y.
                                if (backwardK >= -step + 1 && backwardK <= step - 1 && backward[backwardK + mid] <= x) {
                                    val found = r47()
                                    found.a = startX
                                    found.b = startY
                                    found.c = x
                                    found.d = y
                                    found.e = false
                                    return@search found
                                }
                            }
                            k += 2
                        }
                        val checkInBackward = (range.b() - range.a()) % 2 == 0
                        val backwardDelta = range.b() - range.a()
                        var kb = -step
                        while (kb <= step) {
                            val startX: Int
                            var x: Int
                            // Mirrors the forward pass, moving toward the range starts and
                            // comparing the items just before x and y.
                            if (kb != -step && (kb == step || backward[kb + 1 + mid] >= backward[kb - 1 + mid])) {
                                startX = backward[kb - 1 + mid]
                                x = startX - 1
                            } else {
                                startX = backward[kb + 1 + mid]
                                x = startX
                            }
                            var y = range.d - (range.b - x - kb)
                            val startY = if (step != 0 && x == startX) y + 1 else y
                            while (x > range.a && y > range.c && callback.areItemsTheSame(x - 1, y - 1)) {
                                x--
                                y--
                            }
                            backward[kb + mid] = x
                            if (checkInBackward) {
                                val forwardK = backwardDelta - kb
                                // An overlap found here sets e to true and records the snake from
                                // x, y to the move's origin.
                                if (forwardK >= -step && forwardK <= step && forward[forwardK + mid] >= x) {
                                    val found = r47()
                                    found.a = x
                                    found.b = y
                                    found.c = startX
                                    found.d = startY
                                    found.e = true
                                    return@search found
                                }
                            }
                            kb += 2
                        }
                    }
                }
                null
            }
            if (snake != null) {
                // Only snakes with a() > 0 add a diagonal. When the x and y spans differ, one step
                // is an insertion or deletion: a reversed snake keeps its start, and other snakes
                // skip that step. A non-reversed snake from (2,3) to (4,6) gives a diagonal
                // starting at (2,4).
                if (snake.a() > 0) {
                    val startX = snake.a
                    val startY = snake.b
                    val yDiff = snake.d - startY
                    val xDiff = snake.c - startX
                    diagonals.add(
                        if (yDiff != xDiff) {
                            if (snake.e) {
                                m47(startX, startY, snake.a())
                            } else if (yDiff > xDiff) {
                                m47(startX, startY + 1, snake.a())
                            } else {
                                m47(startX + 1, startY, snake.a())
                            }
                        } else {
                            m47(startX, startY, xDiff)
                        }
                    )
                }
                // The part before the snake reuses a recycled q47 when one is available, and range
                // itself becomes the part after the snake.
                val left: q47 = if (recycled.isEmpty()) {
                    q47()
                } else {
                    recycled.removeAt(recycled.size - 1)
                }
                left.a = range.a
                left.c = range.c
                left.b = snake.a
                left.d = snake.b
                stack.add(left)
                range.a = snake.c
                range.c = snake.d
                stack.add(range)
            } else {
                // A range with no snake is not split further, and its object is kept for reuse.
                recycled.add(range)
            }
        }
        // Diagonals arrive in search order and are sorted with diagonalComparator before being
        // handed to n47 together with both search arrays.
        Collections.sort(diagonals, diagonalComparator)
        return n47(callback, diagonals, forward, backward)
    }
}
