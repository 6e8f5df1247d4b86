/*
 * A single function object whose behaviour is picked by its mode byte: each branch casts the six
 * captured objects and the invoke input to the types that branch expects. Modes 0 to 2 do drawing
 * and layout work: a rounded-rect border drawn from a cached path, placement of child elements,
 * and a drawing block run under a temporary density and layout direction. Mode 5 reports
 * playback-visibility changes to a listener, and mode 6 fills in request headers. The remaining
 * modes forward everything to UI- or navigation-building functions. The captured objects are the
 * only state, and mode 0 and mode 5 update values held inside them between calls.
 */
package unnamed;

import android.app.Activity;

import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowEntryPoint;
import com.veltavo.gi.api.ui.UnifiedAuthenticationFlowOptions;
import com.veltavo.gi.domain.common.model.UrlLinkData;
import com.veltavo.gi.presentation.components.providers.MetricsTracker;
import com.veltavo.gi.presentation.components.providers.ScreenInfo;
import com.veltavo.gi.presentation.components.providers.StringResources;
import com.veltavo.gi.presentation.components.state.CheckboxFieldState;
import com.veltavo.gi.presentation.components.state.UrlButtonState;
import com.veltavo.gi.presentation.components.ui.beam.CheckboxesKt;
import com.veltavo.gi.presentation.flows.unifiedauthentication.model.UnifiedAuthenticationFlowState;
import com.veltavo.gi.presentation.flows.unifiedauthentication.view.UnifiedAuthenticationFlowKt;
import com.veltavo.gi.presentation.screens.managedevices.state.ManageDevicesFormState;
import com.veltavo.gi.presentation.screens.managedevices.view.ManageDevicesBodyMobileKt;
import com.veltavo.gi.presentation.screens.passwordresetdialog.view.CheckEmailDialogKt;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 7 each have their own case, and any other value,
     * negative ones included, runs the default navigation-graph branch.
     */
    public final byte mode;
    /**
     * These six fields have no fixed type. Each branch casts them in constructor order (target,
     * context, listener, provider, state, callbacks), so pairing a mode with objects of other
     * types fails with ClassCastException.
     */
    public final Object target;
    public final Object context;
    public final Object listener;
    public final Object provider;
    public final Object state;
    public final Object callbacks;

    public DispatchLambda(Object target, Object context, Object listener, Object provider, Object state, Object callbacks, byte mode) {
        this.mode = mode;
        this.target = target;
        this.context = context;
        this.listener = listener;
        this.provider = provider;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object input) {
        int i = this.mode;
        int overlaps = 1;
        Object callbacks = this.callbacks;
        Object state = this.state;
        Object provider = this.provider;
        Object listener = this.listener;
        Object context = this.context;
        Object target = this.target;
        switch (i) {
            case 0: {
                MediaCache cache = (MediaCache) target;
                RoundedRect rect = (RoundedRect) context;
                PlaybackRequest request = (PlaybackRequest) listener;
                AnnotatedText text = (AnnotatedText) provider;
                ShapePath path = (ShapePath) state;
                FillBrush brush = (FillBrush) callbacks;
                CanvasScope scope = (CanvasScope) input;
                FloatBox radiusBox = (FloatBox) cache.value;
                radiusBox.getClass();
                // A negative width from the cache is clamped to 0, so the inset used for the inner
                // shape below is never negative.
                float minRadius = Float.valueOf(radiusBox.value).floatValue();
                if (minRadius < 0.0f) {
                    minRadius = 0.0f;
                }
                // overlaps stays 1 only when twice the width exceeds the shorter side. For a
                // 100x40 rect, a width of 25 gives 50 > 40, so the whole rounded rect is filled. A
                // width of 10 gives 20 <= 40, so overlaps becomes 0 and an 80x20 inner shape is
                // cut out.
                if (!(2.0f * minRadius > Math.min(Math.abs(rect.getHeight()), Math.abs(rect.getWidth())))) {
                    overlaps = 0;
                }
                // The path is rebuilt only when the width differs from the one recorded in
                // request.radius. Otherwise the path stored in text.value from an earlier call is
                // drawn again.
                if (request.radius != minRadius) {
                    path.reset();
                    ShapePath.addRoundedRect(path, rect);
                    if (overlaps == 0) {
                        // Cut out the inner shape, inset by the radius on every side
                        ShapePath innerPath = ShapePaths.create();
                        float left = rect.left + minRadius;
                        float top = rect.top + minRadius;
                        float right = rect.right - minRadius;
                        float bottom = rect.bottom - minRadius;
                        // Each inner corner radius is derived by CornerMath from the inset and the
                        // matching outer corner. The bottom corners are passed to RoundedRect in
                        // the order bottomRight, then bottomLeft.
                        long topLeft = CornerMath.subtractClampPacked(minRadius, rect.topLeftRadius);
                        long topRight = CornerMath.subtractClampPacked(minRadius, rect.topRightRadius);
                        long bottomLeft = CornerMath.subtractClampPacked(minRadius, rect.bottomLeftRadius);
                        long bottomRight = CornerMath.subtractClampPacked(minRadius, rect.bottomRightRadius);
                        ShapePath.addRoundedRect(innerPath, new RoundedRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft));
                        path.op(path, innerPath, 0);
                    }
                    // The new path and its width are recorded together, so the next call with the
                    // same width skips the rebuild.
                    text.value = path;
                    request.radius = minRadius;
                }
                Object obj = text.value;
                obj.getClass();
                CanvasScope.drawPathDefault(scope, (ShapePath) obj, brush, 0.0f, null, null, 60);
                return Unit.INSTANCE;
            }
            case 1: {
                ChildPlaceable[] placeables = (ChildPlaceable[]) target;
                List list = (List) context;
                LayoutDirectionSource directionSource = (MeasureContext) listener;
                SizeRef layoutDirection = (SizeRef) provider;
                SizeRef lineWidth = (SizeRef) state;
                PlacementOffset offset = (PlacementOffset) callbacks;
                PlacingScope drawScope = (PlacingScope) input;
                int length = placeables.length;
                int i3 = 0;
                int i4 = 0;
                // i3 and i4 advance together, so placeable n is placed with list entry n. The list
                // must hold at least as many entries as there are placeables, or List.get throws.
                // The direction and the three ref values are read again for each child.
                while (i3 < length) {
                    ChildPlaceable placeable = placeables[i3];
                    placeable.getClass();
                    ChildPlacer.place(drawScope, placeable, (ChildLayoutData) list.get(i4), directionSource.getLayoutDirection(), layoutDirection.value, lineWidth.value, offset.value);
                    i3++;
                    i4++;
                }
                return Unit.INSTANCE;
            }
            case 2: {
                DrawBlock block = (DrawBlock) target;
                DrawTarget style = (DrawTarget) context;
                ScopeDensity density = (ScopeDensity) listener;
                LayoutDir direction = (LayoutDir) provider;
                PreviousDensity previousDensity = (PreviousDensity) state;
                LayoutDir previousDirection = (LayoutDir) callbacks;
                CanvasScope scope = (CanvasScope) input;
                // The density and layout direction are swapped in only for the duration of
                // block.invoke.
                DrawState drawState = scope.getDrawState();
                drawState.setDensity(density);
                drawState.setLayoutDirection(direction);
                try {
                    block.invoke(style);
                    return Unit.INSTANCE;
                } finally {
                    // Runs in finally, so the previous density and direction are restored even
                    // when the block throws.
                    DrawState restoredState = scope.getDrawState();
                    restoredState.setDensity(previousDensity);
                    restoredState.setLayoutDirection(previousDirection);
                }
            }
            case 3:
                ContentScope contentScope = (ContentScope) target;
                // Modes 3, 4 and 7 and the default branch only forward the captured values, with
                // the input as the last argument, and return whatever the called function returns.
                return CheckEmailDialogKt.checkEmailDialogContent(contentScope, (MetricsTracker) context, (ScreenInfo) listener, (UrlButtonState) provider, (StringResources) state, (Function1) callbacks, (Integer) input);
            case 4:
                return CheckboxesKt.checkboxField((CheckboxFieldState) target, (String) context, (String) listener, (String) provider, (String) state, (StringResources) callbacks, (RenderContext) input);
            case 5: {
                Activity activity = (Activity) target;
                PlaybackEvent playbackEvent = (PlaybackEvent) context;
                PlayerListener playerListener = (PlayerListener) listener;
                BooleanState state2 = (BooleanState) provider;
                BooleanState booleanState = (BooleanState) state;
                BooleanState lastPlayEvent = (BooleanState) callbacks;
                VisibilityInfo visibility = (VisibilityInfo) input;
                visibility.getClass();
                // A null activity skips this step. Otherwise, a configuration change in progress
                // is recorded as true in the provider's state.
                if (activity != null && activity.isChangingConfigurations()) {
                    state2.setValue(Boolean.TRUE);
                }
                // The latest visibility is stored first. The branch below then acts on that stored
                // value.
                booleanState.setValue(((VisibilityInfoImpl) visibility).isVisible());
                if (((Boolean) booleanState.getValue()).booleanValue()) {
                    // While visible, the event is remembered and emitted. On a later hidden call,
                    // that remembered event is wrapped in a stop event.
                    lastPlayEvent.setValue(playbackEvent);
                    ((EventSink) playerListener).emit(playbackEvent);
                } else {
                    PlaybackEvent previousEvent = (PlaybackEvent) lastPlayEvent.getValue();
                    // The remembered event is cleared after emitting, so repeated hidden calls
                    // emit the stop event at most once per visible period.
                    if (previousEvent != null) {
                        ((EventSink) playerListener).emit(new PlaybackStoppedEvent(previousEvent));
                    }
                    lastPlayEvent.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                String userAgent = (String) target;
                EntryHolder entry = (EntryHolder) context;
                String clientId = (String) listener;
                PlayerEvent2 params = (PlayerEvent2) provider;
                String deviceInfo = (String) state;
                String fingerprintId = (String) callbacks;
                HeaderBuilder builder = (RequestHeaderBuilder) input;
                // User-Agent is appended for any entry. Only undecorated targets stop after this
                // header.
                builder.appendHeader("User-Agent", userAgent);
                boolean undecorated = ValueChecks.isEqual(entry, RequestTargets.UNDECORATED);
                HeaderBuilder headers = entry.headers;
                Unit result;
                if (undecorated) {
                    result = Unit.INSTANCE;
                } else {
                    builder.appendHeader("x-disco-client", clientId);
                    params.getClass();
                    builder.appendHeader("x-disco-params", "realm=bolt,bid=tve,features=ar,rr");
                    Map existing = (Map) headers.values;
                    // Headers already set on the request are not overwritten
                    if (!existing.containsKey("x-device-info")) {
                        builder.appendHeader("x-device-info", deviceInfo);
                    }
                    // The fingerprint header is skipped both when no id is given and when the
                    // request already carries one.
                    if (fingerprintId != null && !existing.containsKey("x-fingerprint-id")) {
                        builder.appendHeader("x-fingerprint-id", fingerprintId);
                    }
                    String id;
                    try {
                        // Prefers a region id such as "Europe/Paris". If looking up the system
                        // zone throws, it falls back to the current offset id such as "+01:00".
                        id = ZoneId.systemDefault().getId();
                    } catch (Exception e) {
                        id = ZonedDateTime.now().getOffset().getId();
                    }
                    id.getClass();
                    builder.appendHeader("x-wbd-time-zone", id);
                    result = Unit.INSTANCE;
                }
                return result;
            }
            case 7:
                return ManageDevicesBodyMobileKt.manageDevicesBodyMobile((ContentScope) target, (MetricsTracker) context, (ScreenInfo) listener, (ManageDevicesFormState) provider, (UrlLinkData) state, (StringResources) callbacks, (Integer) input);
            default:
                return UnifiedAuthenticationFlowKt.buildNavGraph((Function1) target, (UnifiedAuthenticationFlowEntryPoint) context, (Function0) listener, (NavigationController) provider, (UnifiedAuthenticationFlowState) state, (UnifiedAuthenticationFlowOptions) callbacks, (NavigationGraphBuilder) input);
        }
    }
}
