/*
 * Builds player-controls overlays for a container view. The constructor fixes a content-loader
 * supplier, one text formatter and one resource provider, and every overlay this creator makes
 * reuses them. createOverlay calls buildComponents, which wires a controller, a timer and a
 * controls-state object into handlers and presenters. It then wraps the result with two download
 * action builders that both the controller and the overlay hold.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.Formatter;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class PlayerControlsOverlayCreator implements PlayerOverlayCreator {
    public final ViewGroup container;
    public final PlayerConfig config;
    public final Function0 contentLoaderSupplier;
    public final TextFormatter formatter;
    public final ResourceProvider resources;

    public PlayerControlsOverlayCreator(ViewGroup viewGroup, PlayerConfig playerConfig, ContentLoader contentLoader, int i) {
        LoaderSupplier loaderSupplier;
        // When bit value 4 is set in i, contentLoader is ignored and the supplier is built with
        // null; for example, i = 4 discards the given loader and i = 0 keeps it.
        if ((i & 4) != 0) {
            loaderSupplier = new LoaderSupplier(null, (byte) 0);
        } else {
            loaderSupplier = new LoaderSupplier(contentLoader, (byte) 0);
        }
        // A null viewGroup fails here, after the supplier has already been built.
        viewGroup.getClass();
        this.container = viewGroup;
        this.config = playerConfig;
        this.contentLoaderSupplier = loaderSupplier;
        StringBuilder sb = new StringBuilder();
        // The Formatter writes into the same StringBuilder that the TextFormatter holds, using the
        // default locale read at construction.
        this.formatter = new TextFormatter(sb, new Formatter(sb, Locale.getDefault()), (byte) 1);
        // Objects.requireNonNull throws if the container has no context.
        this.resources = new ResourceProvider(Objects.requireNonNull(viewGroup.getContext()), (byte) 1);
    }

    public final PlayerComponents buildComponents(PlayerId playerId, MetadataRepository metadataRepository, abi eventBus, abi eventBus2, abi eventBus3, abi eventBus4, StylingOverrides stylingOverrides, DownloadActionBuilder downloadActionBuilder, DownloadActionBuilder downloadActionBuilder2) {
        PlayerConfig playerConfig = this.config;
        PlaybackState2 playbackState2 = new PlaybackState2(playerConfig);
        long j = playerConfig.hideDelayMs;
        Function0 function0 = this.contentLoaderSupplier;
        // The supplier is invoked once for each build, and that one loader goes to the timer.
        OverlayCoordinatorTimer overlayCoordinatorTimer = new OverlayCoordinatorTimer(j, (ContentLoader) function0.invoke(), eventBus, playerConfig.tag);
        // The controller gets a Handler on the main looper and receives downloadActionBuilder2
        // before downloadActionBuilder.
        ControlsStateController controller = new ControlsStateController(new Handler(Looper.getMainLooper()), playerConfig.tag, eventBus2, downloadActionBuilder2, downloadActionBuilder, playerConfig.autoHideEnabled);
        // sharedState is passed to the primary and secondary handlers and to the playback, main
        // and extra presenters; overlayCoordinatorTimer goes to all of those except the main
        // presenter.
        SharedControlsState sharedState = new SharedControlsState((byte) 7);
        PrimaryControlsHandler primaryHandler = new PrimaryControlsHandler(playerId, playerConfig.tag, metadataRepository, eventBus, eventBus2, this.formatter, playerConfig, playbackState2, eventBus4, overlayCoordinatorTimer, controller, sharedState);
        SecondaryControlsHandler secondaryHandler = new SecondaryControlsHandler(playerId, playerConfig.tag, controller, metadataRepository, playerConfig, this.resources, overlayCoordinatorTimer, sharedState);
        // The delegator holds the two handlers, primary first.
        PlayerEventDelegator playerEventDelegator = new PlayerEventDelegator(new ControlEventHandler[]{primaryHandler, secondaryHandler}, (byte) 25);
        OverlayActions overlayActions = new OverlayActions(eventBus, metadataRepository, eventBus2, playerConfig.tag);
        PlaybackStateWatcher watcher = new PlaybackStateWatcher(playerId, playerConfig.tag, metadataRepository, eventBus, controller);
        Context context = this.container.getContext();
        context.getClass();
        PlaybackControlsPresenter playbackControlsPresenter = new PlaybackControlsPresenter(playerId, metadataRepository, eventBus, controller, eventBus2, playerConfig, playerConfig.tag, playbackState2, new TaggedHolder(this.formatter, this.resources, (byte) 1), this.resources, overlayCoordinatorTimer, sharedState);
        // Mode 0 opens the "player_shared_pref" file in private mode; requireNonNull fails if no
        // preferences object is returned.
        PlayerPreferences preferences = new PlayerPreferences(Objects.requireNonNull(this.container.getContext().getSharedPreferences("player_shared_pref", 0)));
        Boolean disabled = Boolean.FALSE;
        // The flag defaults to false, and the result is unboxed, so a null from FeatureFlags.get
        // would throw.
        boolean longPressEnabled = (Boolean) FeatureFlags.get("player_enable_mlp_long_press", disabled, null);
        // The restart button needs both the remote flag and the player configuration.
        boolean restartEnabled = (Boolean) FeatureFlags.get("player_enable_restart_button", disabled, null) && playerConfig.restartAllowed;
        MainControlsPresenter mainPresenter = new MainControlsPresenter(playerId, metadataRepository, eventBus, eventBus2, eventBus3, playerConfig, playerConfig.tag, eventBus4, playbackState2, controller, overlayActions, preferences, longPressEnabled, sharedState, restartEnabled);
        ControlsOverlayHelper overlayHelper = new ControlsOverlayHelper(metadataRepository, eventBus2, playerConfig.tag);
        OverlayEventForwarder eventForwarder = new OverlayEventForwarder(playerConfig.tag, eventBus);
        ExtraControlsPresenter extraPresenter = new ExtraControlsPresenter(playerId, playerConfig.tag, metadataRepository, controller, playerConfig, playbackState2, sharedState, overlayCoordinatorTimer);
        OverlayCallback overlayCallback = new OverlayCallback(this, controller, eventBus, (byte) 28);
        return new PlayerComponents(context, metadataRepository, playerConfig.tag, eventBus2, playbackControlsPresenter, mainPresenter, primaryHandler, overlayHelper, overlayActions, eventForwarder, playerEventDelegator, secondaryHandler, extraPresenter, watcher, overlayCallback, controller, stylingOverrides);
    }

    @Override
    public final String getName() {
        return "PlayerControlsOverlayCreator";
    }

    @Override
    public final PlayerOverlay createOverlay(PlayerId playerId, MetadataRepository metadataRepository, abi eventBus, abi eventBus2, abi eventBus3, abi eventBus4, StylingOverrides stylingOverrides) {
        // A null repository fails here before any component is built.
        metadataRepository.getClass();
        // Two fresh builders are made for each overlay, and the same pair goes to the controller
        // inside buildComponents and to the overlay, so both hold the same instances.
        DownloadActionBuilder downloadActionBuilder = new DownloadActionBuilder(0);
        DownloadActionBuilder downloadActionBuilder2 = new DownloadActionBuilder(0);
        PlayerComponents playerComponents = buildComponents(playerId, metadataRepository, eventBus, eventBus2, eventBus3, eventBus4, stylingOverrides, downloadActionBuilder, downloadActionBuilder2);
        PlayerConfig playerConfig = this.config;
        // Tag, display mode and theme come from the config fixed at construction.
        return new PlayerControlsOverlay(playerComponents, downloadActionBuilder, downloadActionBuilder2, playerConfig.tag, playerConfig.displayMode, playerConfig.theme);
    }
}
