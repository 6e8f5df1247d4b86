/*
 * Builds player overlays of nine kinds, selected by the type byte: artwork, content discovery,
 * error, protection, quick catch-up, ratings and advisories, shorts player controls, preview
 * thumbnails, and track selection for 8 or any other value. Each constructor stores a context or
 * ViewGroup plus a config object. createOverlay casts both back according to type and wires them
 * with the player, the coordinators passed in and the styling overrides. getName returns a creator
 * name per type, so the two switches must stay in step. A type whose stored objects do not match
 * its branch fails with a ClassCastException at createOverlay, not at construction.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OverlayCreator implements OverlayFactory {
   public final byte type;
   /**
    * Types 4 and 6 cast context to ViewGroup, types 0 and 3 never read it, and every other type
    * casts it to Context.
    */
   public final Object context;
   public final Object factory;

   /**
    * Takes any type with any config, and the caller must pair them correctly. Types 1 and 5 can
    * only get their configs this way, because the kind-switching constructors never create them.
    */
   public OverlayCreator(byte type, Context context, Object factory) {
      this.type = type;
      this.context = context;
      this.factory = factory;
   }

   /**
    * Builds a default config per kind: 8 gets a track selection config, 7 a preview thumbnail
    * holder and 2 an error config. Any other kind gets an ArtworkConfig, which only the type-0
    * branch casts.
    */
   public OverlayCreator(Context context, byte kind) {
      this.type = kind;
      switch (kind) {
            case 8:
               this.context = context;
               TrackSelectionSource trackSource = new TrackSelectionSource();
               this.factory =  new TrackSelectionConfig(trackSource);
               return;
            case 7:
               this.context = context;
               PreviewThumbnailSource thumbnailSource = new PreviewThumbnailSource();
               this.factory =  new PreviewThumbnailHolder(thumbnailSource);
               return;
            case 2:
               this.context = context;
               this.factory = new ErrorOverlayConfig();
               return;
            default:
               this.context = context;
               this.factory = new ArtworkConfig();
      }
   }

   /**
    * Fixes type 4, storing the container as context and the quick catch-up config as factory.
    */
   public OverlayCreator(ViewGroup container, ItemMapper mapper, QuickCatchupConfig config) {
      this.type = (byte) 4;
      this.context = container;
      this.factory = config;
   }

   /**
    * Kind 6 gets fresh PlayerUiCallbacks; any other kind gets a PlayerProtectionOverlayConfig,
    * which only the type-3 branch casts.
    */
   public OverlayCreator(ViewGroup group, byte kind) {
      this.type = kind;
      switch (kind) {
         case 6:
            this.context = group;
            PlayerUiCallbacks callbacks = new PlayerUiCallbacks();
            this.factory =  callbacks;
            return;
         default:
            this.context = group;
            PlayerProtectionOverlayConfig protectionOverlayConfig = new PlayerProtectionOverlayConfig();
            this.factory = protectionOverlayConfig;
      }
   }

   @Override
   public final OverlayView createOverlay(PlayerId playerId, PlayerContext2 player, OverlayCoordinator eventBus, OverlayCoordinator coordinator, OverlayCoordinator auxiliaryCoordinator, OverlayCoordinator analyticsReporter, StyleOverrides stylingOverrides) {
      switch (this.type) {
         case 0: {
            // The compose flag is read once per call and given to both the callback and the
            // overlay, so the two always agree.
            boolean composeUiEnabled = FeatureConfigProvider.INSTANCE.isComposeUiEnabled();
            ArtworkConfig config = (ArtworkConfig)this.factory;
            String overlayId = config.overlayId;
            final ArtworkMetadata metadata = new ArtworkMetadata(overlayId, player, coordinator, eventBus, config);
            OverlayCallback rp = new OverlayCallback(composeUiEnabled, this, (byte)0);
            ArtworkOverlay artworkOverlay = new ArtworkOverlay(player, config, coordinator, metadata, composeUiEnabled, rp);

            return (OverlayView)artworkOverlay;
         }
         case 1: {
            Context context = (Context)this.context;
            DownloadActionBuilder actionBuilder = new DownloadActionBuilder(0);
            ContentDiscoveryOverlayConfig config = (ContentDiscoveryOverlayConfig)this.factory;
            // On TV the tablet discovery overlay is chosen, elsewhere the phone one. Each gets a
            // main-looper Handler, so whatever it posts runs on the UI thread. The one
            // actionBuilder is shared by the chosen overlay and ContentDiscoveryOverlay.
            AdSource adOverlay = ThemeUtils.isTv(context) ? (AdSource) new TabletDiscoveryOverlay(new Handler(Looper.getMainLooper()), config.overlayId, coordinator, actionBuilder) :  (AdSource)new PhoneDiscoveryOverlay(new Handler(Looper.getMainLooper()), config.overlayId, coordinator, actionBuilder);
            StylingOverlayView view = new StylingOverlayView(context);
            view.setStylingOverrides$_libraries_player_overlays_beam_content_discovery_overlay(stylingOverrides);
            DiscoveryOverlayController controller = new DiscoveryOverlayController(
               config.overlayId,
               player,
               view,
               adOverlay,
               config.discoverableContentTabViewProvider,
               config.discoverableContentViewProvider,
               eventBus);
            DiscoveryOverlayListener listener = new DiscoveryOverlayListener(player, config, coordinator, adOverlay);
            ContentViewProvider viewProvider = config.discoverableContentViewProvider;
            // Both providers may be null. A present view provider gets the listener by field
            // assignment and a present tab provider through register, so both are linked to the
            // same listener before the overlay is built.
            if (viewProvider != null) {
               viewProvider.listener = listener;
            }
            ListenerRegistry tabViewProvider = config.discoverableContentTabViewProvider;
            if (tabViewProvider != null) {
               tabViewProvider.register(listener);
            }
            ContentDiscoveryOverlay discoveryOverlay = new ContentDiscoveryOverlay(
               context,
               player,
               config,
               coordinator,
               adOverlay,
               controller,
               listener,
               actionBuilder,
               stylingOverrides
            );
            return discoveryOverlay;
         }
         case 2: {
            ErrorOverlayConfig config = (ErrorOverlayConfig)this.factory;
            Context context = (Context)this.context;
            // The context goes in twice, once wrapped by ContextUtils inside a ContextProvider and
            // once in a ContextHolder. The error config also supplies the overlay id.
            PlayerErrorHandler errorHandler = new PlayerErrorHandler(player, eventBus, new ValueMapper3((byte)11), new ContextProvider(ContextUtils.wrap(context)), coordinator, analyticsReporter, config.overlayId, config, new ContextHolder(context));
            ErrorOverlayActionListener listener = new ErrorOverlayActionListener(this, (byte)29);
            ErrorOverlay errorOverlay = new ErrorOverlay(errorHandler, config, listener, stylingOverrides);
            return (OverlayView)errorOverlay;
         }
         case 3: {
            PlayerProtectionOverlayConfig config = (PlayerProtectionOverlayConfig)this.factory;
            ProtectionCallback callback = new ProtectionCallback(this, (byte)3);
            // Only the config's id and policy are taken from the config, and context is never read
            // in this branch.
            ProtectionOverlay protectionOverlay = new ProtectionOverlay(config.id, config.policy, player, coordinator, callback);
            return (OverlayView)protectionOverlay;
         }
         case 4: {
            // This holder lets a back callback exist before the view model does. BackCallback
            // wraps the holder, which first carries config.onBack. PlayerConfig and the controls
            // are built with it, the view model then takes those controls, and only afterwards is
            // the holder's callback replaced. Building the view model earlier would leave it
            // without components.
            AnnotatedText annotatedText = new AnnotatedText(0);
            QuickCatchupConfig config = (QuickCatchupConfig)this.factory;
            Function0 callback = config.onBack;
            annotatedText.callback = callback;
            final BackCallback backCallback = new BackCallback(annotatedText, (byte)1);
            ViewGroup container = (ViewGroup)this.context;
            String overlayId = config.overlayId;
            SwitchConfig switchConfig = config.switchConfig;
            Context context = container.getContext();
            PlayerConfig playerConfig = new PlayerConfig(ThemeUtils.isTv(context), overlayId, null, true, backCallback, null, switchConfig, null, 460062716);
            // Two fresh DownloadActionBuilder(0) instances are passed to buildControls, separate
            // from any used elsewhere.
            PlayerComponents components = (new PlayerControlsOverlayCreator(container, playerConfig, null, 12)).buildControls(
               playerId,
               player,
               eventBus,
               coordinator,
               auxiliaryCoordinator,
               analyticsReporter,
               stylingOverrides,
               new DownloadActionBuilder(0),
               new DownloadActionBuilder(0));
            Context resourceContext = container.getContext();
            // requireNonNull makes a null context fail here with NullPointerException, before
            // ResourceHelper is built.
            ResourceHelper resources = new ResourceHelper(Objects.requireNonNull(resourceContext), (byte) 1);
            // The view model still receives config.onBack directly, even though the holder is
            // repointed below.
            QuickCatchupOverlayViewModel quickCatchupOverlayViewModel = new QuickCatchupOverlayViewModel(
               player,
               coordinator,
               eventBus,
               analyticsReporter,
               overlayId,
               components,
               resources,
               callback
            );
            // back presses are routed to the view model once it exists
            annotatedText.callback = new BackActionReference(0, quickCatchupOverlayViewModel, QuickCatchupOverlayViewModel.class, "onUiBackButtonAction", "onUiBackButtonAction()V", 0, (byte) 1);
            ProtectionCallback overlayCallback = new ProtectionCallback(this, (byte)28);
            QuickCatchupOverlay quickCatchup = new QuickCatchupOverlay(
               config, player, coordinator, quickCatchupOverlayViewModel, overlayCallback, components, stylingOverrides
            );
            return (OverlayView)quickCatchup;
         }
         case 5: {
            LogSink logSink = Logger2.instance;
            RatingsConfig ratingsConfig = (RatingsConfig)this.factory;
            Logger2.log("Ratings And Advisories overlay configurations = " + ratingsConfig);
            boolean enabled = FeatureConfigProvider.INSTANCE.isComposeUiEnabled();
            String overlayId = ratingsConfig.overlayId;
            ContentPolicy policy = ratingsConfig.policy;
            Collection triggers = (Collection)ratingsConfig.triggers;
            // An empty trigger collection is replaced by a single MAIN_CONTENT_PLAYBACK_START
            // trigger, so a config with no triggers acts as if it listed that one; a non-empty
            // collection is used as is.
            List playbackTriggers = (List)(triggers.isEmpty() ? CollectionsKt.listOf(PlaybackEvent2.MAIN_CONTENT_PLAYBACK_START) : triggers);
            // Display duration comes from an integer resource named in milliseconds and is widened
            // to long. The start delay and enabled flag come from the config.
            long displayDuration = ((Context)this.context).getResources().getInteger(R.integer.ratings_advisories_display_duration_ms);
            long delayMillis = ratingsConfig.delayMillis;
            boolean ratingsEnabled = ratingsConfig.enabled;
            CardState cardState = new CardState(
               overlayId,
               player,
               coordinator,
               analyticsReporter,
               policy,
               playbackTriggers,
               displayDuration,
               ratingsEnabled,
               delayMillis
            );
            OverlayCallback rp = new OverlayCallback(enabled, this, (byte)6);
            RatingsOverlay ratingsOverlay = new RatingsOverlay(player, ratingsConfig, cardState, coordinator, stylingOverrides, enabled, rp);
            return (OverlayView)ratingsOverlay;
         }
         case 6: {
            PlayerUiCallbacks callbacks = (PlayerUiCallbacks)this.factory;
            String overlayId = callbacks.overlayId;
            // One TextTrackController feeds both ControlsData and the returned accessibility
            // controller, and both ids passed on equal callbacks.overlayId.
            TextTrackController textTrackController = new TextTrackController(eventBus, player, coordinator, overlayId);
            Context context = ((ViewGroup)this.context).getContext();
            TypedHolder2 holder = new TypedHolder2(Objects.requireNonNull(context));
            String controlsOverlayId = callbacks.overlayId;
            ControlsData controlsData = new ControlsData(player, eventBus, coordinator, controlsOverlayId, callbacks, textTrackController);
            ControlsDataProvider dataProvider = new ControlsDataProvider(player, coordinator, overlayId);
            MultiActionLambda action = new MultiActionLambda(this, (byte)10);
            PlayerAccessibilityController playerAccessibilityController = new PlayerAccessibilityController(
               controlsOverlayId,
               callbacks.policy,
               controlsData,
               textTrackController,
               dataProvider,
               action,
               holder,
               stylingOverrides
            );

            return (OverlayView)playerAccessibilityController;
         }
         case 7: {
            boolean app = FeatureConfigProvider.INSTANCE.isComposeUiEnabled();
            // The loader needs context to be a Context, and the compose flag is shared by the
            // callback and the overlay, as in type 0.
            PreviewThumbnailLoader previewLoader = new PreviewThumbnailLoader(coordinator, (Context)this.context, player);
            OverlayCallback rp = new OverlayCallback(app, this, (byte)9);
            PreviewThumbnailOverlay previewThumbnailOverlay = new PreviewThumbnailOverlay((PreviewThumbnailHolder)this.factory, player, coordinator, previewLoader, stylingOverrides, app, rp);
            return (OverlayView)previewThumbnailOverlay;
         }
         default: {
            // Serves type 8 and any unlisted value. One TrackResourceProvider is shared by the
            // callback and the event source.
            TrackResourceProvider resources = new TrackResourceProvider((Context)this.context);
            TrackSelectionCallback callback = new TrackSelectionCallback(this, resources, (byte)1);
            TrackSelectionEventSource eventSource = new TrackSelectionEventSource(player, coordinator, eventBus, resources);
            TrackSelectionOverlay trackSelectionOverlay = new TrackSelectionOverlay((TrackSelectionConfig)this.factory, player, coordinator, callback, eventSource, stylingOverrides);
            return trackSelectionOverlay;
         }
      }
   }

   @Override
   public final String getName() {
      // Names mirror createOverlay's branches, with the default covering 8 and any other value.
      switch (this.type) {
      case 0:
         return "ArtworkOverlayCreator";
      case 1:
         return "ContentDiscoveryOverlayCreator";
      case 2:
         return "PlayerErrorOverlayCreator";
      case 3:
         return "PlayerProtectionOverlayCreator";
      case 4:
         return "QuickCatchupOverlayCreator";
      case 5:
         return "RatingsAdvisoriesOverlayCreator";
      case 6:
         return "ShortsPlayerControlsOverlayCreator";
      case 7:
         return "PreviewThumbnailOverlayCreator";
      default:
         return "TrackSelectionOverlayCreator";
      }
   }
}
