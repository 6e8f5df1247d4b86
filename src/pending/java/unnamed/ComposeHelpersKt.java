/*
 * Composable helpers written in the composer's lowered calling form: each takes a composer and a
 * changed bitmask, folds per-argument change flags into a dirty mask, and then either emits its
 * content or takes the else branch. Values derived from arguments are kept in composer slots and
 * rebuilt only when the matching dirty bits say that argument changed, or when the slot holds
 * or4.a, the empty marker. Every function ends by asking the composer for a scope and, when that
 * scope is non-null, storing in its d field a new object that captures the original arguments and
 * changed mask.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeHelpersKt {
    /**
     * One shared config instance, passed to the popup call in ActionSurface on every composition.
     */
    public static final ahl defaultConfig = new ahl(true, kfo.Inherit, true, 0);

    public static final void ContextAwareBlock(vsq host, jsq viewData, pr4 composer, int changed) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(1904307118);
        // The low bits get 4 or 2 from the check on host, and bits 4 to 6 get 32 or 16 from the
        // check on viewData, OR-ed with the caller's mask.
        int dirty = (composerImpl.f(host) ? 4 : 2) | changed | (composerImpl.h(viewData) ? 32 : 16);
        // (dirty & 0x13) != 18 is false only when both arguments contributed the values 2 and 16
        // and bit 0 is clear, for example 2|16 = 18.
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context;
            // From API level 28 the Context is read through the composer; older releases build the
            // cached object with a null Context.
            if (Build.VERSION.SDK_INT >= 28) {
                composerImpl.X(-1009482584);
                context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                composerImpl.p(false);
            } else {
                composerImpl.X(-1009433480);
                composerImpl.p(false);
                context = null;
            }
            // The cached object is rebuilt when the checks on viewData or context succeed, or when
            // host's dirty bits equal 4.
            boolean invalid = composerImpl.h(viewData) | (dirty & 0xe) == 4 | composerImpl.h(context);
            Object cached = composerImpl.L();
            if (invalid || cached == or4.a) {
                cached = new yy(viewData, context, host, (byte) 24);
                composerImpl.h0(cached);
            }
            pt5.b(null, null, (Function1) cached, composerImpl, 0, 3);
        } else {
            composerImpl.R();
        }
        can recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new lo5(host, viewData, changed, (byte) 7);
        }
    }

    public static final void ThemeAttributeBox(int attr, long tint, pr4 composer, int changed) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(-1240244237);
        int dirty;
        // The composer checks an argument only when the caller's bits for it are 0; otherwise the
        // caller's bits are kept as given.
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.d(attr) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.e(tint) ? 32 : 16;
        }
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.f(context);
            Object cached = composerImpl.L();
            za0 empty = or4.a;
            if (invalid || cached == empty) {
                // Resolve the theme attribute to a resource id, -1 when it is not set
                TypedArray attributes = context.obtainStyledAttributes(new int[]{attr});
                cached = attributes.getResourceId(0, -1);
                attributes.recycle();
                composerImpl.h0(cached);
            }
            int resourceId = ((Number) cached).intValue();
            // A missing attribute draws nothing: the function returns early and stores its own
            // scope object with tag 0, where the normal path uses tag 1.
            if (resourceId == -1) {
                can recomposeScope = composerImpl.s();
                if (recomposeScope != null) {
                    recomposeScope.d = new kt6(attr, tint, changed, (byte) 0);
                }
                return;
            }
            zmi painter = klh.v(resourceId, composerImpl, 0);
            // A value of 32 in tint's bits forces a new filter; otherwise the cached filter is
            // reused until its slot is empty.
            boolean tintChanged = (dirty & 0x70) == 32;
            Object cachedFilter = composerImpl.L();
            if (tintChanged || cachedFilter == empty) {
                // An unspecified color means no tint
                if (tint == 16L) {
                    cachedFilter = null;
                } else {
                    cachedFilter = new bv2(tint, 5);
                }
                composerImpl.h0(cachedFilter);
            }
            pg4 colorFilter = (pg4) cachedFilter;
            a23.a(fyk.v(zhp.l(aeg.a, nt5.e), painter, null, ar5.b, 0.0F, colorFilter, 22), composerImpl, 0);
        } else {
            composerImpl.R();
        }
        can recomposeScope = composerImpl.s();
        if (recomposeScope == null) {
            return;
        }
        recomposeScope.d = new kt6(attr, tint, changed, (byte) 1);
    }

    public static final void ActionSurface(vsq host, ksq popupData, Function0 onAction, pr4 composer, int changed) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(-2040393164);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller's bit 8 is set, host is checked with h instead of f; popupData gets
            // the same split through bit 64.
            dirty = (((changed & 8) == 0 ? composerImpl.f(host) : composerImpl.h(host)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.f(popupData) : composerImpl.h(popupData)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.h(onAction) ? 256 : 128;
        }
        // 0x93 masks bit 0 and the low flag of each of the three arguments; 146 = 2|16|128 means
        // all three contributed their unchanged values.
        if (composerImpl.O(dirty & 1, (dirty & 0x93) != 146)) {
            // The position provider is keyed on popupData and onAction.
            boolean popupDataChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.f(popupData)
                    || (dirty & 0x380) == 256;
            Object cached = composerImpl.L();
            za0 empty = or4.a;
            if (popupDataChanged || cached == empty) {
                cached = new rwe(new dl1(new o74(popupData, onAction, (byte) 18), (byte) 12));
                composerImpl.h0(cached);
            }
            rwe positionProvider = (rwe) cached;
            // The dismiss callback depends only on host, so changes to popupData or onAction reuse
            // it.
            boolean hostChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.h(host);
            Object cachedCallback = composerImpl.L();
            if (hostChanged || cachedCallback == empty) {
                cachedCallback = new kk3(host, (byte) 29);
                composerImpl.h0(cachedCallback);
            }
            Function0 dismissCallback = (Function0) cachedCallback;
            qp4 content = o13.I(1315155414, new lo5(popupData, host, (byte) 8), composerImpl);
            nl0.a(positionProvider, dismissCallback, defaultConfig, content, composerImpl, 3456, 0);
        } else {
            composerImpl.R();
        }
        can recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new h90((byte) 17, changed, host, popupData, onAction, false);
        }
    }

    public static final void ThemedContent(deg scope, qp4 content, pr4 composer, int changed) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(1392105195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.h(content) ? 32 : 16;
        }
        if (composerImpl.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The mask passed on keeps scope's bits 0xe in place, adds fixed flags 0x1b0 for
            // tsq.a, and shifts content's bits 0x70 left by 6 into 0x1c00.
            u7o.z(scope, tsq.a, content, composerImpl, dirty << 6 & 0x1c00 | (dirty & 0xe | 0x1b0));
        } else {
            composerImpl.R();
        }
        can recomposeScope = composerImpl.s();
        if (recomposeScope != null) {
            recomposeScope.d = new om0(scope, content, changed, (byte) 2);
        }
    }
}
