/*
 * Implements a one-argument Kotlin function whose behavior is chosen by the kind byte fixed at
 * construction. invoke switches on kind, then casts both target (the captured object) and the
 * argument to the types that branch expects. The branches cover drag scrolling, state updates,
 * request-body setup, resolution reporting, gradient drawing, menu building, navigation and
 * telemetry. Most return Unit.INSTANCE; some return a computed value such as a consumed scroll
 * amount, a new object or a dispose action. A target or argument of the wrong type for the kind
 * fails with ClassCastException, and any kind outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import beam.legal.data.network.models.ConsentPayloadRequestNet;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class DispatchingLambda implements Function1 {
    /**
     * Selects the branch in invoke; it is set once in a constructor and never changes afterwards.
     */
    public final byte kind;
    /**
     * The object each branch casts to its own type; a mismatch with kind only shows up when invoke
     * runs.
     */
    public final Object target;

    /**
     * Builds the release branch, kind 22, around the given handle.
     */
    public DispatchingLambda(ReleaseHandle handle, ReleaseToken token) {
        this.kind = (byte) 22;
        this.target = handle;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared defaults. A scale of 1.0 leaves a video size unchanged when display sizes are
        // unknown. displaySize is filled only by the viewport branch. defaultResult is what the
        // filter branch returns when there is no filter.
        double scale = 1.0;
        Point displaySize = null;
        boolean defaultResult = true;
        switch (this.kind) {
            case 0: {
                DragState dragState = (DragState) this.target;
                TimelineHolder timeline = dragState.timeline;
                ScrollListener listener = dragState.listener;
                boolean notifyScroll = dragState.notifyScroll;
                // Works on the negated argument and negates again on return, so the caller gets
                // the consumed amount in its own sign.
                float delta = -(Float) obj;
                // A move toward an edge that cannot scroll further is dropped whole: delta becomes
                // 0 and no drag state changes.
                if (delta < 0.0F && !dragState.canScrollBackward() || delta > 0.0F && !dragState.canScrollForward()) {
                    delta = 0.0F;
                } else {
                    // Written as a negated <= so that a NaN pendingScroll also counts as left
                    // over. A drag is expected to start with at most half a step pending.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                        InvariantLog.warn("entered drag with non-zero pending scroll");
                    }
                    dragState.dragging = true;
                    // Accumulates the move; a step change happens only when the total passes half
                    // a step. Example: argument -0.4 gives delta 0.4 and pending 0.4, so there is
                    // no step and -0.4 is returned. Small moves therefore count as fully consumed
                    // while they build up.
                    if (Math.abs(dragState.pendingScroll += delta) > 0.5F) {
                        float pending = dragState.pendingScroll;
                        // Math.round picks the nearest whole step: pending 1.3 gives 1 and pending
                        // -0.7 gives -1.
                        int steps = Math.round(pending);
                        // The offset direction flips with reversed; a null result means the offset
                        // could not be applied.
                        ItemPosition newPosition = ((ItemPosition) dragState.currentState.getValue()).offsetBy(steps, !dragState.reversed);
                        if (newPosition != null) {
                            ItemPosition anchor = dragState.anchorPosition;
                            // When an anchor is set, it is advanced by the same steps, always with
                            // true as the second argument whatever reversed is.
                            if (anchor != null) {
                                ItemPosition newAnchor = anchor.offsetBy(steps, true);
                                if (newAnchor != null) {
                                    dragState.anchorPosition = newAnchor;
                                } else {
                                    // The anchor cannot follow, so the move is rejected.
                                    newPosition = null;
                                }
                            }
                        }
                        if (newPosition != null) {
                            // Commits the new position, then emits a scroll event. consumed is the
                            // drop in pendingScroll across these calls.
                            dragState.updatePosition(newPosition, dragState.reversed, true);
                            dragState.scrollEvents.setValue(Unit.INSTANCE);
                            float consumed = pending - dragState.pendingScroll;
                            // The listener hears about the scroll only when notifyScroll was set
                            // on the state.
                            if (notifyScroll) {
                                listener.onScrolled(timeline, consumed, newPosition);
                            }
                        } else {
                            // On rejection, any running feedback is cancelled and the listener is
                            // given the current, unchanged position.
                            DragFeedback feedback = dragState.feedback;
                            if (feedback != null) {
                                feedback.cancel();
                            }
                            float consumed = pending - dragState.pendingScroll;
                            ItemPosition current = dragState.currentPosition();
                            if (notifyScroll) {
                                listener.onScrolled(timeline, consumed, current);
                            }
                        }
                    }
                    // Any remainder still above half a step is taken off the returned amount and
                    // discarded, so the caller sees it as not consumed. Example: if pendingScroll
                    // is still 1.3 here, delta 1.3 becomes 0 and 0 is returned.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5F)) {
                        delta -= dragState.pendingScroll;
                        dragState.pendingScroll = 0.0F;
                    }
                }
                return -delta;
            }
            case 1: {
                // Builds a DragState from the first two list entries as ints. The list must hold
                // at least two Numbers; extra entries are ignored.
                ScrollListener listener = (ScrollListener) this.target;
                List list = (List) obj;
                return new DragState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue(), listener);
            }
            case 2: {
                ValueFilter filter = (ValueFilter) this.target;
                // A null filter accepts every value; otherwise the filter's own answer is
                // returned.
                return filter != null ? filter.test(obj) : defaultResult;
            }
            case 3: {
                SelectionState selectionState = (SelectionState) this.target;
                boolean booleanValue = (Boolean) obj;
                // Writes and invalidates only on a real change, so repeating the same value causes
                // no refresh.
                if (selectionState.selected != booleanValue) {
                    selectionState.selected = booleanValue;
                    UiRefresher.invalidate(selectionState);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ConsentPayloadRequestNet consentPayloadRequestNet = (ConsentPayloadRequestNet) this.target;
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                // getClass throws NullPointerException for a null builder before any field is
                // written.
                requestBuilder.getClass();
                requestBuilder.body = new RequestHolder<>(consentPayloadRequestNet);
                // Builds the type RequestHolder of the platform form of the payload type, which
                // combines its non-null and nullable variants. The Kotlin class, the Java Type and
                // that type together form bodyType.
                TypeRef nonNullType = TypeReflection.typeOf(ConsentPayloadRequestNet.class);
                TypeRef nullableType = TypeReflection.nullableTypeOf(ConsentPayloadRequestNet.class);
                KClassFactory kClassFactory = TypeReflection.factory;
                TypeRef platformType = kClassFactory.platformType(nonNullType, nullableType);
                TypeRef holderType = TypeReflection.parameterizedTypeOf(RequestHolder.class, TypeProjections.invariant(platformType));
                ReflectedClass orCreateKotlinClass = kClassFactory.getOrCreateKotlinClass(RequestHolder.class);
                Type javaType = JavaTypes.toJavaType(holderType);
                requestBuilder.bodyType = new BodyTypeInfo(orCreateKotlinClass, javaType, holderType);
                return Unit.INSTANCE;
            }
            case 5: {
                SheetHost sheetHost = (SheetHost) this.target;
                AdState adState = (AdState) obj;
                // Dismisses with both flags false, whatever state arrives.
                sheetHost.dismiss(false, false);
                return Unit.INSTANCE;
            }
            case 6: {
                AdTracker adTracker = (AdTracker) this.target;
                // Only seek events set the flag; other states leave it as it was, and this branch
                // never clears it.
                if ((AdState) obj instanceof PlayerEventSeek) {
                    adTracker.seekOccurred = true;
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((ClickAction) this.target).onAction.invoke();
                return Unit.INSTANCE;
            case 8:
                ((EffectScope) obj).getClass();
                return new DisposeAction((EffectTarget) this.target, (byte) 18);
            case 9:
                ((DismissAction) this.target).onDismiss.invoke();
                return Unit.INSTANCE;
            case 10: {
                TypeMatcher typeMatcher = (TypeMatcher) this.target;
                // The explicit null check makes a null argument throw rather than give false,
                // which isInstance returns for null.
                obj.getClass();
                return Boolean.valueOf(typeMatcher.type.isInstance(obj));
            }
            case 11:
                // Unboxes the argument, so a null index throws NullPointerException.
                return ((IndexedSource) this.target).elementAt((Integer) obj);
            case 12: {
                MediaMelonReporter mediaMelonReporter = (MediaMelonReporter) this.target;
                VideoSize videoSize = (VideoSize) obj;
                int width = videoSize.width;
                int height = videoSize.height;
                // Scaling needs both sizes known and positive; a missing window manager or display
                // leaves realSize null and scale at 1.0.
                ViewHolder viewHolder = mediaMelonReporter.viewHolder;
                Point currentSize = viewHolder.currentSize();
                WindowManager windowManager = (WindowManager) viewHolder.windowManager;
                Display defaultDisplay;
                Point realSize;
                if (windowManager != null && (defaultDisplay = windowManager.getDefaultDisplay()) != null) {
                    ScreenSize screenSize = DisplayUtils.getDisplaySize((Context) viewHolder.context, defaultDisplay);
                    realSize = new Point();
                    Point size = (Point) screenSize.size;
                    realSize.x = size.x;
                    realSize.y = size.y;
                } else {
                    realSize = null;
                }
                // Scale by the ratio of display area to current window area.
                if (currentSize != null && realSize != null) {
                    int currentWidth = currentSize.x;
                    if (currentWidth > 0) {
                        int currentHeight = currentSize.y;
                        if (currentHeight > 0) {
                            int realWidth = realSize.x;
                            if (realWidth > 0) {
                                int realHeight = realSize.y;
                                if (realHeight > 0) {
                                    // The square root of the area ratio gives a per-side factor.
                                    // Example: a 1280x720 window on a 1920x1080 display gives
                                    // ratio 2.25 and scale 1.5, so a 640x360 video is reported as
                                    // 960x540.
                                    scale = Math.sqrt((double) realWidth * realHeight / ((double) currentWidth * currentHeight));
                                }
                            }
                        }
                    }
                }
                double scaledWidth = width * scale;
                double scaledHeight = height * scale;
                // The casts to int truncate toward zero, so 960.9 is reported as 960.
                mediaMelonReporter.smartStreaming.reportPlayerResolution((int) scaledWidth, (int) scaledHeight);
                return Unit.INSTANCE;
            }
            case 13: {
                StateStoreBase store = (PlayerStateStore) this.target;
                PlayerState2 playerState2 = (PlayerState2) obj;
                // The old state is kept before replacement so that its track and playback info are
                // null-checked along with the new ones; each getClass throws on null.
                PlayerState2 previousState = store.state;
                playerState2.getClass();
                store.state = playerState2;
                TrackInfo trackInfo = previousState.trackInfo;
                playerState2.trackInfo.getClass();
                trackInfo.getClass();
                PlaybackInfo playbackInfo = previousState.playbackInfo;
                store.state.playbackInfo.getClass();
                playbackInfo.getClass();
                return Unit.INSTANCE;
            }
            case 14: {
                StringHandler stringHandler = (StringHandler) this.target;
                String text = (String) obj;
                // A null text throws here, before the handler runs.
                text.getClass();
                stringHandler.onText.invoke(text);
                return Unit.INSTANCE;
            }
            case 15: {
                ClickHandlers clickHandlers = (ClickHandlers) this.target;
                ((GestureInfo) obj).getClass();
                // Reached only for a non-null gesture, since getClass above throws on null.
                clickHandlers.onClick.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                LongClickHandlers longClickHandlers = (LongClickHandlers) this.target;
                ((GestureInfo) obj).getClass();
                // Same null rule as the click branch, then runs the long-click handler.
                longClickHandlers.onLongClick.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                CallbackDispatcher3 callbackDispatcher3 = (CallbackDispatcher3) this.target;
                AdEvent adEvent = (AdEvent) obj;
                adEvent.getClass();
                // Forwards a non-null ad event to the dispatcher, which is itself callable.
                callbackDispatcher3.invoke(adEvent);
                return Unit.INSTANCE;
            }
            case 18:
                ((ActionHandler) this.target).invoke();
                return Unit.INSTANCE;
            case 19: {
                Dialog dialog = (ConfirmationDialog) this.target;
                EffectScope effectScope = (EffectScope) obj;
                // Shows the dialog as soon as the effect runs, then returns a DisposeAction that
                // holds the same dialog.
                dialog.show();
                return new DisposeAction(dialog, (byte) 19);
            }
            case 20: {
                MetadataRequest metadataRequest = (MetadataRequest) this.target;
                LoadedMetadata loadedMetadata = (LoadedMetadata) obj;
                loadedMetadata.getClass();
                // Pairs the captured request with the non-null loaded metadata, request first.
                return new Pair<>(metadataRequest, loadedMetadata);
            }
            case 21: {
                GradientSpec gradientSpec = (GradientSpec) this.target;
                DrawCache drawCache = (DrawCache) obj;
                drawCache.getClass();
                // Makes one LayerPaint per gradient layer, in layer order; all of them are drawn
                // behind the content through one callback.
                Iterable layers = (Iterable) gradientSpec.layers;
                int capacity = ListMath.sizeOrDefault(layers, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (GradientLayer gradientLayer : (Iterable<GradientLayer>) layers) {
                    // The surface size packs width as float bits in the high 32 bits and height in
                    // the low 32. Each is divided by minDimension of that size to get the axis
                    // scale.
                    float scaleX = Float.intBitsToFloat((int) (drawCache.surface.size() >> 32)) / SizeMath.minDimension(drawCache.surface.size());
                    float scaleY = Float.intBitsToFloat((int) (drawCache.surface.size() & 0xffffffffL)) / SizeMath.minDimension(drawCache.surface.size());
                    // Sixteen values in a 4x4 layout. Entries 0, 1, 4 and 5 hold the layer's scale
                    // and skew times the axis scales; entries 10 and 15 are 1; entries 12 and 13
                    // are the translate fractions times width and height.
                    float[] matrix = {gradientLayer.scaleX * scaleX, gradientLayer.skewY * scaleY, 0.0F, 0.0F, gradientLayer.skewX * scaleX, gradientLayer.scaleY * scaleY, 0.0F, 0.0F, 0.0F,
                            0.0F, 1.0F, 0.0F, Float.intBitsToFloat((int) (drawCache.surface.size() >> 32)) * gradientLayer.translateX,
                            Float.intBitsToFloat((int) (drawCache.surface.size() & 0xffffffffL)) * gradientLayer.translateY, 0.0F, 1.0F};
                    PaintWrapper paint = CommonFactory.newPaint();
                    paint.setAlpha(gradientLayer.alpha);
                    // Ordinal 0 draws a linear gradient and ordinal 1 a radial one; any other
                    // ordinal hits Unreachable.fail, and the branch returns null.
                    int ordinal = gradientLayer.type.ordinal();
                    Shader shader;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Unreachable.fail();
                            return null;
                        }
                        // A radial gradient is centered at the origin, passed as 0L, whose two
                        // float halves are both 0.0, with minDimension of the size as its radius.
                        float radius = SizeMath.minDimension(drawCache.surface.size());
                        List colors = gradientLayer.colors;
                        List stops = gradientLayer.stops;
                        ShaderUtils.validateColors(colors, stops);
                        // From API 29, colors are passed as 64-bit color longs. Earlier versions
                        // get int colors and stops adjusted by the count of transparent colors.
                        if (Build.VERSION.SDK_INT >= 29) {
                            int size = colors.size();
                            long[] colorLongs = new long[size];
                            for (int i = 0; i < size; i++) {
                                colorLongs[i] = ColorUtils.toColorLong(((ColorValue) colors.get(i)).value);
                            }
                            // Stops are optional; null stops stay null.
                            float[] stopArray = stops != null ? CollectionsKt.toFloatArray((Collection<Float>) stops) : null;
                            shader = ShaderFactory29.INSTANCE.radialGradient(0L, radius, colorLongs, stopArray, 0);
                        } else {
                            int transparentCount = ShaderUtils.countTransparent(colors);
                            float centerX = Float.intBitsToFloat(0);
                            float centerY = Float.intBitsToFloat(0);
                            int[] colorArray = ShaderUtils.toColorArray(transparentCount, colors);
                            float[] stopArray = ShaderUtils.toStopArray(stops, transparentCount, colors);
                            Shader.TileMode mode = TileModes.fromInt(0);
                            shader = new RadialGradient(centerX, centerY, radius, colorArray, stopArray, mode);
                        }
                    } else {
                        // A linear gradient runs from the origin to (width, 0); the end point
                        // packs the width bits high and the 0.0 bits low.
                        shader = ShaderUtils.linearShader(0L,
                                (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawCache.surface.size() >> 32))) << 32
                                | Float.floatToRawIntBits(0.0F) & 0xffffffffL, gradientLayer.colors, gradientLayer.stops);
                    }
                    paint.setShader(shader);
                    list.add(new LayerPaint(matrix, paint));
                }
                ShaderList shaderList = new ShaderList(list, (byte) 3);
                // The paints are wrapped in a ShaderList and drawn behind through a DrawCallback;
                // whatever the draw cache returns is the result.
                return drawCache.onDrawBehind(new DrawCallback(shaderList, (byte) 5));
            }
            case 22: {
                ReleaseHandle releaseHandle = (ReleaseHandle) this.target;
                Throwable error = (Throwable) obj;
                // Releases the handle with null for any throwable.
                releaseHandle.release(null);
                return Unit.INSTANCE;
            }
            case 23: {
                LoadingIndicator loadingIndicator = (LoadingIndicator) this.target;
                Throwable error = (Throwable) obj;
                LoadingErrors loadingErrors = LoadingErrors.INSTANCE;
                LogSink logSink = ErrorLog.sink;
                // Logs the error under the loading tag first, then switches the loading indicator
                // off.
                ErrorLog.error(LoadingErrors.tag, error);
                loadingIndicator.setLoading(false);
                return Unit.INSTANCE;
            }
            case 24: {
                ViewportState viewportState = (ViewportState) this.target;
                VideoSize videoSize = (VideoSize) obj;
                int width = videoSize.width;
                int height = videoSize.height;
                // Same scaling as the reporter branch, but the window data comes from the current
                // value of viewportState and the result is stored rather than reported.
                WindowProvider windowProvider = (WindowProvider) viewportState.windowInfo.getValue();
                Point currentSize = windowProvider.currentSize();
                WindowManager windowManager = windowProvider.windowManager;
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        ScreenSize screenSize = DisplayUtils.getDisplaySize(windowProvider.context, defaultDisplay);
                        displaySize = new Point();
                        Point size = (Point) screenSize.size;
                        displaySize.x = size.x;
                        displaySize.y = size.y;
                    }
                }
                if (currentSize != null && displaySize != null) {
                    int currentWidth = currentSize.x;
                    if (currentWidth > 0) {
                        int currentHeight = currentSize.y;
                        if (currentHeight > 0) {
                            int realWidth = displaySize.x;
                            if (realWidth > 0) {
                                int realHeight = displaySize.y;
                                if (realHeight > 0) {
                                    scale = Math.sqrt((double) realWidth * realHeight / ((double) currentWidth * currentHeight));
                                }
                            }
                        }
                    }
                }
                // Truncation as above: scale 1.5 on 853x480 gives 1279x720.
                viewportState.resolution = new Resolution((int) (width * scale), (int) (height * scale));
                return Unit.INSTANCE;
            }
            case 25: {
                AccountMenuScreen accountMenuScreen = (AccountMenuScreen) this.target;
                SectionBuilder sectionBuilder = (SectionBuilder) obj;
                sectionBuilder.getClass();
                AccountSectionContent profilesContent = new AccountSectionContent(accountMenuScreen, (byte) 0);
                // Adds four items in this order: profiles, settings, app version, then the shared
                // spacer. The three content objects share the screen and differ only by their kind
                // byte.
                SectionBuilder.item(sectionBuilder, "accountProfiles", new DefaultOptions(36728163, profilesContent, true), 2);
                AccountSectionContent settingsContent = new AccountSectionContent(accountMenuScreen, (byte) 1);
                SectionBuilder.item(sectionBuilder, "menuSettings", new DefaultOptions(-1242639540, settingsContent, true), 2);
                AccountSectionContent versionContent = new AccountSectionContent(accountMenuScreen, (byte) 2);
                SectionBuilder.item(sectionBuilder, "appVersion", new DefaultOptions(1448323883, versionContent, true), 2);
                SectionBuilder.item(sectionBuilder, "bottomBarSpacer", SharedHelpers.bottomBarSpacer, 2);
                return Unit.INSTANCE;
            }
            case 26: {
                Set set = (Set) this.target;
                NavRequestBuilder navRequestBuilder = (NavRequestBuilder) obj;
                navRequestBuilder.getClass();
                // Navigates only when the set yields a first link whose route is not empty;
                // otherwise the builder is left untouched.
                LinkTarget firstLink = NavigationActions.firstLinkIn(set);
                if (firstLink != null) {
                    String route = firstLink.route;
                    if (route.length() > 0) {
                        navRequestBuilder.setDestination(Destinations.fromRoute(route));
                        // Pops up to -1, not inclusive, and passes the link's payload as the
                        // options.
                        navRequestBuilder.setPopUpTo(-1);
                        navRequestBuilder.options = firstLink.payload;
                        navRequestBuilder.inclusive = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CastButtonControllerImpl castButtonControllerImpl = (CastButtonControllerImpl) this.target;
                Throwable error = (Throwable) obj;
                Logger4 logger = Logging.logger;
                // Logs the tear-down, ends any open session span with status OK, clears it, then
                // cancels the scope; a null span skips only the ending.
                logger.tag("NielsenDcrPlugin");
                logger.debug("Tear-down Nielsen DCR Plugin");
                TimelineHolder timelineHolder = (TimelineHolder) castButtonControllerImpl.sessionSpan;
                if (timelineHolder != null) {
                    PreloadController preloadController = (PreloadController) timelineHolder.span;
                    preloadController.status = SpanStatus.OK;
                    preloadController.end();
                }
                // Cleared even when it is already null, so a second tear-down finds no span to
                // end.
                castButtonControllerImpl.sessionSpan = null;
                SharedHelpers.cancelScope((TaskScope) castButtonControllerImpl.scope, null);
                return Unit.INSTANCE;
            }
            case 28: {
                NielsenEvent nielsenEvent = (NielsenEvent) this.target;
                String eventName = (String) obj;
                eventName.getClass();
                // The event name must not be null; it is recorded on the span only when a span is
                // open.
                TimelineHolder timelineHolder = nielsenEvent.span;
                if (timelineHolder != null) {
                    PreloadController preloadController = (PreloadController) timelineHolder.span;
                    EventLabel eventLabel = new EventLabel(eventName);
                    preloadController.addEvent(new SpanEvent(eventLabel));
                }
                return Unit.INSTANCE;
            }
            default: {
                NielsenErrorReporter errorReporter = (NielsenErrorReporter) this.target;
                ApiResult apiResult = (ApiResult) obj;
                apiResult.getClass();
                Response response = apiResult.response;
                TimelineKey timelineKey = apiResult.event;
                long position = apiResult.position;
                String url = apiResult.url;
                NielsenTelemetryMetadata nielsenTelemetryMetadata = apiResult.metadata;
                // Every response code is logged. Only a code from 400 to 599 with telemetry
                // present produces an error event; any other code stops after the log line.
                int apiCode = response.code();
                Logger4 logger = Logging.logger;
                String positionText = Playhead.format(position);
                logger.debug("Nielsen payload response: " + apiCode + " for event: " + timelineKey + " at position: " + positionText);
                if (400 <= apiCode && apiCode < 600) {
                    PlaybackLatencyData playbackLatencyData = (PlaybackLatencyData) errorReporter.telemetry;
                    if (playbackLatencyData != null) {
                        ErrorResponseBody errorBody = response.errorBody();
                        EventPlayhead eventPlayhead = nielsenTelemetryMetadata.playhead;
                        // String.valueOf turns a null error body into the text "null"; the stack
                        // trace comes from a new Throwable that carries that text.
                        String errorText = String.valueOf(errorBody);
                        String stackTrace = ExceptionUtils.stackTraceOf(new Throwable(errorText));
                        long endTime = nielsenTelemetryMetadata.endTime;
                        long startTime = nielsenTelemetryMetadata.startTime;
                        String clientVersion = nielsenTelemetryMetadata.clientVersion;
                        String clientName = nielsenTelemetryMetadata.clientName;
                        ClientPlatform clientPlatform = nielsenTelemetryMetadata.clientPlatform;
                        TelemetryEvent telemetryEvent;
                        // With a playhead, the event is a PlaybackApiError that also carries
                        // playhead info. Without one, it is an ApiError with the same client,
                        // timing, error and HTTP call data.
                        if (eventPlayhead != null) {
                            EventCategory category = EventCategory.BACKGROUND;
                            ErrorInfo errorInfo = new ErrorInfo(category, stackTrace);
                            ClientInfo clientInfo = new ClientInfo(clientName, clientVersion, clientPlatform);
                            Timing timing = new Timing(startTime, endTime);
                            PlayheadInfo playheadInfo = new PlayheadInfo(eventPlayhead);
                            // Status classes: 404 becomes ClientErrorStatus and 503 becomes
                            // ServerErrorStatus.
                            HttpStatus httpStatus = 200 <= apiCode && apiCode < 400 ? new SuccessStatus(apiCode)
                                    : 400 <= apiCode && apiCode < 500 ? new ClientErrorStatus(apiCode) : new ServerErrorStatus(apiCode);
                            HttpCallInfo httpCallInfo = new HttpCallInfo(url, httpStatus);
                            PlaybackErrorDetails details = new PlaybackErrorDetails(clientInfo, timing, playheadInfo, errorInfo, httpCallInfo);
                            String message = "API Error with responseCode:" + apiCode + " url:" + url;
                            telemetryEvent = new PlaybackApiError(details, message);
                        } else {
                            EventCategory category = EventCategory.BACKGROUND;
                            ErrorInfo errorInfo = new ErrorInfo(category, stackTrace);
                            ClientInfo clientInfo = new ClientInfo(clientName, clientVersion, clientPlatform);
                            Timing timing = new Timing(startTime, endTime);
                            HttpStatus httpStatus = 200 <= apiCode && apiCode < 400 ? new SuccessStatus(apiCode)
                                    : 400 <= apiCode && apiCode < 500 ? new ClientErrorStatus(apiCode) : new ServerErrorStatus(apiCode);
                            HttpCallInfo httpCallInfo = new HttpCallInfo(url, httpStatus);
                            ApiErrorDetails details = new ApiErrorDetails(clientInfo, timing, errorInfo, httpCallInfo);
                            String message = "API Error with responseCode:" + apiCode + " url:" + url;
                            telemetryEvent = new ApiError(details, message);
                        }
                        ((EventDispatcher) playbackLatencyData.dispatcher).dispatch(telemetryEvent);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor: pairs any target with any kind byte, and invoke relies on the target
     * matching that kind's branch.
     */
    public DispatchingLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }
}
