/*
 * Bundles many unrelated one-argument callbacks into one Function1 whose byte tk, fixed at
 * construction, picks the branch that invoke runs. The branches adjust session gain, test node
 * types, and log player, range, cast and debug events through a shared default logger. Others wrap
 * or unwrap values, map cast-session states to state objects, and register dependency definitions
 * into modules. Some branches build further EventHandlers: 9 uses 13 as an item transform and 28
 * installs 26 as a scope body, so those tk values must stay in step. Any tk without a case, such
 * as 29, runs the playback release branch.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.media3.exoplayer.drm.HttpMediaDrmCallback;

import com.veltavo.player.cast.SessionStateEvent;
import com.veltavo.player.common.models.timeline.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;
import org.koin.core.module.Module;

public final class EventHandler implements Function1 {
    public final byte tk;

    public EventHandler(byte b) {
        this.tk = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (tk) {
            // Cases 0 to 4 pass a fixed gain to SessionUtils.setGain: -8, -7, -9, -8 and -7 for tk
            // 0 through 4, so 0 and 3, and 1 and 4, act identically. Each getClass call throws
            // NullPointerException on a null session before any gain is set.
            case 0:
                Session session = (Session) obj;
                session.getClass();
                SessionUtils.setGain(session, -8.0f);
                return Unit.INSTANCE;
            case 1:
                Session session2 = (Session) obj;
                session2.getClass();
                SessionUtils.setGain(session2, -7.0f);
                return Unit.INSTANCE;
            case 2:
                Session session3 = (Session) obj;
                session3.getClass();
                SessionUtils.setGain(session3, -9.0f);
                return Unit.INSTANCE;
            case 3:
                Session session4 = (Session) obj;
                session4.getClass();
                SessionUtils.setGain(session4, -8.0f);
                return Unit.INSTANCE;
            case 4:
                Session session5 = (Session) obj;
                session5.getClass();
                SessionUtils.setGain(session5, -7.0f);
                return Unit.INSTANCE;
            // Returns an autoboxed Boolean that is true only for LeafNode instances, the same test
            // as case 20.
            case 5:
                Node node = (Node) obj;
                node.getClass();
                return node instanceof LeafNode;
            // Identity mapping after the null check: the same Observable is returned.
            case 6:
                Observable observable2 = (Observable) obj;
                observable2.getClass();
                return observable2;
            // String.valueOf turns a null event into the text null rather than throwing; most
            // other branches call getClass first and would throw on null.
            case 7:
                DebugEvent debugEvent = (DebugEvent) obj;
                Logger4 logger = Logging.defaultHandler;
                String valueOf = String.valueOf(debugEvent);
                logger.log(valueOf);
                return Unit.INSTANCE;
            // Logs one line per playback event under the PlayerSdkEvent tag, which is set on the
            // shared default logger right before each log call. PlayerEvent is tested first, so a
            // type that is also a PlayheadEvent takes the PlayerEvent branch. A source matching
            // none of the five types, including null, fails every instanceof test and logs
            // nothing.
            case 8:
                PlaybackSessionSource playbackSessionSource = (PlaybackSessionSource) obj;
                if (playbackSessionSource instanceof PlayerEvent) {
                    PlayerEvent playerEvent = (PlayerEvent) playbackSessionSource;
                    // Seek starts log name @ playhead <> pdtData | seekStart = ... seekEnd = ....
                    // Here seekEnd is read as a plain long, while seekStart goes through its own
                    // playhead getter.
                    if (playerEvent instanceof SeekStartEvent) {
                        Logger4 logger2 = Logging.defaultHandler;
                        logger2.setTag("PlayerSdkEvent");
                        String simpleName = playbackSessionSource.getClass().getSimpleName();
                        long streamPlayheadMs = ((SeekStartEvent) playbackSessionSource).playheadData().getStreamPlayheadMs_6gQP19g();
                        StreamTrigger streamTrigger = new StreamTrigger(streamPlayheadMs);
                        long pdtData = ((SeekStartEvent) playbackSessionSource).playheadData().getPdtData();
                        StreamTrigger streamTrigger2 = new StreamTrigger(pdtData);
                        long seekStartMs = ((SeekStartEvent) playbackSessionSource).seekStart.getStreamPlayheadMs_6gQP19g();
                        StreamTrigger streamTrigger3 = new StreamTrigger(seekStartMs);
                        long seekEnd = ((SeekStartEvent) playbackSessionSource).seekEnd;
                        StreamTrigger streamTrigger4 = new StreamTrigger(seekEnd);
                        StringBuilder sb = new StringBuilder(simpleName);
                        sb.append(" @ ");
                        sb.append(streamTrigger);
                        sb.append(" <> ");
                        sb.append(streamTrigger2);
                        sb.append(" | seekStart = ");
                        sb.append(streamTrigger3);
                        sb.append(" seekEnd = ");
                        sb.append(streamTrigger4);
                        String message = sb.toString();
                        logger2.log(message);
                    } else if (playerEvent instanceof SeekEndEvent) {
                        Logger4 logger3 = Logging.defaultHandler;
                        logger3.setTag("PlayerSdkEvent");
                        String simpleName2 = playbackSessionSource.getClass().getSimpleName();
                        long streamPlayheadMs2 = ((SeekEndEvent) playbackSessionSource).playheadData().getStreamPlayheadMs_6gQP19g();
                        StreamTrigger streamTrigger5 = new StreamTrigger(streamPlayheadMs2);
                        long pdtData2 = ((SeekEndEvent) playbackSessionSource).playheadData().getPdtData();
                        StreamTrigger streamTrigger6 = new StreamTrigger(pdtData2);
                        long seekEndMs = ((SeekEndEvent) playbackSessionSource).seekEnd.getStreamPlayheadMs_6gQP19g();
                        StreamTrigger streamTrigger7 = new StreamTrigger(seekEndMs);
                        StringBuilder sb2 = new StringBuilder(simpleName2);
                        sb2.append(" @ ");
                        sb2.append(streamTrigger5);
                        sb2.append(" <> ");
                        sb2.append(streamTrigger6);
                        sb2.append(" | seekEnd = ");
                        sb2.append(streamTrigger7);
                        String message2 = sb2.toString();
                        logger3.log(message2);
                    } else {
                        Logger4 logger4 = Logging.defaultHandler;
                        logger4.setTag("PlayerSdkEvent");
                        String simpleName3 = playbackSessionSource.getClass().getSimpleName();
                        long streamPlayheadMs3 = playerEvent.playheadData().getStreamPlayheadMs_6gQP19g();
                        StreamTrigger streamTrigger8 = new StreamTrigger(streamPlayheadMs3);
                        long pdtData3 = playerEvent.playheadData().getPdtData();
                        StreamTrigger streamTrigger9 = new StreamTrigger(pdtData3);
                        StringBuilder sb3 = new StringBuilder(simpleName3);
                        sb3.append(" @ ");
                        sb3.append(streamTrigger8);
                        sb3.append(" <> ");
                        sb3.append(streamTrigger9);
                        sb3.append(" ");
                        String message3 = sb3.toString();
                        logger4.log(message3);
                    }
                } else if (playbackSessionSource instanceof PlayheadEvent) {
                    Logger4 logger5 = Logging.defaultHandler;
                    logger5.setTag("PlayerSdkEvent");
                    String simpleName4 = playbackSessionSource.getClass().getSimpleName();
                    PlayheadEvent playheadEvent = (PlayheadEvent) playbackSessionSource;
                    long streamPlayheadMs_6gQP19g = playheadEvent.playheadData.getStreamPlayheadMs_6gQP19g();
                    StreamTrigger streamTrigger10 = new StreamTrigger(streamPlayheadMs_6gQP19g);
                    long pdtData4 = playheadEvent.playheadData.getPdtData();
                    StreamTrigger streamTrigger11 = new StreamTrigger(pdtData4);
                    StringBuilder sb5 = new StringBuilder(simpleName4);
                    sb5.append(" @ ");
                    sb5.append(streamTrigger10);
                    sb5.append(" <> ");
                    sb5.append(streamTrigger11);
                    String message4 = sb5.toString();
                    logger5.log(message4);
                } else {
                    // Bare events carry no data, so only the class name is logged.
                    boolean isBareEvent = playbackSessionSource instanceof BareEvent;
                    if (isBareEvent) {
                        Logger4 logger6 = Logging.defaultHandler;
                        logger6.setTag("PlayerSdkEvent");
                        String simpleName5 = playbackSessionSource.getClass().getSimpleName();
                        logger6.log(simpleName5);
                    } else if (playbackSessionSource instanceof RangeEvent) {
                        Logger4 logger7 = Logging.defaultHandler;
                        logger7.setTag("PlayerSdkEvent");
                        String simpleName6 = playbackSessionSource.getClass().getSimpleName();
                        RangeEvent rangeEvent = (RangeEvent) playbackSessionSource;
                        Range range = rangeEvent.range;
                        String simpleName7 = range.getClass().getSimpleName();
                        long startTimeMs = range.getStartTimeMs_6gQP19g();
                        long durationMs_3_qqOJI = range.getDurationMs_3_qqOJI();
                        boolean atRangeStart = rangeEvent.atRangeStart;
                        StringBuilder sb4 = new StringBuilder(simpleName6);
                        sb4.append(" ");
                        sb4.append(simpleName7);
                        sb4.append("");
                        sb4.append(startTimeMs);
                        TextHelper.appendFields(sb4, "", durationMs_3_qqOJI, ")  atRangeStart = ");
                        sb4.append(atRangeStart);
                        String message5 = sb4.toString();
                        logger7.log(message5);
                    } else if (playbackSessionSource instanceof CastSessionEvent) {
                        Logger4 logger8 = Logging.defaultHandler;
                        logger8.setTag("PlayerSdkEvent");
                        String simpleName8 = playbackSessionSource.getClass().getSimpleName();
                        String concat = "CastSessionStateEvent: ".concat(simpleName8);
                        logger8.log(concat);
                    }
                }
                return Unit.INSTANCE;
            // Logs the group's class name, a space, and the result of CollectionsKt.W over its
            // items, called with a comma separator and an EventHandler of tk 13 as transform.
            // Branch 13 ignores the item it gets and returns one fixed string.
            case 9:
                ItemGroup itemGroup = (ItemGroup) obj;
                Logger4 logger9 = Logging.defaultHandler;
                logger9.setTag("PlayerSdkEvent");
                String simpleName9 = itemGroup.getClass().getSimpleName();
                String joined = CollectionsKt.W(itemGroup.items, ",", null, null, new EventHandler((byte) 13), 30);
                String message9 = MessageFormatter.format(simpleName9, " ", joined);
                logger9.log(message9);
                return Unit.INSTANCE;
            // Wraps a non-null source in a new StreamingSessionStarted; branch 11 logs values of
            // that type.
            case 10:
                SessionSource sessionSource = (SessionSource) obj;
                sessionSource.getClass();
                return new StreamingSessionStarted(sessionSource);
            case 11:
                StreamingSessionStarted streamingSessionStarted = (StreamingSessionStarted) obj;
                Logger4 logger10 = Logging.defaultHandler;
                String valueOf2 = String.valueOf(streamingSessionStarted);
                logger10.log(valueOf2);
                return Unit.INSTANCE;
            // Maps each item of the group to an ItemEntry built from its name, keeping iteration
            // order. The list's starting capacity comes from ListMath.sizeOrDefault with 10 as
            // second argument. A non-NamedItem element throws ClassCastException and a null one
            // throws NullPointerException, so no partial list is returned.
            case 12:
                ItemGroup itemGroup2 = (ItemGroup) obj;
                itemGroup2.getClass();
                Iterable items = itemGroup2.items;
                Iterable iterable = items;
                int i = 10;
                int sizeOrDefault = ListMath.sizeOrDefault(iterable, i);
                List entries = new ArrayList(sizeOrDefault);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    NamedItem namedItem = (NamedItem) next;
                    namedItem.getClass();
                    String itemName = namedItem.name;
                    Object entry = new ItemEntry(itemName);
                    entries.add(entry);
                }
                return entries;
            // Checks the item for null, then ignores it and returns the same constant for every
            // input.
            case 13:
                NamedItem namedItem2 = (NamedItem) obj;
                namedItem2.getClass();
                String name = "com.sparx.sdk";
                return name;
            // Cases 14 and 15 null-check their argument and wrap it in a new SourceWrapper or
            // ConfigWrapper.
            case 14:
                PlaybackSessionSource playbackSessionSource2 = (PlaybackSessionSource) obj;
                playbackSessionSource2.getClass();
                Object sourceWrapper = new SourceWrapper(playbackSessionSource2);
                return sourceWrapper;
            case 15:
                ConfigSource configSource = (ConfigSource) obj;
                configSource.getClass();
                Object configWrapper = new ConfigWrapper(configSource);
                return configWrapper;
            // Every non-null Holder maps to the one shared EmptyHolder.INSTANCE.
            case 16:
                Holder holder = (Holder) obj;
                holder.getClass();
                Object emptyHolder = EmptyHolder.INSTANCE;
                return emptyHolder;
            // True only when the holder's content is TextContent or ImageContent; null content
            // fails both instanceof tests and yields false.
            case 17:
                Holder holder2 = (Holder) obj;
                holder2.getClass();
                Content content = holder2.content;
                return Boolean.valueOf(content instanceof TextContent || (content instanceof ImageContent));
            // Returns the parent only when it is itself a ViewGroup. A detached view (null parent)
            // or a ViewParent that is not a ViewGroup gives null, so repeated calls walk up a view
            // tree until they return null.
            case 18:
                ViewGroup viewGroup = (ViewGroup) obj;
                viewGroup.getClass();
                ViewParent parent = viewGroup.getParent();
                ViewGroup parentGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                return parentGroup;
            // Unwraps the value held by a non-null Wrapped.
            case 19:
                Wrapped wrapped = (Wrapped) obj;
                wrapped.getClass();
                return wrapped.value;
            case 20:
                Node node2 = (Node) obj;
                node2.getClass();
                return Boolean.valueOf(node2 instanceof LeafNode);
            // Boxed type test, true only for ContainerNode instances; case 20 does the same for
            // LeafNode.
            case 21:
                Node node3 = (Node) obj;
                node3.getClass();
                return Boolean.valueOf(node3 instanceof ContainerNode);
            // Cases 22 and 25 mutate the given state in place by setting ready, then return Unit;
            // calling twice has no further effect.
            case 22:
                PlayerState playerState = (PlayerState) obj;
                playerState.getClass();
                playerState.ready = true;
                return Unit.INSTANCE;
            // Maps each of the four known cast session states to a fresh state object. Any other
            // subtype reaches Unreachable.fail, and null is returned only if that call returns.
            case 23:
                SessionStateEvent sessionStateEvent = (SessionStateEvent) obj;
                sessionStateEvent.getClass();
                if (sessionStateEvent instanceof SessionStateEvent.Connected) {
                    return new ConnectedState();
                }
                if (sessionStateEvent instanceof SessionStateEvent.NotConnected) {
                    return new NotConnectedState();
                }
                if (sessionStateEvent instanceof SessionStateEvent.NoDevicesAvailable) {
                    return new NoDevicesState();
                }
                if (sessionStateEvent instanceof SessionStateEvent.Connecting) {
                    return new ConnectingState();
                }
                Unreachable.fail();
                return null;
            // True when the prepared stream's initial mode reports live content.
            case 24:
                PlayerEventPrepared playerEventPrepared = (PlayerEventPrepared) obj;
                playerEventPrepared.getClass();
                Boolean isLive = Boolean.valueOf(playerEventPrepared.streamInfo.getInitialStreamMode().isLiveContent());
                return isLive;
            case 25:
                PlayerState playerState2 = (PlayerState) obj;
                playerState2.getClass();
                playerState2.ready = true;
                return Unit.INSTANCE;
            // Registers three definitions in the host's own scope. AnalyticsTracker comes from a
            // LambdaFactory with 3 and is added as a ScopedModule. PlayerMediaDrmCallback, with 2,
            // is added as a ModuleProvider, and RemoteConfig, with 2, is handed to
            // StringFormatUtils.register. Branch 28 passes an EventHandler with this tk to
            // addScope.
            case 26:
                ModuleHost moduleHost = (ModuleHost) obj;
                moduleHost.getClass();
                LambdaFactory trackerFactory = new LambdaFactory((byte) 28);
                twm hostScope = moduleHost.scope;
                fc8 noSecondaryTypes = fc8.a;
                ycn reflectionFactory = xcn.a;
                fed trackerClass = reflectionFactory.getOrCreateKotlinClass(AnalyticsTracker.class);
                // In this class, every definition built with 1 is added through
                // ScopedModuleWrapper, every one with 3 through ScopedModule, and every one with 2
                // through ModuleProvider or StringFormatUtils.register.
                ModuleDefinition trackerDefinition = new ModuleDefinition(hostScope, trackerClass, null, trackerFactory, 3, noSecondaryTypes);
                ScopedModule scopedModule = new ScopedModule(trackerDefinition);
                moduleHost.partition.add(scopedModule);
                PlayerServiceFactory drmFactory = new PlayerServiceFactory((byte) 0);
                twm scope = moduleHost.scope;
                fed drmClass = reflectionFactory.getOrCreateKotlinClass(PlayerMediaDrmCallback.class);
                ModuleDefinition drmDefinition = new ModuleDefinition(scope, drmClass, null, drmFactory, 2, noSecondaryTypes);
                ModuleProvider drmProvider = new ModuleProvider(drmDefinition);
                moduleHost.partition.add(drmProvider);
                PlayerServiceFactory configFactory = new PlayerServiceFactory((byte) 1);
                twm scope2 = moduleHost.scope;
                fed configClass = reflectionFactory.getOrCreateKotlinClass(RemoteConfig.class);
                ModuleDefinition configDefinition = new ModuleDefinition(scope2, configClass, null, configFactory, 2, noSecondaryTypes);
                StringFormatUtils.register(configDefinition, moduleHost.partition);
                return Unit.INSTANCE;
            // Fills a module under the root scope. The PlaybackConfigKey definition alone carries
            // the Defaults.instance qualifier. A scope keyed by BaseItem.key is then attached, and
            // eleven more types follow, from LayoutInflater to PlaybackConfig, each built from a
            // factory constructed with a byte.
            case 27:
                Module contentPartition = (Module) obj;
                contentPartition.getClass();
                DownloadsModuleType configQualifier = Defaults.instance;
                FactoryDefinitions configKeyFactory = new FactoryDefinitions((byte) 11);
                fc8 noSecondaryTypes2 = fc8.a;
                ycn reflectionFactory2 = xcn.a;
                fed configKeyClass = reflectionFactory2.getOrCreateKotlinClass(PlaybackConfigKey.class);
                // Every definition in this branch and in branch 28 uses ContentOwner.ROOT as
                // scope, unlike branch 26, which uses the host's scope.
                DownloadsModuleType rootScope = ContentOwner.ROOT;
                ModuleDefinition configKeyDefinition = new ModuleDefinition(rootScope, configKeyClass, configQualifier, configKeyFactory, 2, noSecondaryTypes2);
                StringFormatUtils.register(configKeyDefinition, contentPartition);
                contentPartition.addScope(BaseItem.key, new TaggedAction((byte) 1));
                ValueFactory layoutInflaterFactory = new ValueFactory((byte) 29);
                fed layoutInflaterClass = reflectionFactory2.getOrCreateKotlinClass(LayoutInflater.class);
                ModuleDefinition layoutInflaterDefinition = new ModuleDefinition(rootScope, layoutInflaterClass, null, layoutInflaterFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider = new ModuleProvider(layoutInflaterDefinition);
                contentPartition.add(moduleProvider);
                LambdaFactory handlerFactory = new LambdaFactory((byte) 29);
                fed handlerClass = reflectionFactory2.getOrCreateKotlinClass(Handler.class);
                ModuleDefinition handlerDefinition = new ModuleDefinition(rootScope, handlerClass, null, handlerFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider2 = new ModuleProvider(handlerDefinition);
                contentPartition.add(moduleProvider2);
                PlayerServiceFactory audioSessionFactory = new PlayerServiceFactory((byte) 2);
                fed audioSessionClass = reflectionFactory2.getOrCreateKotlinClass(AudioSession.class);
                ModuleDefinition audioSessionDefinition = new ModuleDefinition(rootScope, audioSessionClass, null, audioSessionFactory, 1, noSecondaryTypes2);
                ScopedModuleWrapper scopedModuleWrapper = new ScopedModuleWrapper(audioSessionDefinition);
                contentPartition.add(scopedModuleWrapper);
                PlayerServiceFactory focusHandlerFactory = new PlayerServiceFactory((byte) 3);
                fed focusHandlerClass = reflectionFactory2.getOrCreateKotlinClass(AudioFocusHandler.class);
                ModuleDefinition focusHandlerDefinition = new ModuleDefinition(rootScope, focusHandlerClass, null, focusHandlerFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider3 = new ModuleProvider(focusHandlerDefinition);
                contentPartition.add(moduleProvider3);
                PlayerServiceFactory applicationHolderFactory = new PlayerServiceFactory((byte) 4);
                fed applicationHolderClass = reflectionFactory2.getOrCreateKotlinClass(ApplicationHolder.class);
                ModuleDefinition applicationHolderDefinition = new ModuleDefinition(rootScope, applicationHolderClass, null, applicationHolderFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider4 = new ModuleProvider(applicationHolderDefinition);
                contentPartition.add(moduleProvider4);
                PlayerServiceFactory activityTrackerFactory = new PlayerServiceFactory((byte) 5);
                fed activityTrackerClass = reflectionFactory2.getOrCreateKotlinClass(ActivityTracker.class);
                ModuleDefinition activityTrackerDefinition = new ModuleDefinition(rootScope, activityTrackerClass, null, activityTrackerFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider5 = new ModuleProvider(activityTrackerDefinition);
                contentPartition.add(moduleProvider5);
                PlayerServiceFactory hdmiControllerFactory = new PlayerServiceFactory((byte) 6);
                fed hdmiControllerClass = reflectionFactory2.getOrCreateKotlinClass(HdmiController.class);
                ModuleDefinition hdmiControllerDefinition = new ModuleDefinition(rootScope, hdmiControllerClass, null, hdmiControllerFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider6 = new ModuleProvider(hdmiControllerDefinition);
                contentPartition.add(moduleProvider6);
                PlayerServiceFactory focusControllerFactory = new PlayerServiceFactory((byte) 7);
                fed focusControllerClass = reflectionFactory2.getOrCreateKotlinClass(AudioFocusController.class);
                ModuleDefinition focusControllerDefinition = new ModuleDefinition(rootScope, focusControllerClass, null, focusControllerFactory, 1, noSecondaryTypes2);
                ScopedModuleWrapper scopedModuleWrapper2 = new ScopedModuleWrapper(focusControllerDefinition);
                contentPartition.add(scopedModuleWrapper2);
                // AudioSession, AudioFocusController and SharedPreferences are the definitions in
                // this branch created with 1, and so they are wrapped in ScopedModuleWrapper.
                FactoryDefinitions preferencesFactory = new FactoryDefinitions((byte) 21);
                fed preferencesClass = reflectionFactory2.getOrCreateKotlinClass(SharedPreferences.class);
                ModuleDefinition preferencesDefinition = new ModuleDefinition(rootScope, preferencesClass, null, preferencesFactory, 1, noSecondaryTypes2);
                ScopedModuleWrapper scopedModuleWrapper3 = new ScopedModuleWrapper(preferencesDefinition);
                contentPartition.add(scopedModuleWrapper3);
                ValueFactory serviceKeyFactory = new ValueFactory((byte) 2);
                fed serviceKeyClass = reflectionFactory2.getOrCreateKotlinClass(ServiceKey.class);
                ModuleDefinition serviceKeyDefinition = new ModuleDefinition(rootScope, serviceKeyClass, null, serviceKeyFactory, 2, noSecondaryTypes2);
                ModuleProvider moduleProvider7 = new ModuleProvider(serviceKeyDefinition);
                contentPartition.add(moduleProvider7);
                ValueFactory playbackConfigFactory = new ValueFactory((byte) 12);
                fed playbackConfigClass = reflectionFactory2.getOrCreateKotlinClass(PlaybackConfig.class);
                ModuleDefinition playbackConfigDefinition = new ModuleDefinition(rootScope, playbackConfigClass, null, playbackConfigFactory, 2, noSecondaryTypes2);
                StringFormatUtils.register(playbackConfigDefinition, contentPartition);
                return Unit.INSTANCE;
            // Registers the player event bus and HttpMediaDrmCallback, then attaches a scope under
            // BaseItem.key whose body is EventHandler branch 26, tying the two branches together.
            case 28:
                Module contentPartition2 = (Module) obj;
                contentPartition2.getClass();
                PlayerServiceFactory eventBusFactory = new PlayerServiceFactory((byte) 8);
                fc8 noSecondaryTypes3 = fc8.a;
                ycn reflectionFactory3 = xcn.a;
                fed eventBusClass = reflectionFactory3.getOrCreateKotlinClass(PlayerEventBus.class);
                DownloadsModuleType rootScope2 = ContentOwner.ROOT;
                ModuleDefinition eventBusDefinition = new ModuleDefinition(rootScope2, eventBusClass, null, eventBusFactory, 2, noSecondaryTypes3);
                contentPartition2.add(new ModuleProvider(eventBusDefinition));
                PlayerServiceFactory drmCallbackFactory = new PlayerServiceFactory((byte) 9);
                fed drmCallbackClass = reflectionFactory3.getOrCreateKotlinClass(HttpMediaDrmCallback.class);
                ModuleDefinition drmCallbackDefinition = new ModuleDefinition(rootScope2, drmCallbackClass, null, drmCallbackFactory, 2, noSecondaryTypes3);
                StringFormatUtils.register(drmCallbackDefinition, contentPartition2);
                contentPartition2.addScope(BaseItem.key, new EventHandler((byte) 26));
                return Unit.INSTANCE;
            // Release path for any tk without a case; a null host is ignored and Unit is returned.
            // Otherwise the controller is released and the host deactivated before the media
            // session is touched, and the static EntryKey.released flag is set last.
            default:
                PlaybackHost playbackHost = (PlaybackHost) obj;
                if (playbackHost != null) {
                    Logger2 logger11 = Log2.logger;
                    Log2.log("BackgroundPlaybackManager", "release");
                    playbackHost.controller.release();
                    playbackHost.setActive(false);
                    CastStateHolder castStateHolder = playbackHost.castState;
                    castStateHolder.getClass();
                    Log2.log("MediaSessionWrapper", "MediaSession releaseForShutdown");
                    // The current subscription is cancelled before the holder is cleared to null,
                    // so it is not dropped while still active.
                    EventSink mediaSession = castStateHolder.mediaSession;
                    Subscription subscription = (Subscription) mediaSession.getValue();
                    if (subscription != null) {
                        subscription.cancel();
                    }
                    mediaSession.setValue(null);
                    // Clears the host's job slot by passing null to JobUtils.setJob.
                    JobUtils.setJob(playbackHost.job, null);
                    EntryKey.released = true;
                }
                return Unit.INSTANCE;
        }
    }
}
