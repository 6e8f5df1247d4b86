/*
 * Gathers static helpers that share no state. Three composables provide a color and combined text
 * style, or find a fully drawn reporter through composition locals, view tags and the context
 * chain. String and plural lookups read the composition's Resources. Three scroll measurements
 * work from two boundary views. There are network request labels and a coroutine yield that
 * dispatches, runs queued event loop work inline, or suspends. The rest are small collection, key
 * and log tag utilities. The three composables cast the Composer to ComposerImpl and, after their
 * body, store a lambda in the d field of the scope returned by s().
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.veltavo.player.common.models.NetworkRequestDataType;
import com.veltavo.player.common.models.NetworkRequestTrackType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.logging.Level;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public abstract class ComposeUtils {
    public static SessionListener cachedLoader;
    public static SessionListener fallbackLoader;

    public static final void ProvideCompositionLocals(long color, TextStyle textStyle2, Function2 function2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-684938728);
        // i2 adds a pair of bits per argument to the caller's flags: 4 or 2 from e(color), 32 or
        // 16 from f(textStyle2), and 256 or 128 from h(function2), taking the higher value when
        // the check returns true.
        int i2 = i | (composerImpl.e(color) ? 4 : 2) | (composerImpl.f(textStyle2) ? 32 : 16);
        // When the caller already set either bit of 384 (256 or 128), its value for function2 is
        // kept and h is never called.
        if ((i & 384) == 0) {
            i2 |= composerImpl.h(function2) ? 256 : 128;
        }
        // i2 & 147 equals 146 only when bits 2, 16 and 128 are set and bit 1 is clear, so that
        // case alone passes false to O.
        if (composerImpl.O(i2 & 1, (i2 & 147) != 146)) {
            PlaybackEventBinder[] bindings = new PlaybackEventBinder[2];
            ServiceDescriptor serviceDescriptor = LocalKeys.serviceKey;
            // The current value of the serviceDescriptor local is read as a TextStyle and combined
            // with textStyle2 through e before being provided again.
            TextStyle mergedStyle = ((TextStyle) composerImpl.j(serviceDescriptor)).e(textStyle2);
            // Both bindings go to CompositionLocals.h together: the color wrapped in ColorUtils
            // through LocalProviders.a, and the combined style under the same serviceDescriptor
            // key it was read from.
            bindings[0] = LocalProviders.a.a(new ColorUtils(color));
            bindings[1] = serviceDescriptor.a(mergedStyle);
            // (i2 >> 3) & 112 moves function2's pair from 256/128 down to 32/16 and keeps only
            // bits 16 to 64; 8 is then added.
            CompositionLocals.h(bindings, function2, composerImpl, ((i2 >> 3) & 112) | 8);
        } else {
            composerImpl.R();
        }
        RecomposeScope scope = composerImpl.s();
        if (scope != null) {
            // The stored ComposeWrapperFunction2 captures the caller's original i, not the derived
            // i2, together with the three arguments.
            scope.d = new ComposeWrapperFunction2(color, textStyle2, function2, i, (byte) 0);
        }
    }

    public static final void ReportFullyDrawnDefault(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-1357012904);
        if (composerImpl.O(i & 1, i != 0)) {
            // A ComposeCallback is created only when L yields the ComposeEmpty.a sentinel, and the
            // new one is handed to h0.
            Object remembered = composerImpl.L();
            if (remembered == ComposeEmpty.a) {
                remembered = new ComposeCallback((byte) 14);
                composerImpl.h0(remembered);
            }
            // Passing 6 makes (6 & 3) equal 2 inside ReportFullyDrawn, so the second argument to O
            // there is false.
            ReportFullyDrawn((Function0) remembered, composerImpl, 6);
        } else {
            composerImpl.R();
        }
        RecomposeScope scope = composerImpl.s();
        if (scope != null) {
            // Only the flags i are kept in the scope, since this composable takes no other
            // arguments.
            scope.d = new ComposeIntCallback(i);
        }
    }

    public static final void ReportFullyDrawn(Function0 function0, Composer composer, int i) {
        FullyDrawnOwner fullyDrawnOwner;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(-2047119994);
        // (i & 3) != 2 is false only when bit 2 is set and bit 1 is clear.
        if (composerImpl.O(i & 1, (i & 3) != 2)) {
            // The owner is searched in order: the FullyDrawnLocals.owner local, a tag on the
            // current view or an ancestor, then the context chain. Each later step runs only if
            // the earlier ones found nothing.
            FullyDrawnOwner fullyDrawnOwner2 = (FullyDrawnOwner) composerImpl.j(FullyDrawnLocals.owner);
            if (fullyDrawnOwner2 != null) {
                composerImpl.X(-571365177);
            } else {
                composerImpl.X(-571362883);
                // Walk up the view hierarchy looking for an owner stored as a view tag.
                View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
                // getClass throws NullPointerException when the local view is null, before the
                // walk begins.
                view.getClass();
                while (true) {
                    if (view != null) {
                        // The first view, from the local view upward, whose tag under this key is
                        // a FullyDrawnOwner ends the walk. Tags of any other type are passed over.
                        Object tag = view.getTag(2131428464);
                        fullyDrawnOwner = tag instanceof FullyDrawnOwner ? (FullyDrawnOwner) tag : null;
                        if (fullyDrawnOwner != null) {
                            break;
                        }
                        // When ViewParents.v returns something that is not a View, view becomes
                        // null and the next pass ends the walk with no owner.
                        ViewParent parent = ViewParents.v(view);
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    } else {
                        fullyDrawnOwner = null;
                        break;
                    }
                }
                fullyDrawnOwner2 = fullyDrawnOwner;
            }
            // Each lookup branch starts with X and its own constant, and p(false) follows
            // whichever branch ran.
            composerImpl.p(false);
            if (fullyDrawnOwner2 != null) {
                composerImpl.X(-571365101);
            } else {
                composerImpl.X(-571361040);
                // Fall back to unwrapping the context chain.
                Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    // The wrapper check comes first, so a context that is not a ContextWrapper
                    // ends the search with null. Wrappers are unwrapped through getBaseContext
                    // until a FullyDrawnOwner appears.
                    if (!(context instanceof ContextWrapper)) {
                        context = null;
                        break;
                    } else if (context instanceof FullyDrawnOwner) {
                        break;
                    } else {
                        context = ((ContextWrapper) context).getBaseContext();
                    }
                }
                if (context instanceof FullyDrawnOwner) {
                    fullyDrawnOwner2 = (FullyDrawnOwner) context;
                } else {
                    fullyDrawnOwner2 = null;
                }
            }
            composerImpl.p(false);
            FullyDrawnReporter fullyDrawnReporter;
            // An owner whose getFullyDrawnReporter returns null is handled exactly like no owner.
            if (fullyDrawnOwner2 != null && (fullyDrawnReporter = fullyDrawnOwner2.getFullyDrawnReporter()) != null) {
                // The TaggedFunction is rebuilt when h(fullyDrawnReporter) returns true or L
                // yields the sentinel. It captures both the reporter and function0.
                boolean changed = composerImpl.h(fullyDrawnReporter);
                Object remembered = composerImpl.L();
                if (changed || remembered == ComposeEmpty.a) {
                    remembered = new TaggedFunction(fullyDrawnReporter, function0, (byte) 10);
                    composerImpl.h0(remembered);
                }
                FullyDrawnHelper.o(fullyDrawnReporter, function0, (Function1) remembered, composerImpl);
            } else {
                // Without a reporter the method returns here, storing ScopeUpdate tag 0 and
                // skipping the tag 1 update at the end.
                RecomposeScope scope = composerImpl.s();
                if (scope != null) {
                    scope.d = new ScopeUpdate(function0, i, (byte) 0);
                    return;
                }
                return;
            }
        } else {
            composerImpl.R();
        }
        RecomposeScope scope2 = composerImpl.s();
        if (scope2 != null) {
            scope2.d = new ScopeUpdate(function0, i, (byte) 1);
        }
    }

    // Returns 0 if the uid owns the package, 1 if it does not, 2 if the uid has no packages.
    public static int checkPackagePermission(Context context, int i, String str) {
        // A null package name returns 1 without querying the PackageManager.
        if (str == null) {
            return 1;
        }
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(i);
        if (packagesForUid == null || packagesForUid.length == 0) {
            return 2;
        }
        // Matching uses equals, so it is case-sensitive; the first exact match returns 0.
        for (String str2 : packagesForUid) {
            if (str2.equals(str)) {
                return 0;
            }
        }
        return 1;
    }

    public static int getVisibleItemCount(RecyclerState recyclerState, OrientationHelper orientationHelper, View view, View view2, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbar) {
        // A zero from layoutManager.v() or recyclerState.b(), or a missing boundary view, yields
        // 0. The two methods below open with the same guard.
        if (layoutManager.v() == 0 || recyclerState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the result comes from the L values: for L of 3 and 7 it is
            // |3 - 7| + 1 = 5, in either view order.
            return Math.abs(androidx.recyclerview.widget.e.L(view) - androidx.recyclerview.widget.e.L(view2)) + 1;
        }
        // With smooth scrolling the result is b(view2) - e(view), capped by k(). For example, 700
        // - 200 = 500 with k() of 400 gives 400.
        return Math.min(orientationHelper.k(), orientationHelper.b(view2) - orientationHelper.e(view));
    }

    public static int getItemOffset(RecyclerState recyclerState, OrientationHelper orientationHelper, View view, View view2, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbar, boolean reverseLayout) {
        if (layoutManager.v() == 0 || recyclerState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        // min and max order the two L values, so view and view2 may be passed either way round.
        int min = Math.min(androidx.recyclerview.widget.e.L(view), androidx.recyclerview.widget.e.L(view2));
        int max = Math.max(androidx.recyclerview.widget.e.L(view), androidx.recyclerview.widget.e.L(view2));
        if (reverseLayout) {
            // In reverse layout the offset counts from the other end, floored at 0. With b() of 20
            // and max of 7 it is 20 - 7 - 1 = 12.
            min = Math.max(0, (recyclerState.b() - max) - 1);
        } else {
            min = Math.max(0, min);
        }
        if (!smoothScrollbar) {
            return min;
        }
        // min is scaled by the average span per position, and j() - e(view) is added. With min 3,
        // a span of 500 over 5 positions (100 each) and j() - e(view) of -40, the result is
        // round(300 - 40) = 260.
        return Math.round(min * (((float) Math.abs(orientationHelper.b(view2) - orientationHelper.e(view))) / (Math.abs(androidx.recyclerview.widget.e.L(view) - androidx.recyclerview.widget.e.L(view2)) + 1)) + (orientationHelper.j() - orientationHelper.e(view)));
    }

    public static int getScrollDistance(RecyclerState recyclerState, OrientationHelper orientationHelper, View view, View view2, androidx.recyclerview.widget.e layoutManager, boolean smoothScrollbar) {
        if (layoutManager.v() == 0 || recyclerState.b() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            // Without smooth scrolling the count from recyclerState.b() is itself the result.
            return recyclerState.b();
        }
        // The average span per position is multiplied by b() and truncated toward zero: 500 / 5 *
        // 20 = 2000.
        return (int) (((float) (orientationHelper.b(view2) - orientationHelper.e(view))) / (Math.abs(androidx.recyclerview.widget.e.L(view) - androidx.recyclerview.widget.e.L(view2)) + 1) * recyclerState.b());
    }

    public static void closeQuietly(Closeable closeable) {
        // Null is ignored. Only RemoteException from a() is swallowed, so any other exception
        // still reaches the caller.
        if (closeable != null) {
            try {
                closeable.a();
            } catch (RemoteException e) {
            }
        }
    }

    public static final String getNetworkRequestLabel(NetworkRequestDataType networkRequestDataType, NetworkRequestTrackType networkRequestTrackType) {
        // Switching on a null data type throws NullPointerException. A null track type is allowed
        // and yields null in the two media cases.
        switch (networkRequestDataType) {
            case MANIFEST:
                return "manifest";
            case DRM:
                return "encryption";
            case MEDIA: {
                int trackIndex = -1;
                if (networkRequestTrackType != null) {
                    // The track type's ordinal indexes TrackTypeWhenMappings, and the mapped value
                    // 1, 2 or 3 picks the label.
                    trackIndex = TrackTypeWhenMappings.$EnumSwitchMapping$0[networkRequestTrackType.ordinal()];
                }
                if (trackIndex == 1) {
                    return "video";
                }
                if (trackIndex == 2) {
                    return "audio";
                }
                if (trackIndex == 3) {
                    return "subtitle";
                }
                // Any other mapped value, including -1 from a null track type, gives null.
                return null;
            }
            case MEDIA_INITIALIZATION: {
                int trackIndex = -1;
                if (networkRequestTrackType != null) {
                    trackIndex = TrackTypeWhenMappings.$EnumSwitchMapping$0[networkRequestTrackType.ordinal()];
                }
                if (trackIndex == 1) {
                    return "video_init";
                }
                if (trackIndex == 2) {
                    return "audio_init";
                }
                // Initialization requests have no subtitle label, so mapped value 3 also gives
                // null here.
                return null;
            }
            default:
                return null;
        }
    }

    public static final int getOrientedOffset(ScrollInfo scrollInfo) {
        long offset;
        // The long from i() is split into 32-bit halves: vertical takes the low half, any other
        // orientation the high half. For 0x0000000A00000014 that is 20 vertically and 10
        // otherwise.
        if (scrollInfo.e == Orientation.Vertical) {
            offset = scrollInfo.i() & 4294967295L;
        } else {
            offset = scrollInfo.i() >> 32;
        }
        return (int) offset;
    }

    public static final boolean matchesKeyCode(int i, KeyEvent keyEvent) {
        // Only the upper 32 bits of the value from KeyEventUtils.z are compared with i; the lower
        // half is ignored.
        return (int) (KeyEventUtils.z(keyEvent) >> 32) == i;
    }

    public static final Modifier2 applyConditionalPadding(Modifier2 modifier2, boolean useThemeSpacing, Composer composer) {
        // getClass rejects a null modifier with NullPointerException.
        modifier2.getClass();
        ModifierDefaults modifierDefaults = ModifierDefaults.a;
        if (useThemeSpacing) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.X(-33004344);
            // The theme path reads its value from the DesignTokens.cornerLocal tokens and passes
            // it as PaddingModifiers.P's second value, with the others 0. The fallback puts a
            // fixed 4.0f in the same place.
            Modifier2 padded = modifier2.t(PaddingModifiers.P(modifierDefaults, 0.0f, ((DesignTokenSet) composerImpl.j(DesignTokens.cornerLocal)).b.e.b.b, 0.0f, 0.0f, 13));
            composerImpl.p(false);
            return padded;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The X call paired with p(false) keeps both branches opening and closing in the same way.
        composerImpl2.X(-32873121);
        composerImpl2.p(false);
        return modifier2.t(PaddingModifiers.P(modifierDefaults, 0.0f, 4.0f, 0.0f, 0.0f, 13));
    }

    public static final ArrayList listIfNonNull(Object... objArr) {
        // A single null element makes the whole result null. An empty array skips the loop and
        // goes straight to ArrayUtil.u.
        for (Object obj : objArr) {
            if (obj == null) {
                return null;
            }
        }
        return ArrayUtil.u(objArr);
    }

    public static final HashMap joinMapValues(Map map) {
        map.getClass();
        // An empty map returns a map built by MapFactory.l from two empty strings, not an empty
        // map.
        if (map.isEmpty()) {
            return new HashMap(MapFactory.l("", ""));
        }
        HashMap hashMap = new HashMap();
        // Keys are cast to String. A key mapped to null is handled as EmptyList.a, and each list
        // becomes its stored value through CollectionsKt.W with the optional arguments left null.
        for (String str : (Set<String>) map.keySet()) {
            List list = (List) map.get(str);
            if (list == null) {
                list = EmptyList.a;
            }
            hashMap.put(str, CollectionsKt.W((Iterable) list, null, null, null, null, 63));
        }
        return hashMap;
    }

    public static final String getPluralString(int i, int i2, Object[] objArr, Composer composer) {
        // objArr is copied with Arrays.copyOf and used as the format arguments of
        // getQuantityString(id, quantity, args). A null objArr throws NullPointerException at
        // objArr.length.
        return ((Resources) ((ComposerImpl) composer).j(AndroidCompositionLocals_androidKt.c)).getQuantityString(i, i2, Arrays.copyOf(objArr, objArr.length));
    }

    public static ListBuilder mergeByKeys(ListBuilder listBuilder, String[] strArr, Map map) {
        // With no builder, the keys decide the result. Null keys give null, and one key returns
        // the map's entry itself, possibly null, without a copy. Several keys fill a new
        // ListBuilder through a(), in array order.
        if (listBuilder == null) {
            if (strArr == null) {
                return null;
            }
            if (strArr.length == 1) {
                return (ListBuilder) map.get(strArr[0]);
            }
            if (strArr.length > 1) {
                ListBuilder listBuilder2 = new ListBuilder();
                for (String str : strArr) {
                    listBuilder2.a((ListBuilder) map.get(str));
                }
                return listBuilder2;
            }
        } else if (strArr != null && strArr.length == 1) {
            listBuilder.a((ListBuilder) map.get(strArr[0]));
        } else if (strArr != null && strArr.length > 1) {
            for (String str2 : strArr) {
                listBuilder.a((ListBuilder) map.get(str2));
            }
        }
        // An empty key array reaches this return: it gives null when no builder was passed, and
        // otherwise the builder unchanged.
        return listBuilder;
    }

    public static final StringWrapper wrapString(String str) {
        // getClass rejects null before the string is wrapped.
        str.getClass();
        return new StringWrapper(str);
    }

    public static final String getFormattedString(int i, Object[] objArr, Composer composer) {
        // This works like getPluralString without a quantity: objArr is copied and used as format
        // arguments for getString.
        return ((Resources) ((ComposerImpl) composer).j(AndroidCompositionLocals_androidKt.c)).getString(i, Arrays.copyOf(objArr, objArr.length));
    }

    public static final String getStringResource(Composer composer, int i) {
        return ((Resources) ((ComposerImpl) composer).j(AndroidCompositionLocals_androidKt.c)).getString(i);
    }

    public static final StringWrapper wrapStringValue(String str) {
        // This behaves the same as wrapString: null is rejected, then a new StringWrapper is made.
        str.getClass();
        return new StringWrapper(str);
    }

    public static final Object yieldToDispatcher(Continuation2 continuation2) {
        DispatchedContinuation continuation;
        Object result;
        CoroutineContext coroutineContext = continuation2.getContext();
        // The context is checked by ContextChecks.Q before interception; if it throws, nothing is
        // dispatched.
        ContextChecks.Q(coroutineContext);
        Continuation intercepted = Intercepted.b(continuation2);
        // A continuation that is not a DispatchedContinuation returns Unit at once, without
        // suspending.
        if (intercepted instanceof DispatchedContinuation) {
            continuation = (DispatchedContinuation) intercepted;
        } else {
            continuation = null;
        }
        if (continuation == null) {
            result = Unit.INSTANCE;
        } else {
            CoroutineDispatcher coroutineDispatcher = continuation.d;
            // When BannerHelper.N holds for the dispatcher and context, the continuation is
            // dispatched with f set to Unit and c set to 1, and the call reports suspension.
            if (BannerHelper.N(coroutineDispatcher, coroutineContext)) {
                continuation.f = Unit.INSTANCE;
                continuation.c = 1;
                coroutineDispatcher.o0(coroutineContext, continuation);
                result = CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // Otherwise an UndispatchedMarker is added to the context for the o0 call. Its a
                // field, read afterwards, decides between running inline and suspending.
                UndispatchedMarker undispatchedMarker = new UndispatchedMarker(UndispatchedMarker.b);
                continuation.f = Unit.INSTANCE;
                continuation.c = 1;
                coroutineDispatcher.o0(coroutineContext.plus(undispatchedMarker), continuation);
                if (undispatchedMarker.a) {
                    // The dispatcher did not dispatch; run queued work on the current event loop.
                    EventLoop eventLoop = ThreadLocalEventLoop.a();
                    Queue queue = eventLoop.d;
                    boolean hasQueuedTasks = false;
                    if (queue != null) {
                        hasQueuedTasks = !queue.isEmpty();
                    }
                    if (hasQueuedTasks) {
                        // 4294967296 is 1L << 32, so this branch runs when eventLoop.b has any bit
                        // from 32 upward set. The continuation then goes to s0 and the call
                        // suspends rather than running nested.
                        if (eventLoop.b >= 4294967296L) {
                            continuation.f = Unit.INSTANCE;
                            continuation.c = 1;
                            eventLoop.s0(continuation);
                            result = CoroutineSingletons.COROUTINE_SUSPENDED;
                        } else {
                            // t0(true) and r0(true) bracket the inline run. r0 is reached once on
                            // each path: after normal completion, after h handles a failure, or
                            // just before h's own exception is rethrown.
                            eventLoop.t0(true);
                            try {
                                continuation.run();
                                // v0 is called again and again until it returns false.
                                while (eventLoop.v0()) {
                                }
                            } catch (Throwable th) {
                                try {
                                    continuation.h(th);
                                } catch (Throwable th2) {
                                    eventLoop.r0(true);
                                    throw th2;
                                }
                            }
                            eventLoop.r0(true);
                            result = Unit.INSTANCE;
                        }
                    } else {
                        // An empty or missing queue returns Unit without running anything or
                        // suspending.
                        result = Unit.INSTANCE;
                    }
                } else {
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
        }
        // Every result other than the suspension marker becomes Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Keeps the simple class name and limits the tag to 23 characters.
    public static String toLogTag(String str) {
        // Only names longer than 23 characters lose a prefix. For
        // pkg.subpackage.OuterClassName$Inner (35 characters) the scan from the end stops at '$'
        // and keeps Inner.
        if (str.length() > 23) {
            int length = str.length() - 1;
            int i = -1;
            while (true) {
                if (length < 0) {
                    break;
                }
                char charAt = str.charAt(length);
                if (charAt == '.' || charAt == '$') {
                    i = length;
                    break;
                } else {
                    length--;
                }
            }
            // With no '.' or '$', i stays -1 and substring(0) keeps the whole string, which the
            // last step cuts to its first 23 characters.
            str = str.substring(i + 1);
        }
        String str2 = "".concat(str);
        return str2.substring(0, Math.min(str2.length(), 23));
    }

    public static boolean hasSameComparator(Comparator comparator, Collection collection) {
        comparator.getClass();
        collection.getClass();
        boolean isSorted = collection instanceof SortedSet;
        if (isSorted) {
            Comparator comparator3 = ((SortedSet) collection).comparator();
            // A SortedSet without its own comparator counts as using NaturalOrderComparator.b, so
            // passing that comparator matches natural ordering.
            if (comparator3 == null) {
                comparator3 = NaturalOrderComparator.b;
            }
            return comparator.equals(comparator3);
        } else if (!(collection instanceof ComparatorCollection)) {
            return false;
        } else {
            return comparator.equals(((ComparatorCollection) collection).c);
        }
    }

    public static int getLogLevelPriority() {
        // level is fixed at WARNING, so the SEVERE check fails and the WARNING check passes. The
        // method returns 5, and the INFO and FINE branches are never reached.
        Level level = Level.WARNING;
        int intValue = level.intValue();
        if (intValue >= Level.SEVERE.intValue()) {
            return 6;
        }
        if (intValue >= level.intValue()) {
            return 5;
        }
        if (intValue >= Level.INFO.intValue()) {
            return 4;
        }
        if (intValue >= Level.FINE.intValue()) {
            return 3;
        }
        return 2;
    }
}
