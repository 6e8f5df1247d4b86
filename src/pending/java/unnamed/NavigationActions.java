/*
 * Drives navigation from navigation states held by an rja. backStackEffect reads the current state
 * and modal settings, calls handleAction with that state, and hands a graph builder to eug.f with
 * a start route taken from the entry list. handleAction ignores some state types, pops the back
 * stack for jia, opens the system notification settings for kia or a link for lia, and otherwise
 * navigates to the route from buildKey, then trims the back stack to the first kept route the
 * controller resolves. renderContent picks the composable for one entry type, and buildKey turns a
 * state into a path/id route.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.URLUtil;

import com.veltavo.gi.api.GIKit;
import com.veltavo.gi.api.UserInterface;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public abstract class NavigationActions {
    /**
     * Acts on one navigation state. Only the jia branch and the final branch call onHandled: zha,
     * sia and mia do nothing, and the kia and lia branches return without calling it. Every
     * branch, including the skipped one, ends by storing an i40 with the same arguments in scope.d
     * when s returns a scope.
     */
    public static final void handleAction(wtg navController, Function1 onHandled, Function0 getResult, hja action, pr4 composer, int i) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(-1141831563);
        // Each argument contributes one of two bits, chosen by its h or f check: navController 4
        // or 2, onHandled 32 or 16, getResult 256 or 128, action 2048 or 1024, all ORed with i. If
        // every check fails and i adds none of these bits, dirty & 1171 equals 1170 and the second
        // argument to O is false.
        int dirty = (composerImpl.h(navController) ? 4 : 2) | i | (composerImpl.h(onHandled) ? 32 : 16) | (composerImpl.h(getResult) ? 256 : 128) | (composerImpl.f(action) ? 2048 : 1024);
        // When O returns false, only R runs, followed by the scope update at the end.
        if (!composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.R();
        } else if (action instanceof zha || action instanceof sia || action instanceof mia) {
            // These states need no navigation.
        } else if (action instanceof jia) {
            Set options = ((jia) action).e;
            // For empty options, r is called only when l returns non-null. Otherwise t gets the
            // route from the first eha option in the set's iteration order. A set without any eha
            // navigates nowhere, yet onHandled below still runs.
            if (options.isEmpty()) {
                if (navController.l() != null) {
                    navController.r();
                }
            } else {
                eha popUpTo = firstLinkIn(options);
                if (popUpTo != null) {
                    navController.t(l2h.a(popUpTo.a), popUpTo.b, false);
                }
            }
            onHandled.invoke(action);
        } else if (action instanceof kia) {
            Context context = navController.a_3;
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // API levels above 25 take the package through the platform extra; older levels get
            // the app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT > 25) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
            } else {
                intent.putExtra("app_package", context.getPackageName());
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            intent.addFlags(268435456);
            // A device with no handler for the settings screen only gets a log line; nothing is
            // thrown.
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                Logging.a.d("You don't have notification settings to be opened");
            }
        } else if (action instanceof lia) {
            Context context2 = navController.a_3;
            lia link = (lia) action;
            String uri = link.e;
            try {
                // A string that URLUtil rejects is still opened when kotlin.text.c.r accepts it
                // against the fixed scheme string; anything else is logged and dropped.
                if (URLUtil.isValidUrl(uri) || (uri != null && kotlin.text.c.r(uri, "amzn://", false))) {
                    Uri uri2 = null;
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    if (uri != null) {
                        uri2 = Uri.parse(uri);
                    }
                    intent2.setData(uri2);
                    context2.startActivity(intent2);
                } else {
                    Logging.a.d("This is not a valid link: " + uri);
                }
            } catch (ActivityNotFoundException unused2) {
                Logging.a.d("You don't have any browser to open web page");
            }
        } else {
            // The route is buildKey(action). If the action's r() set contains tga.a, the y6 option
            // builder is used; any other set is passed to dzd.
            String route = buildKey(action);
            Set set = action.r();
            if (set.contains(tga.a)) {
                navController.p(route, new y6(navController, (byte) 23));
            } else {
                navController.p(route, new dzd(set, (byte) 26));
            }
            // Trimming happens only when getResult yields a ya2; any other value, including null,
            // skips it.
            Object result = getResult.invoke();
            ya2 trim = result instanceof ya2 ? (ya2) result : null;
            if (trim != null) {
                // Kept states in trim.h are turned into routes with the same buildKey used for
                // navigation, in their original order, so they match routes pushed earlier.
                Iterable keptStates = (Iterable) trim.h;
                ArrayList keptRoutes = new ArrayList(eg4.p(keptStates, 10));
                Iterator iterator = keptStates.iterator();
                while (iterator.hasNext()) {
                    keptRoutes.add(buildKey((hja) iterator.next()));
                }
                // Picks the first kept route for which navController.g returns without throwing; a
                // throw is wrapped in upn and counts as absent. Example: with routes A/1 and B/2,
                // if g("A/1") throws and g("B/2") returns, B/2 is chosen.
                Object found = null;
                for (Object candidate : keptRoutes) {
                    String str = (String) candidate;
                    Object entry;
                    try {
                        entry = navController.g(str);
                    } catch (Throwable th) {
                        entry = new upn(th);
                    }
                    if (!(entry instanceof upn)) {
                        found = candidate;
                        break;
                    }
                }
                String keptRoute = (String) found;
                // When no kept route is found, the trim is skipped with a warning, but onHandled
                // below still runs.
                if (keptRoute == null) {
                    Logging.a.w("Back stack trim skipped: no kept entry is in the NavController back stack");
                } else {
                    // The finally that calls android.os.Trace.endSection runs on every path after
                    // s5i.d, including when t or p throws.
                    s5i.d("BackStackTrim");
                    try {
                        // a1o.c gates the Firebase trace around the trim. In every path, p
                        // re-navigates to keptRoute only when t returns true.
                        if (!a1o.c) {
                            if (navController.t(keptRoute, true, true)) {
                                navController.p(keptRoute, new y6(navController, (byte) 25));
                            }
                        } else {
                            try {
                                Trace trace = Trace.b("BackStackTrim");
                                trace.start();
                                try {
                                    if (navController.t(keptRoute, true, true)) {
                                        navController.p(keptRoute, new y6(navController, (byte) 25));
                                    }
                                } finally {
                                    trace.stop();
                                }
                            } catch (Throwable e) {
                                // Tracing failed: turn it off and trim without it.
                                a1o.c = false;
                                // Any Throwable from the traced block lands in this catch,
                                // including one thrown by t or p, so t and p may run a second time
                                // here without tracing. a1o.c stays false for all later calls.
                                if (navController.t(keptRoute, true, true)) {
                                    navController.p(keptRoute, new y6(navController, (byte) 25));
                                }
                            }
                        }
                    } finally {
                        android.os.Trace.endSection();
                    }
                }
            }
            // Runs after navigation whether or not a trim was applied.
            onHandled.invoke(action);
        }
        can scope = composerImpl.s();
        if (scope != null) {
            scope.d = new i40(navController, onHandled, getResult, action, i);
        }
    }

    /**
     * Returns the first element of set that is an eha, in iteration order, or null when there is
     * none. Every element is cast to hha first, so a non-hha element throws.
     */
    public static final eha firstLinkIn(Set set) {
        for (Object element : set) {
            hha option = (hha) element;
            if (option instanceof eha) {
                return (eha) option;
            }
        }
        return null;
    }

    /**
     * Sets up navigation for the given entries. With an empty list it stores a zwg scope update
     * and returns without reading any state. Otherwise it caches derived values, calls
     * handleAction with the current state, and passes a builder to eug.f. The hsg and xuf objects,
     * built from rja's onNavigated and consumeBackStackTrim names, become handleAction's onHandled
     * and getResult.
     */
    public static final void backStackEffect(wtg navController, List list, rja globalNavigationState, pr4 composer, int i) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(-2099885135);
        // Bits follow the same scheme as handleAction: navController 4 or 2, list 32 or 16,
        // globalNavigationState 256 or 128. Here 147 and 146 play the roles that 1171 and 1170
        // play there.
        int dirty = i | (composerImpl.h(navController) ? 4 : 2) | (composerImpl.f(list) ? 32 : 16) | (composerImpl.h(globalNavigationState) ? 256 : 128);
        if (composerImpl.O(dirty & 1, (dirty & 147) != 146)) {
            if (list.isEmpty()) {
                can scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new zwg(navController, list, globalNavigationState, i, (byte) 0);
                    return;
                }
                return;
            }
            // The start route is l2h.a applied to the key of the cxg that CollectionsKt.P takes
            // from list; the empty-list return above keeps this call from ever seeing an empty
            // list.
            String startRoute = l2h.a(((cxg) CollectionsKt.P(list)).getKey());
            // sia is the fallback value here, and handleAction treats sia as needing no
            // navigation.
            kzp state = ffc.s(globalNavigationState.c(), new sia(), composerImpl, 0);
            MutableState flagState = ffc.s(globalNavigationState.g(), Boolean.FALSE, composerImpl, 48);
            Set set = ((hja) state.getValue()).r();
            ic1 theme = (ic1) composerImpl.j(xh1.l);
            pw6 density = (pw6) composerImpl.j(et4.h);
            boolean offsetInputsChanged = composerImpl.f(theme) | composerImpl.f(density);
            Object offset = composerImpl.L();
            za0 empty = or4.a;
            // Each cached value below follows one pattern: read L, rebuild when an input check
            // reports a change or L returned or4.a, then store the result with h0. The offset is
            // Math.abs of dff.b(density.A0(-60F)) and is rebuilt when theme or density changes.
            if (offsetInputsChanged || offset == empty) {
                vc1 unusedThemeValue = theme.d;
                offset = Math.abs(dff.b(density.A0(-60.0F)));
                composerImpl.h0(offset);
            }
            int offsetPx = ((Number) offset).intValue();
            boolean configInputsChanged = composerImpl.f(set) | composerImpl.f(theme) | composerImpl.d(offsetPx);
            Object config = composerImpl.L();
            // A modal config exists only when the current state's r() set contains bha.a, the same
            // marker buildKey uses for CONTENT_BROWSER_MODAL routes. The config takes offsetPx
            // plus palette.c and palette.b, in that order.
            if (configInputsChanged || config == empty) {
                if (set.contains(bha.a)) {
                    u71 unusedThemePart = theme.a;
                    w71 palette = theme.b;
                    y46 first = palette.c;
                    y46 second = palette.b;
                    config = new m2h(offsetPx, first, second);
                } else {
                    config = null;
                }
                composerImpl.h0(config);
            }
            m2h modalConfig = (m2h) config;
            // lastModalConfig is created once with jlh.z(null) and kept across passes.
            Object savedConfig = composerImpl.L();
            if (savedConfig == empty) {
                savedConfig = jlh.z(null);
                composerImpl.h0(savedConfig);
            }
            kzp lastModalConfig = (MutableState) savedConfig;
            boolean configChanged = composerImpl.h(modalConfig);
            Object onDetach = composerImpl.L();
            // ekd receives both the current config and lastModalConfig. It is rebuilt only when
            // modalConfig changes, then passed to q1s.H.
            if (configChanged || onDetach == empty) {
                onDetach = new ekd(modalConfig, lastModalConfig, (byte) 22);
                composerImpl.h0(onDetach);
            }
            q1s.H((Function0) onDetach, composerImpl);
            // When the state has no modal config, modalConfigState falls back to whatever
            // lastModalConfig holds.
            MutableState modalConfigState = jlh.B(modalConfig == null ? (m2h) lastModalConfig.getValue() : modalConfig, composerImpl);
            boolean navigatorChanged = composerImpl.h(globalNavigationState);
            Object onNavigated = composerImpl.L();
            if (navigatorChanged || onNavigated == empty) {
                hsg reference = new hsg(1, globalNavigationState, rja.class, "onNavigated", "onNavigated(Lbeam/common/navigation/global/models/GlobalNavigationState;)V", 0, (byte) 4);
                composerImpl.h0(reference);
                onNavigated = reference;
            }
            Function1 function1 = (Function1) ((led) onNavigated);
            boolean navigatorChanged2 = composerImpl.h(globalNavigationState);
            Object consumeTrim = composerImpl.L();
            if (navigatorChanged2 || consumeTrim == empty) {
                xuf reference2 = new xuf(0, globalNavigationState, rja.class, "consumeBackStackTrim", "consumeBackStackTrim()Lbeam/common/navigation/global/models/BackStackTrim;", 0, (byte) 22);
                composerImpl.h0(reference2);
                consumeTrim = reference2;
            }
            Function0 function0 = (Function0) ((led) consumeTrim);
            hja value = (hja) state.getValue();
            // dirty & 14 keeps only navController's bits, which is also its position as
            // handleAction's first argument.
            int navControllerFlags = dirty & 14;
            handleAction(navController, function1, function0, value, composerImpl, navControllerFlags);
            jb9 modifier = zhp.c;
            // (dirty & 112) == 32 is true when list's f check reported a change and no other bit
            // of that slot is set, for example when dirty has 32 but not 16 or 64.
            boolean builderChanged = (dirty & 112) == 32 | composerImpl.f(modalConfigState) | composerImpl.h(navController) | composerImpl.f(flagState);
            Object builder = composerImpl.L();
            if (builderChanged || builder == empty) {
                s7 graphBuilder = new s7((byte) 25, list, modalConfigState, navController, flagState, false);
                composerImpl.h0(graphBuilder);
                builder = graphBuilder;
            }
            eug.f(navController, startRoute, modifier, null, null, (Function1) builder, composerImpl, navControllerFlags | 384, 504);
        } else {
            composerImpl.R();
        }
        can scope2 = composerImpl.s();
        if (scope2 == null) {
            return;
        }
        // Reached after both skipped and completed passes; the empty-list path returns earlier
        // with variant 0.
        scope2.d = new zwg(navController, list, globalNavigationState, i, (byte) 1);
    }

    /**
     * Shows the content for one entry key. The first matching instanceof branch wins, and an
     * unknown key falls through to the empty group at the end.
     */
    public static final void renderContent(cxg key, int i, wtg navController, boolean showContentBrowser, pr4 composer, int changed) {
        h2a composerImpl = (h2a) composer;
        composerImpl.Z(-675177633);
        // Bits: key 4 or 2, i 32 or 16, navController 256 or 128, showContentBrowser 2048 or 1024,
        // all ORed with changed.
        int dirty = (composerImpl.f(key) ? 4 : 2) | changed | (composerImpl.d(i) ? 32 : 16) | (composerImpl.h(navController) ? 256 : 128) | (composerImpl.g(showContentBrowser) ? 2048 : 1024);
        if (!composerImpl.O(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.R();
        } else if (key instanceof aia) {
            // Every branch opens a group with X and closes it with p(false), and the eja/uia
            // branch nests a second pair. Any change to one branch must keep these calls balanced.
            composerImpl.X(-305636206);
            // (dirty << 3) & 896 moves i's bits from the 16–64 range to 128–512, the
            // third-argument slot where i is passed; for example, 32 becomes 256.
            ContentMetadataMapper.L(null, null, i, null, composerImpl, (dirty << 3) & 896, 11);
            composerImpl.p(false);
        } else if (key instanceof eja || key instanceof uia) {
            composerImpl.X(-884640201);
            if (showContentBrowser) {
                composerImpl.X(-884600087);
                ContentMetadataMapper.L(null, null, i, icu.b, composerImpl, ((dirty << 3) & 896) | 3072, 3);
                composerImpl.p(false);
            } else {
                composerImpl.X(-884413715);
                pxk.b(null, composerImpl, 0);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        } else if (key instanceof bja) {
            composerImpl.X(-305621200);
            // Here i is the first argument, so (dirty >> 3) & 14 shifts its bits down instead; for
            // example, 32 becomes 4.
            phh.b(i, r2h.y(aeg.a, s7o.Default, composerImpl).t(zhp.c), null, composerImpl, (dirty >> 3) & 14);
            composerImpl.p(false);
        } else if (key instanceof zia) {
            composerImpl.X(-305613587);
            PlayerInfoComposables.r(null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof fja) {
            composerImpl.X(-305611910);
            ContentMetadataMapper.L(null, null, i, null, composerImpl, (dirty << 3) & 896, 11);
            composerImpl.p(false);
        } else if (key instanceof oia) {
            composerImpl.X(-305607700);
            ContentMetadataMapper.L(r2h.y(aeg.a, s7o.Basic, composerImpl), null, i, null, composerImpl, (dirty << 3) & 896, 10);
            composerImpl.p(false);
        } else if (key instanceof cja) {
            composerImpl.X(-883710294);
            s8i.d(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof zha || key instanceof yia) {
            composerImpl.X(-305595053);
            u13.k(null, null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof gja) {
            composerImpl.X(-305593452);
            bpi.x(null, null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof ria) {
            composerImpl.X(-305591842);
            FeedbackEventType.l(r2h.y(aeg.a, s7o.Basic, composerImpl), composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof cia) {
            composerImpl.X(-305586487);
            AdTimelineKt.o(r2h.y(aeg.a, s7o.Default, composerImpl), null, i, composerImpl, (dirty << 3) & 896);
            composerImpl.p(false);
        } else if (key instanceof yha) {
            composerImpl.X(-305578811);
            tea.a(r2h.y(aeg.a, s7o.Basic, composerImpl), null, 0, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof dia) {
            composerImpl.X(-305572913);
            AppComposeHelpers.k(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof wia) {
            composerImpl.X(-305566870);
            jlh.g(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof eia) {
            composerImpl.X(-305560718);
            bpi.j(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof gia) {
            composerImpl.X(-305554680);
            EnumSerializerFactory2.i(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof nia) {
            composerImpl.X(-305549058);
            j5d.p(r2h.y(aeg.a, s7o.Basic, composerImpl), null, 0, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof tia) {
            composerImpl.X(-305543449);
            jr6.M(r2h.y(aeg.a, s7o.Basic, composerImpl), null, 0, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof xia || key instanceof via) {
            composerImpl.X(-305536823);
            ji0.u(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof qia) {
            composerImpl.X(-881505233);
            // y6 with variant 24 is cached per navController and passed to the launcher as
            // onResult. The axg effect is rebuilt only when the launcher changes and is run
            // through q1s.y keyed on Unit.
            UserInterface ui = GIKit.a.getUi();
            boolean navControllerChanged = composerImpl.h(navController);
            Object onResult = composerImpl.L();
            Object empty = or4.a;
            if (navControllerChanged || onResult == empty) {
                onResult = new y6(navController, (byte) 24);
                composerImpl.h0(onResult);
            }
            nxe launcher = ui.rememberLauncherForMultiverseSettings((Function1) onResult, composerImpl, 0);
            Unit unit = Unit.a;
            boolean launcherChanged = composerImpl.h(launcher);
            Object effect = composerImpl.L();
            if (launcherChanged || effect == empty) {
                effect = new axg(launcher, null);
                composerImpl.h0(effect);
            }
            q1s.y(composerImpl, unit, (Function2) effect);
            composerImpl.p(false);
        } else if (key instanceof fia) {
            composerImpl.X(-305516329);
            pmq.m(null, null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof pia) {
            composerImpl.X(-305514636);
            WbdComposeUi.A(null, null, i, composerImpl, (dirty << 3) & 896);
            composerImpl.p(false);
        } else if (key instanceof xha) {
            composerImpl.X(-305511086);
            fyk.a(null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof dja) {
            composerImpl.X(-880836253);
            jxu.B(r2h.y(aeg.a, s7o.Basic, composerImpl), null, composerImpl, 0);
            composerImpl.p(false);
        } else if (key instanceof hia) {
            composerImpl.X(-880646657);
            yp8.f(r2h.y(aeg.a, s7o.Basic, composerImpl).t(zhp.c), null, composerImpl, 0);
            composerImpl.p(false);
        } else {
            // Unmatched keys get an empty group, which keeps X and p balanced.
            composerImpl.X(-305495965);
            composerImpl.p(false);
        }
        can scope = composerImpl.s();
        if (scope != null) {
            // zr1 stores changed, not dirty, together with the other arguments.
            scope.d = new zr1(key, i, navController, showContentBrowser, changed);
        }
    }

    /**
     * Builds a route as path/id. Example: a state whose getKey() is HOME and whose d() is 3 gives
     * HOME/3. An aia whose g contains bha.a uses CONTENT_BROWSER_MODAL as the path, so all such
     * states share that path and differ only by id.
     */
    public static final String buildKey(hja state) {
        String path = ((state instanceof aia) && ((aia) state).g.contains(bha.a)) ? "CONTENT_BROWSER_MODAL" : state.getKey();
        int id = state.d();
        List list = l2h.a_3;
        StringBuilder sb = new StringBuilder(path);
        sb.append("/");
        sb.append(id);
        return sb.toString();
    }
}
