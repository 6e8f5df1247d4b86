/*
 * Packs many unrelated two-argument callbacks into one Function2, where the byte selector picks
 * the behaviour on each invoke. Some cases read drag positions, compare timelines, map content
 * metadata or render content, and many simply return Unit. Most of the remaining cases are
 * factories that take a scope as the first argument and build the network stack: a PlayerEventBus
 * client, a Retrofit APIService that uses it, connectivity state, a watcher and an error handler.
 * These factories resolve their inputs from the scope. NetworkEventSource, ErrorHandler,
 * PlayerEventBus, NetworkState and ConnectionStore must therefore be resolvable when the cases
 * that read them run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import com.veltavo.mux.network.APIService;
import com.veltavo.player.castsender.MappersKt;
import com.veltavo.player.common.models.ContentMetadata;
import com.veltavo.player.common.models.timeline.Range;
import com.veltavo.player.common.models.timeline.Timeline;
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class ServiceDefinitions implements Function2 {
    /**
     * Selector for invoke. Values 0 to 28 pick named cases; any other value, including a negative
     * one, reaches default.
     */
    public final byte classId;

    public ServiceDefinitions(byte b) {
        this.classId = b;
    }

    // Always selects variant 16, whatever the argument.
    public ServiceDefinitions(int i) {
        this.classId = 16;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                // Cases 0 to 2 behave identically: they ignore the first argument and return the
                // current start and end positions as a two-element list.
                DragStateStore dragStateStore = (DragStateStore) obj2;
                return ListUtils.of(new Integer[]{dragStateStore.positions.start.current(), dragStateStore.positions.end.current()});
            }
            case 1: {
                DragStateStore dragStateStore = (DragStateStore) obj2;
                return ListUtils.of(new Integer[]{dragStateStore.positions.start.current(), dragStateStore.positions.end.current()});
            }
            case 2: {
                DragStateStore dragStateStore = (DragStateStore) obj2;
                return ListUtils.of(new Integer[]{dragStateStore.positions.start.current(), dragStateStore.positions.end.current()});
            }
            case 3: {
                MapSource mapSource = (MapSource) obj2;
                // Callers receive either a non-empty map or null, never an empty map.
                Map map = mapSource.asMap();
                if (!map.isEmpty()) {
                    return map;
                }
                return null;
            }
            case 4:
                return ((IdentifiedItem) obj2).getId();
            case 5: {
                // The checks below are symmetric, so swapping the two arguments does not change
                // the result.
                TimelineHolder timelineHolder = (TimelineHolder) obj;
                TimelineHolder timelineHolder2 = (TimelineHolder) obj2;
                Timeline timeline = timelineHolder2.timeline;
                Timeline timeline2 = timelineHolder.timeline;
                // Equal when both timelines hold the same ranges in the same order.
                if (!timeline.getChildren().isEmpty() || !timeline2.getChildren().isEmpty()) {
                    List rangesOf = SnapshotStateFactory.rangesOf(timeline);
                    List rangesOf2 = SnapshotStateFactory.rangesOf(timeline2);
                    // Different range counts end the check early; for example, two ranges against
                    // three returns false.
                    if (rangesOf.size() != rangesOf2.size()) {
                        return false;
                    }
                    int size = rangesOf.size();
                    for (int i = 0; i < size; i++) {
                        Range range = (Range) rangesOf.get(i);
                        Range range2 = (Range) rangesOf2.get(i);
                        // Ranges match on runtime class, start time and duration only. Any other
                        // field of a Range is ignored.
                        if (range.getClass() != range2.getClass()
                                || range.getStartTimeMs_6gQP19g() != range2.getStartTimeMs_6gQP19g()
                                || range.getDurationMs_3_qqOJI() != range2.getDurationMs_3_qqOJI()) {
                            return false;
                        }
                    }
                }
                return true;
            }
            case 6:
                // Cases 6, 8 to 15 and 17 to 19 ignore both arguments and return Unit.
                return Unit.INSTANCE;
            case 7:
                return MappersKt.b((ContentMetadata) obj, (PlayerUserPreferencesData) obj2);
            case 8:
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                return Unit.INSTANCE;
            case 16: {
                UiComposer composer = (UiComposer) obj;
                // The first argument is the composer, and content is rendered with a changed-flags
                // value built from 1. The second argument is ignored.
                ComposeHelpers.renderContent(composer, ComposeChangedFlags.of(1));
                return Unit.INSTANCE;
            }
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            case 20:
                // Pairs the loaded metadata with the clip metadata, in argument order.
                return new Pair((LoadedMetadata) obj, (ClipMetadata) obj2);
            case 21:
                return new DefaultPlaybackEventSource();
            case 22: {
                KoinScope scope = (KoinScope) obj;
                PlayerEventBus playerEventBus = new PlayerEventBus();
                // The first PlayerEventBus only supplies a builder. The instance returned is a
                // second one, built from that builder with 15-second connect, read and write
                // timeouts.
                PlayerEventBusBuilder builder = playerEventBus.builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout = TimeConverter.duration(15L, timeUnit);
                builder.readTimeout = TimeConverter.duration(15L, timeUnit);
                builder.writeTimeout = TimeConverter.duration(15L, timeUnit);
                // Interceptors are added in order, NetworkEventSource first and ErrorHandler
                // second, each resolved from the scope by its Kotlin class with null for both
                // remaining arguments.
                builder.interceptors.add((Proxy2) scope.get(KotlinReflection.factory.getOrCreateKotlinClass(NetworkEventSource.class), null, null));
                builder.interceptors.add((Proxy2) scope.get(KotlinReflection.factory.getOrCreateKotlinClass(ErrorHandler.class), null, null));
                return new PlayerEventBus(builder);
            }
            case 23: {
                KoinScope scope = (KoinScope) obj;
                // The HTTP client is the PlayerEventBus resolved from the scope, and calls are
                // adapted to RxJava 2 types through the call adapter factory.
                APIService apiService = (APIService) new Retrofit.Builder().baseUrl("https://api.mux.com").client((PlayerEventBus) scope.get(KotlinReflection.factory.getOrCreateKotlinClass(PlayerEventBus.class), null, null)).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(APIService.class);
                return apiService;
            }
            case 24: {
                KoinScope scope = (KoinScope) obj;
                // Cases 24 and 26 both take the Android Context from the scope.
                Context context = ContextProvider.contextOf(scope);
                return new DeviceContextProvider(context);
            }
            case 25:
                return new NetworkEventSource();
            case 26: {
                KoinScope scope = (KoinScope) obj;
                Context context = ContextProvider.contextOf(scope);
                NetworkState networkState = new NetworkState();
                ConnectivityManager connectivityManager = null;
                // A result of 0 is PackageManager.PERMISSION_GRANTED. If ACCESS_NETWORK_STATE is
                // missing, or the connectivity service is not a ConnectivityManager, the manager
                // stays null and users of NetworkState must handle that.
                if (context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0) {
                    Object systemService = context.getSystemService("connectivity");
                    if (systemService instanceof ConnectivityManager) {
                        connectivityManager = (ConnectivityManager) systemService;
                    }
                }
                networkState.manager = connectivityManager;
                return networkState;
            }
            case 27: {
                KoinScope scope = (KoinScope) obj;
                // Wraps the NetworkState resolved from the scope, which may carry a null manager,
                // as case 26 shows.
                return new NetworkWatcher((NetworkState) scope.get(KotlinReflection.factory.getOrCreateKotlinClass(NetworkState.class), null, null));
            }
            case 28:
                // Returns the shared ConnectionStore instance without creating one, ignoring both
                // arguments.
                return ConnectionStore.instance;
            default: {
                KoinScope scope = (KoinScope) obj;
                // Reached for selector 29 and any unmatched byte. It builds an ErrorHandler over
                // the ConnectionStore from the scope and sets its mode to 4.
                ErrorHandler errorHandler = new ErrorHandler((ConnectionStore) scope.get(KotlinReflection.factory.getOrCreateKotlinClass(ConnectionStore.class), null, null));
                errorHandler.mode = 4;
                return errorHandler;
            }
        }
    }
}
