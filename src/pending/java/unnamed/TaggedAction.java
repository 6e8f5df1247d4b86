/*
 * Bundles thirty behaviours into one Kotlin Function1, chosen by the byte stored at construction.
 * invoke switches on that byte, casts its argument to the type that branch expects, and returns
 * either a value or Unit.a. Cases 1 and 13 take a k7o and fill its partition field b with
 * definitions, each built from the k7o's field a, a Kotlin class object, an optional s0s
 * qualifier, a factory object and a flag of 3 or 2. Cases 0 and 2 to 5 null-check one object and
 * then release, cancel or reset it, and the case 1 builder hands TaggedAction instances with those
 * same tags to ji0.i0 beside the definitions of the very types those branches cast to. The
 * remaining cases convert, read or set small values, refresh a view, or only reject a null
 * argument.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;

import com.veltavo.player.cast.state.CastState;
import com.veltavo.player.common.models.timeline.Range;
import com.veltavo.player.common.models.timeline.extensions.PlayerTimeExtensionsKt;
import com.veltavo.player.common.playbackinfo.capabilities.CapabilitiesProvider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds no state but the tag, so two instances with the same tag behave alike. Nothing checks that
 * the tag names a case: tags 0 to 28 each have a branch, and any other tag falls to the default
 * branch.
 */
public final class TaggedAction implements Function1 {
    /**
     * Set once in a constructor and never changed, then read on every invoke call to pick the
     * branch. As a byte it ranges from -128 to 127, and every value outside 0 to 28, negatives
     * included, takes the default branch.
     */
    public final byte classId;

    /**
     * The shown code uses this constructor for every tag but 14; for example, new
     * TaggedAction((byte) 0) in the case 1 builder yields the releasing action for Releasable.
     */
    public TaggedAction(byte b) {
        this.classId = b;
    }

    /**
     * Ignores the provider argument and fixes the tag at 14. That branch forwards a
     * KeyedPreloadHolder to the static PreloadManagerProvider.describeKey, so the parameter only
     * selects this overload.
     */
    public TaggedAction(PreloadManagerProvider provider) {
        this.classId = 14;
    }

    /**
     * Each branch casts obj to its own expected type, so passing a value of another type throws
     * ClassCastException. Branches that only act on their argument return Unit.a, and the rest
     * return a computed object.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            // A null argument is allowed and skipped. Otherwise release() is called once per
            // invoke, so invoking twice on the same object calls release twice.
            case 0: {
                Releasable releasable = (Releasable) obj;
                if (releasable != null) {
                    releasable.release();
                }
                return Unit.a;
            }
            case 1: {
                // Registers the player's dependency definitions.
                k7o module = (k7o) obj;
                // getClass() only forces a NullPointerException when the k7o is null, so a null
                // module fails here, before any definition is created.
                module.getClass();
                // Each definition below has the same shape: a factory object, then a kq2 built
                // from module.a, the Kotlin class, an optional s0s qualifier, that factory, a flag
                // and the shared fc8.a, then registration with partition.a. Every definition in
                // the shown code with flag 3 is wrapped in n7o and every one with flag 2 in n69,
                // so changing a flag means changing its wrapper as well.
                PlayerServiceFactory playerServiceFactory = new PlayerServiceFactory((byte) 10);
                // reflection and list are fetched once and reused by every definition in this
                // branch; the last definition reads xcn.a directly, which is the same object held
                // in reflection.
                ycn reflection = xcn.a;
                fc8 list = fc8.a;
                kq2 moduleDefinition = new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackStateHolder.class), null, playerServiceFactory, 3, list);
                // partition is module.b and is the one target of every partition.a and s9g.f call
                // in this branch, so all definitions land in the same partition in the order
                // written.
                jeg partition = module.b;
                partition.a(new n7o(moduleDefinition));
                PlayerServiceFactory playerServiceFactory2 = new PlayerServiceFactory((byte) 21);
                // ExoPlayer uses flag 2 and the n69 wrapper, unlike the PlaybackStateHolder
                // definition just above it.
                kq2 moduleDefinition2 = new kq2(module.a, reflection.getOrCreateKotlinClass(ExoPlayer.class), null, playerServiceFactory2, 2, list);
                partition.a(new n69(moduleDefinition2));
                // A qualifier, where present, is an s0s wrapping a Kotlin class object; here it
                // wraps the same class the definition is registered for.
                s0s qualifier = new s0s(reflection.getOrCreateKotlinClass(PlayerEventHub.class));
                FactoryDefinitions factoryDefs = new FactoryDefinitions((byte) 3);
                // s9g.f takes the kq2 and the partition and returns an n7o. It replaces the plain
                // partition.a call wherever a ji0 call follows, and each s9g.f result in this
                // branch is paired with partition in a kotlin Pair and passed to ji0.C, ji0.B or
                // ji0.i0.
                n7o wrap = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerEventHub.class), qualifier, factoryDefs, 3, list), partition);
                // ji0.C receives the Pair and an array of six further class objects for the
                // PlayerEventHub definition, so adding or dropping one of these types means
                // editing this array only.
                ji0.C(new Pair<>(partition, wrap), new fed[]{reflection.getOrCreateKotlinClass(EventEmitter.class), reflection.getOrCreateKotlinClass(EventPublisher.class),
                        reflection.getOrCreateKotlinClass(EventStream.class), reflection.getOrCreateKotlinClass(StateEmitter.class),
                        reflection.getOrCreateKotlinClass(StatePublisher.class), reflection.getOrCreateKotlinClass(StateStream.class)});
                // MediaSessionHandler takes no qualifier and flag 3, so it goes straight through
                // partition.a with an n7o.
                FactoryDefinitions factoryDefs2 = new FactoryDefinitions((byte) 14);
                kq2 moduleDefinition3 = new kq2(module.a, reflection.getOrCreateKotlinClass(MediaSessionHandler.class), null, factoryDefs2, 3, list);
                partition.a(new n7o(moduleDefinition3));
                // Here the qualifier's class differs from the registered class: CastStateListener
                // is qualified by CastState, which is imported from the cast state package.
                s0s qualifier2 = new s0s(reflection.getOrCreateKotlinClass(CastState.class));
                FactoryDefinitions factoryDefs3 = new FactoryDefinitions((byte) 26);
                kq2 moduleDefinition4 = new kq2(module.a, reflection.getOrCreateKotlinClass(CastStateListener.class), qualifier2, factoryDefs3, 3, list);
                partition.a(new n7o(moduleDefinition4));
                s0s qualifier3 = new s0s(reflection.getOrCreateKotlinClass(AppLifecycleTracker.class));
                // The factory type changes here to ProviderFunction; like the other factory types,
                // it is created from a single byte argument.
                ProviderFunction providerFn = new ProviderFunction((byte) 7);
                n7o wrap2 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(AppLifecycleTracker.class), qualifier3, providerFn, 3, list), partition);
                // AppLifecycleTracker appears both as the registered class and in the ji0.C array,
                // alongside ForegroundListener.
                ji0.C(new Pair<>(partition, wrap2), new fed[]{reflection.getOrCreateKotlinClass(AppLifecycleTracker.class), reflection.getOrCreateKotlinClass(ForegroundListener.class)});
                ProviderFunction providerFn2 = new ProviderFunction((byte) 19);
                kq2 moduleDefinition5 = new kq2(module.a, reflection.getOrCreateKotlinClass(EventLogger.class), null, providerFn2, 3, list);
                partition.a(new n7o(moduleDefinition5));
                // PlayerHolder is qualified by its own class, and its array below names four
                // classes, including ForegroundListener and PlayerReleaser.
                s0s qualifier4 = new s0s(reflection.getOrCreateKotlinClass(PlayerHolder.class));
                ProviderFunction providerFn3 = new ProviderFunction((byte) 27);
                n7o wrap3 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerHolder.class), qualifier4, providerFn3, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap3), new fed[]{reflection.getOrCreateKotlinClass(PlayerHolder.class), reflection.getOrCreateKotlinClass(PlayerProvider.class),
                        reflection.getOrCreateKotlinClass(ForegroundListener.class), reflection.getOrCreateKotlinClass(PlayerReleaser.class)});
                s0s qualifier5 = new s0s(reflection.getOrCreateKotlinClass(ForegroundTracker.class));
                ServiceFunction serviceFn = new ServiceFunction((byte) 26);
                n7o wrap4 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(ForegroundTracker.class), qualifier5, serviceFn, 3, list), partition);
                // ForegroundListener is listed again, as it is in the arrays for
                // AppLifecycleTracker, PlayerHolder, ExoPlayerWrapper, PlaybackSessionHolder and
                // CaptionSource.
                ji0.C(new Pair<>(partition, wrap4), new fed[]{reflection.getOrCreateKotlinClass(ForegroundTracker.class), reflection.getOrCreateKotlinClass(ForegroundListener.class)});
                // ServiceFunction bytes 26 and 27 are used here; bytes 19 to 25 follow much
                // further down in this branch.
                ServiceFunction serviceFn2 = new ServiceFunction((byte) 27);
                kq2 moduleDefinition6 = new kq2(module.a, reflection.getOrCreateKotlinClass(ViewStateSource.class), null, serviceFn2, 3, list);
                partition.a(new n7o(moduleDefinition6));
                // PlayerServiceFactory bytes 11 to 20 and 22 to 29 follow in order; byte 10 went
                // to PlaybackStateHolder and byte 21 to ExoPlayer earlier.
                PlayerServiceFactory playerServiceFactory3 = new PlayerServiceFactory((byte) 11);
                kq2 moduleDefinition7 = new kq2(module.a, reflection.getOrCreateKotlinClass(ErrorReporter.class), null, playerServiceFactory3, 3, list);
                partition.a(new n7o(moduleDefinition7));
                PlayerServiceFactory playerServiceFactory4 = new PlayerServiceFactory((byte) 12);
                kq2 moduleDefinition8 = new kq2(module.a, reflection.getOrCreateKotlinClass(ContentConfigProvider.class), null, playerServiceFactory4, 3, list);
                partition.a(new n7o(moduleDefinition8));
                PlayerServiceFactory playerServiceFactory5 = new PlayerServiceFactory((byte) 13);
                kq2 moduleDefinition9 = new kq2(module.a, reflection.getOrCreateKotlinClass(MetadataMapper.class), null, playerServiceFactory5, 3, list);
                partition.a(new n7o(moduleDefinition9));
                PlayerServiceFactory playerServiceFactory6 = new PlayerServiceFactory((byte) 14);
                kq2 moduleDefinition10 = new kq2(module.a, reflection.getOrCreateKotlinClass(CastSessionStore.class), null, playerServiceFactory6, 3, list);
                partition.a(new n7o(moduleDefinition10));
                PlayerServiceFactory playerServiceFactory7 = new PlayerServiceFactory((byte) 15);
                kq2 moduleDefinition11 = new kq2(module.a, reflection.getOrCreateKotlinClass(CastSessionController.class), null, playerServiceFactory7, 3, list);
                partition.a(new n7o(moduleDefinition11));
                PlayerServiceFactory playerServiceFactory8 = new PlayerServiceFactory((byte) 16);
                kq2 moduleDefinition12 = new kq2(module.a, reflection.getOrCreateKotlinClass(MetadataSync.class), null, playerServiceFactory8, 3, list);
                partition.a(new n7o(moduleDefinition12));
                // ExoPlayerWrapper's array also names PlaceholderMarker, which gets its own plain
                // definition right after.
                s0s qualifier6 = new s0s(reflection.getOrCreateKotlinClass(ExoPlayerWrapper.class));
                PlayerServiceFactory playerServiceFactory9 = new PlayerServiceFactory((byte) 17);
                n7o wrap5 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(ExoPlayerWrapper.class), qualifier6, playerServiceFactory9, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap5), new fed[]{reflection.getOrCreateKotlinClass(ExoPlayerWrapper.class), reflection.getOrCreateKotlinClass(ForegroundListener.class),
                        reflection.getOrCreateKotlinClass(PlaceholderMarker.class)});
                PlayerServiceFactory playerServiceFactory10 = new PlayerServiceFactory((byte) 18);
                kq2 moduleDefinition13 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlaceholderMarker.class), null, playerServiceFactory10, 3, list);
                partition.a(new n7o(moduleDefinition13));
                PlayerServiceFactory playerServiceFactory11 = new PlayerServiceFactory((byte) 19);
                // PlayerLifecycleController has no qualifier, and ji0.C receives only
                // PlayerLifecycleListener, not the registered class itself.
                n7o wrap6 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerLifecycleController.class), null, playerServiceFactory11, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap6), new fed[]{reflection.getOrCreateKotlinClass(PlayerLifecycleListener.class)});
                PlayerServiceFactory playerServiceFactory12 = new PlayerServiceFactory((byte) 20);
                kq2 moduleDefinition14 = new kq2(module.a, reflection.getOrCreateKotlinClass(ContentHolder.class), null, playerServiceFactory12, 3, list);
                partition.a(new n7o(moduleDefinition14));
                PlayerServiceFactory playerServiceFactory13 = new PlayerServiceFactory((byte) 22);
                kq2 moduleDefinition15 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerEventDispatcher.class), null, playerServiceFactory13, 3, list);
                partition.a(new n7o(moduleDefinition15));
                PlayerServiceFactory playerServiceFactory14 = new PlayerServiceFactory((byte) 23);
                kq2 moduleDefinition16 = new kq2(module.a, reflection.getOrCreateKotlinClass(LifecycleHandler.class), null, playerServiceFactory14, 3, list);
                partition.a(new n7o(moduleDefinition16));
                PlayerServiceFactory playerServiceFactory15 = new PlayerServiceFactory((byte) 24);
                kq2 moduleDefinition17 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerStateDispatcher.class), null, playerServiceFactory15, 3, list);
                partition.a(new n7o(moduleDefinition17));
                PlayerServiceFactory playerServiceFactory16 = new PlayerServiceFactory((byte) 25);
                kq2 moduleDefinition18 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerEventHandler.class), null, playerServiceFactory16, 3, list);
                partition.a(new n7o(moduleDefinition18));
                PlayerServiceFactory playerServiceFactory17 = new PlayerServiceFactory((byte) 26);
                kq2 moduleDefinition19 = new kq2(module.a, reflection.getOrCreateKotlinClass(LifecycleBinder.class), null, playerServiceFactory17, 3, list);
                partition.a(new n7o(moduleDefinition19));
                PlayerServiceFactory playerServiceFactory18 = new PlayerServiceFactory((byte) 27);
                kq2 moduleDefinition20 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackContext.class), null, playerServiceFactory18, 3, list);
                partition.a(new n7o(moduleDefinition20));
                s0s qualifier7 = new s0s(reflection.getOrCreateKotlinClass(PlaybackSessionHolder.class));
                PlayerServiceFactory playerServiceFactory19 = new PlayerServiceFactory((byte) 28);
                n7o wrap7 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackSessionHolder.class), qualifier7, playerServiceFactory19, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap7), new fed[]{reflection.getOrCreateKotlinClass(PlaybackSessionHolder.class), reflection.getOrCreateKotlinClass(ForegroundListener.class)});
                PlayerServiceFactory playerServiceFactory20 = new PlayerServiceFactory((byte) 29);
                // PlayerContextHolder switches to flag 2 and n69, as do the SubtitleController and
                // CaptionController definitions that follow.
                kq2 moduleDefinition21 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerContextHolder.class), null, playerServiceFactory20, 2, list);
                partition.a(new n69(moduleDefinition21));
                // Together with bytes 3, 14 and 26 used above, this branch uses every
                // FactoryDefinitions byte from 1 to 29 except 11 and 21.
                FactoryDefinitions factoryDefs4 = new FactoryDefinitions((byte) 1);
                kq2 moduleDefinition22 = new kq2(module.a, reflection.getOrCreateKotlinClass(SubtitleController.class), null, factoryDefs4, 2, list);
                partition.a(new n69(moduleDefinition22));
                FactoryDefinitions factoryDefs5 = new FactoryDefinitions((byte) 2);
                kq2 moduleDefinition23 = new kq2(module.a, reflection.getOrCreateKotlinClass(CaptionController.class), null, factoryDefs5, 2, list);
                partition.a(new n69(moduleDefinition23));
                // ForegroundListener is registered directly twice, here and again with the
                // PlaylistKey qualifier below. The two entries differ only in qualifier class and
                // factory byte.
                s0s qualifier8 = new s0s(reflection.getOrCreateKotlinClass(PlayerConfigKey.class));
                FactoryDefinitions factoryDefs6 = new FactoryDefinitions((byte) 4);
                kq2 moduleDefinition24 = new kq2(module.a, reflection.getOrCreateKotlinClass(ForegroundListener.class), qualifier8, factoryDefs6, 3, list);
                partition.a(new n7o(moduleDefinition24));
                FactoryDefinitions factoryDefs7 = new FactoryDefinitions((byte) 5);
                kq2 moduleDefinition25 = new kq2(module.a, reflection.getOrCreateKotlinClass(SubtitleSource.class), null, factoryDefs7, 3, list);
                partition.a(new n7o(moduleDefinition25));
                s0s qualifier9 = new s0s(reflection.getOrCreateKotlinClass(PlaylistKey.class));
                FactoryDefinitions factoryDefs8 = new FactoryDefinitions((byte) 6);
                kq2 moduleDefinition26 = new kq2(module.a, reflection.getOrCreateKotlinClass(ForegroundListener.class), qualifier9, factoryDefs8, 3, list);
                partition.a(new n7o(moduleDefinition26));
                FactoryDefinitions factoryDefs9 = new FactoryDefinitions((byte) 7);
                kq2 moduleDefinition27 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackSource.class), null, factoryDefs9, 3, list);
                partition.a(new n7o(moduleDefinition27));
                FactoryDefinitions factoryDefs10 = new FactoryDefinitions((byte) 8);
                kq2 moduleDefinition28 = new kq2(module.a, reflection.getOrCreateKotlinClass(TrackSource.class), null, factoryDefs10, 3, list);
                partition.a(new n7o(moduleDefinition28));
                FactoryDefinitions factoryDefs11 = new FactoryDefinitions((byte) 9);
                kq2 moduleDefinition29 = new kq2(module.a, reflection.getOrCreateKotlinClass(CastStateHolder.class), null, factoryDefs11, 3, list);
                partition.a(new n7o(moduleDefinition29));
                FactoryDefinitions factoryDefs12 = new FactoryDefinitions((byte) 10);
                // ObservableFlag's array names FlagListener, ErrorMapper and ResourceMapper but
                // not ObservableFlag itself.
                n7o wrap8 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(ObservableFlag.class), null, factoryDefs12, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap8), new fed[]{reflection.getOrCreateKotlinClass(FlagListener.class), reflection.getOrCreateKotlinClass(ErrorMapper.class),
                        reflection.getOrCreateKotlinClass(ResourceMapper.class)});
                FactoryDefinitions factoryDefs13 = new FactoryDefinitions((byte) 12);
                // For PlaybackHost the follow-up is ji0.i0 with a CloseAction instead of a class
                // array. This is the same call shape used below with TaggedAction tags 0, 2, 3, 4
                // and 5.
                n7o wrap9 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackHost.class), null, factoryDefs13, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap9), new CloseAction((byte) 29));
                FactoryDefinitions factoryDefs14 = new FactoryDefinitions((byte) 13);
                kq2 moduleDefinition30 = new kq2(module.a, reflection.getOrCreateKotlinClass(ManifestSource.class), null, factoryDefs14, 3, list);
                partition.a(new n7o(moduleDefinition30));
                FactoryDefinitions factoryDefs15 = new FactoryDefinitions((byte) 15);
                kq2 moduleDefinition31 = new kq2(module.a, reflection.getOrCreateKotlinClass(SegmentSource.class), null, factoryDefs15, 3, list);
                partition.a(new n7o(moduleDefinition31));
                FactoryDefinitions factoryDefs16 = new FactoryDefinitions((byte) 16);
                kq2 moduleDefinition32 = new kq2(module.a, reflection.getOrCreateKotlinClass(QualitySource.class), null, factoryDefs16, 3, list);
                partition.a(new n7o(moduleDefinition32));
                FactoryDefinitions factoryDefs17 = new FactoryDefinitions((byte) 17);
                kq2 moduleDefinition33 = new kq2(module.a, reflection.getOrCreateKotlinClass(BufferSource.class), null, factoryDefs17, 3, list);
                partition.a(new n7o(moduleDefinition33));
                FactoryDefinitions factoryDefs18 = new FactoryDefinitions((byte) 18);
                kq2 moduleDefinition34 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerHook.class), null, factoryDefs18, 3, list);
                partition.a(new n7o(moduleDefinition34));
                FactoryDefinitions factoryDefs19 = new FactoryDefinitions((byte) 19);
                kq2 moduleDefinition35 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackRule.class), null, factoryDefs19, 3, list);
                partition.a(new n7o(moduleDefinition35));
                FactoryDefinitions factoryDefs20 = new FactoryDefinitions((byte) 20);
                kq2 moduleDefinition36 = new kq2(module.a, reflection.getOrCreateKotlinClass(OptionsSource.class), null, factoryDefs20, 3, list);
                partition.a(new n7o(moduleDefinition36));
                FactoryDefinitions factoryDefs21 = new FactoryDefinitions((byte) 22);
                kq2 moduleDefinition37 = new kq2(module.a, reflection.getOrCreateKotlinClass(StreamSource.class), null, factoryDefs21, 3, list);
                partition.a(new n7o(moduleDefinition37));
                FactoryDefinitions factoryDefs22 = new FactoryDefinitions((byte) 23);
                kq2 moduleDefinition38 = new kq2(module.a, reflection.getOrCreateKotlinClass(UrlSource.class), null, factoryDefs22, 3, list);
                partition.a(new n7o(moduleDefinition38));
                FactoryDefinitions factoryDefs23 = new FactoryDefinitions((byte) 24);
                kq2 moduleDefinition39 = new kq2(module.a, reflection.getOrCreateKotlinClass(ContentPolicy.class), null, factoryDefs23, 3, list);
                partition.a(new n7o(moduleDefinition39));
                FactoryDefinitions factoryDefs24 = new FactoryDefinitions((byte) 25);
                kq2 moduleDefinition40 = new kq2(module.a, reflection.getOrCreateKotlinClass(DrmInsufficientProtectionRecovery.class), null, factoryDefs24, 3, list);
                partition.a(new n7o(moduleDefinition40));
                FactoryDefinitions factoryDefs25 = new FactoryDefinitions((byte) 27);
                kq2 moduleDefinition41 = new kq2(module.a, reflection.getOrCreateKotlinClass(DrmSource.class), null, factoryDefs25, 3, list);
                partition.a(new n7o(moduleDefinition41));
                FactoryDefinitions factoryDefs26 = new FactoryDefinitions((byte) 28);
                kq2 moduleDefinition42 = new kq2(module.a, reflection.getOrCreateKotlinClass(DrmRule.class), null, factoryDefs26, 3, list);
                partition.a(new n7o(moduleDefinition42));
                FactoryDefinitions factoryDefs27 = new FactoryDefinitions((byte) 29);
                kq2 moduleDefinition43 = new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerFlag.class), null, factoryDefs27, 3, list);
                partition.a(new n7o(moduleDefinition43));
                // ProviderFunction bytes resume at 0 here and run upward to 28, skipping 2, 7, 12,
                // 19 and 27; byte 7 was used for AppLifecycleTracker, 19 for EventLogger and 27
                // for PlayerHolder.
                ProviderFunction providerFn4 = new ProviderFunction((byte) 0);
                kq2 moduleDefinition44 = new kq2(module.a, reflection.getOrCreateKotlinClass(ProgressSource.class), null, providerFn4, 3, list);
                partition.a(new n7o(moduleDefinition44));
                ProviderFunction providerFn5 = new ProviderFunction((byte) 1);
                kq2 moduleDefinition45 = new kq2(module.a, reflection.getOrCreateKotlinClass(SeekSource.class), null, providerFn5, 3, list);
                partition.a(new n7o(moduleDefinition45));
                ProviderFunction providerFn6 = new ProviderFunction((byte) 3);
                kq2 moduleDefinition46 = new kq2(module.a, reflection.getOrCreateKotlinClass(ThumbnailSource.class), null, providerFn6, 3, list);
                partition.a(new n7o(moduleDefinition46));
                ProviderFunction providerFn7 = new ProviderFunction((byte) 4);
                // The Releasable definition is paired through ji0.i0 with TaggedAction tag 0,
                // whose branch casts to Releasable and calls release(), skipping null.
                n7o wrap10 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(Releasable.class), null, providerFn7, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap10), new TaggedAction((byte) 0));
                ProviderFunction providerFn8 = new ProviderFunction((byte) 5);
                kq2 moduleDefinition47 = new kq2(module.a, reflection.getOrCreateKotlinClass(RetrySource.class), null, providerFn8, 3, list);
                partition.a(new n7o(moduleDefinition47));
                ProviderFunction providerFn9 = new ProviderFunction((byte) 6);
                // CueSource uses flag 2 and n69, as do ChapterSource and BandwidthSource below.
                kq2 moduleDefinition48 = new kq2(module.a, reflection.getOrCreateKotlinClass(CueSource.class), null, providerFn9, 2, list);
                partition.a(new n69(moduleDefinition48));
                ProviderFunction providerFn10 = new ProviderFunction((byte) 8);
                kq2 moduleDefinition49 = new kq2(module.a, reflection.getOrCreateKotlinClass(TimelineHolder.class), null, providerFn10, 3, list);
                partition.a(new n7o(moduleDefinition49));
                ProviderFunction providerFn11 = new ProviderFunction((byte) 9);
                kq2 moduleDefinition50 = new kq2(module.a, reflection.getOrCreateKotlinClass(TimelineSource.class), null, providerFn11, 3, list);
                partition.a(new n7o(moduleDefinition50));
                ProviderFunction providerFn12 = new ProviderFunction((byte) 10);
                kq2 moduleDefinition51 = new kq2(module.a, reflection.getOrCreateKotlinClass(TimelineManager.class), null, providerFn12, 3, list);
                partition.a(new n7o(moduleDefinition51));
                ProviderFunction providerFn13 = new ProviderFunction((byte) 11);
                kq2 moduleDefinition52 = new kq2(module.a, reflection.getOrCreateKotlinClass(ChapterSource.class), null, providerFn13, 2, list);
                partition.a(new n69(moduleDefinition52));
                ProviderFunction providerFn14 = new ProviderFunction((byte) 13);
                kq2 moduleDefinition53 = new kq2(module.a, reflection.getOrCreateKotlinClass(TrackRepository.class), null, providerFn14, 3, list);
                partition.a(new n7o(moduleDefinition53));
                ProviderFunction providerFn15 = new ProviderFunction((byte) 14);
                n7o wrap11 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(AudioSource.class), null, providerFn15, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap11), new fed[]{reflection.getOrCreateKotlinClass(AudioTrackSource.class)});
                ProviderFunction providerFn16 = new ProviderFunction((byte) 15);
                // DefaultRenderersFactory is the registered class, and the media3 interface
                // RenderersFactory is the one class given to ji0.C for it.
                n7o wrap12 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(DefaultRenderersFactory.class), null,
                        providerFn16, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap12), new fed[]{reflection.getOrCreateKotlinClass(RenderersFactory.class)});
                ProviderFunction providerFn17 = new ProviderFunction((byte) 16);
                // BandwidthSource is also declared, with flag 2 and a LocalServiceFunction, in the
                // case 13 branch.
                kq2 moduleDefinition54 = new kq2(module.a, reflection.getOrCreateKotlinClass(BandwidthSource.class), null, providerFn17, 2, list);
                partition.a(new n69(moduleDefinition54));
                ProviderFunction providerFn18 = new ProviderFunction((byte) 17);
                // ji0.B takes a single class instead of an array; here that class is
                // PlaybackTracker again.
                n7o wrap13 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackTracker.class), null, providerFn18, 3, list), partition);
                ji0.B(new Pair<>(partition, wrap13), reflection.getOrCreateKotlinClass(PlaybackTracker.class));
                ProviderFunction providerFn19 = new ProviderFunction((byte) 18);
                n7o wrap14 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(CaptionSource.class), null, providerFn19, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap14), new fed[]{reflection.getOrCreateKotlinClass(ContentSource.class), reflection.getOrCreateKotlinClass(ForegroundListener.class)});
                ProviderFunction providerFn20 = new ProviderFunction((byte) 20);
                n7o wrap15 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(TrackProvider.class), null, providerFn20, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap15), new fed[]{reflection.getOrCreateKotlinClass(TrackProvider.class), reflection.getOrCreateKotlinClass(TrackControls.class)});
                ProviderFunction providerFn21 = new ProviderFunction((byte) 21);
                n7o wrap16 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlayerMuteSync.class), null, providerFn21, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap16), new fed[]{reflection.getOrCreateKotlinClass(PlayerMuteSync.class), reflection.getOrCreateKotlinClass(VolumeControls.class)});
                ProviderFunction providerFn22 = new ProviderFunction((byte) 22);
                kq2 moduleDefinition55 = new kq2(module.a, reflection.getOrCreateKotlinClass(MuteSource.class), null, providerFn22, 3, list);
                partition.a(new n7o(moduleDefinition55));
                // Each of the next four definitions pairs with the TaggedAction whose branch casts
                // to the same type: tag 2 for Subscription, 3 for ResetHandler, 4 for ResetSource
                // and 5 for PlaybackObserver.
                ProviderFunction providerFn23 = new ProviderFunction((byte) 23);
                n7o wrap17 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(Subscription.class), null, providerFn23, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap17), new TaggedAction((byte) 2));
                ProviderFunction providerFn24 = new ProviderFunction((byte) 24);
                n7o wrap18 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(ResetHandler.class), null, providerFn24, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap18), new TaggedAction((byte) 3));
                ProviderFunction providerFn25 = new ProviderFunction((byte) 25);
                n7o wrap19 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(ResetSource.class), null, providerFn25, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap19), new TaggedAction((byte) 4));
                ProviderFunction providerFn26 = new ProviderFunction((byte) 26);
                n7o wrap20 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(PlaybackObserver.class), null, providerFn26, 3, list), partition);
                ji0.i0(new Pair<>(partition, wrap20), new TaggedAction((byte) 5));
                ProviderFunction providerFn27 = new ProviderFunction((byte) 28);
                kq2 moduleDefinition56 = new kq2(module.a, reflection.getOrCreateKotlinClass(CueLoader.class), null, providerFn27, 3, list);
                partition.a(new n7o(moduleDefinition56));
                // ServiceFunction bytes 19 to 25 follow in order, completing the run begun with 26
                // and 27 above.
                ServiceFunction serviceFn3 = new ServiceFunction((byte) 19);
                kq2 moduleDefinition57 = new kq2(module.a, reflection.getOrCreateKotlinClass(ProgressTracker.class), null, serviceFn3, 3, list);
                partition.a(new n7o(moduleDefinition57));
                ServiceFunction serviceFn4 = new ServiceFunction((byte) 20);
                kq2 moduleDefinition58 = new kq2(module.a, reflection.getOrCreateKotlinClass(CachedResources.class), null, serviceFn4, 3, list);
                partition.a(new n7o(moduleDefinition58));
                ServiceFunction serviceFn5 = new ServiceFunction((byte) 21);
                kq2 moduleDefinition59 = new kq2(module.a, reflection.getOrCreateKotlinClass(ConnectivitySource.class), null, serviceFn5, 3, list);
                partition.a(new n7o(moduleDefinition59));
                ServiceFunction serviceFn6 = new ServiceFunction((byte) 22);
                kq2 moduleDefinition60 = new kq2(module.a, reflection.getOrCreateKotlinClass(EmptyMarker.class), null, serviceFn6, 3, list);
                partition.a(new n7o(moduleDefinition60));
                ServiceFunction serviceFn7 = new ServiceFunction((byte) 23);
                // DefaultPlayer is the registered class, and Player is the one class passed to
                // ji0.C for it.
                n7o wrap21 = s9g.f(new kq2(module.a, reflection.getOrCreateKotlinClass(DefaultPlayer.class), null, serviceFn7, 3, list), partition);
                ji0.C(new Pair<>(partition, wrap21), new fed[]{reflection.getOrCreateKotlinClass(Player.class)});
                ServiceFunction serviceFn8 = new ServiceFunction((byte) 24);
                kq2 moduleDefinition61 = new kq2(module.a, reflection.getOrCreateKotlinClass(LiveWindowProvider.class), null, serviceFn8, 3, list);
                partition.a(new n7o(moduleDefinition61));
                ServiceFunction serviceFn9 = new ServiceFunction((byte) 25);
                // PreloadMediaSource ends the branch with flag 2 and n69.
                kq2 moduleDefinition62 = new kq2(module.a, xcn.a.getOrCreateKotlinClass(PreloadMediaSource.class), null, serviceFn9, 2, list);
                partition.a(new n69(moduleDefinition62));
                // Unit.a is returned only after every definition is registered; an exception from
                // any call leaves the earlier definitions already added to the partition.
                return Unit.a;
            }
            // A null Subscription is skipped. Otherwise callback is set to null before
            // jobs.cancel() runs, so the field is already null while cancellation proceeds.
            case 2: {
                Subscription subscription = (Subscription) obj;
                if (subscription != null) {
                    subscription.callback = null;
                    subscription.jobs.cancel();
                }
                return Unit.a;
            }
            case 3: {
                // Assigning a ResetHandler to a Resettable compiles only because ResetHandler is a
                // Resettable, and reset() is reached through that type; null is skipped.
                Resettable resettable = (ResetHandler) obj;
                if (resettable != null) {
                    resettable.reset();
                }
                return Unit.a;
            }
            case 4: {
                // Does the same as tag 3, but for a ResetSource, which the assignment also shows
                // to be a Resettable.
                Resettable resettable = (ResetSource) obj;
                if (resettable != null) {
                    resettable.reset();
                }
                return Unit.a;
            }
            // Null is skipped, as in the other clearing branches. Otherwise this branch cancels
            // jobs first, then sets timestamp to 0 and empties entries, so a second call repeats
            // the same steps with no new effect on those two fields.
            case 5: {
                PlaybackObserver observer = (PlaybackObserver) obj;
                if (observer != null) {
                    observer.jobs.cancel();
                    observer.timestamp = 0L;
                    observer.entries.clear();
                }
                return Unit.a;
            }
            case 6: {
                n08 packed = (n08) obj;
                // packed.a is passed to two static helpers: n08.c gives the ns0's first argument
                // and n08.b its second.
                return new ns0(n08.c(packed.a), n08.b(packed.a));
            }
            case 7: {
                ns0 vector = (ns0) obj;
                vector.getClass();
                // Goes the other way in shape: the ns0's fields a and b are combined by tea.i into
                // one long, which is wrapped as an n08. getClass() throws on a null vector before
                // any field is read.
                long packed = tea.i(vector.a, vector.b);
                return new n08(packed);
            }
            case 8:
                // Delegates to the Kotlin extension PlayerTimeExtensionsKt.b and returns its
                // result; an argument that is not a Range throws ClassCastException.
                return PlayerTimeExtensionsKt.b((Range) obj);
            case 9: {
                Speed speed = (Speed) obj;
                // getClass() makes a null Speed throw NullPointerException instead of returning;
                // otherwise the value field is the result.
                speed.getClass();
                return speed.value;
            }
            case 10: {
                Flag flag = (Flag) obj;
                flag.getClass();
                // This branch only ever sets value to true, never back to false, so a repeat call
                // leaves it true; a null Flag throws at getClass() first.
                flag.value = true;
                return Unit.a;
            }
            case 11: {
                AttachableView view = (AttachableView) obj;
                // There is no null check, so a null view throws on isAttachedToWindow(). refresh()
                // runs only while that call returns true; a detached view is left as it is.
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return Unit.a;
            }
            case 12: {
                PreloadRequest preloadRequest = (PreloadRequest) obj;
                preloadRequest.getClass();
                // Joins name and tag with '@': for name "intro" and tag 7 the result is "intro@7".
                // Java string concatenation writes a null name or tag as the text null.
                return preloadRequest.name + "@" + preloadRequest.tag;
            }
            case 13: {
                k7o module2 = (k7o) obj;
                // Builds a second set of definitions in the same pattern as case 1, with
                // LocalServiceFunction factories and partition2 taken from module2.b; getClass()
                // throws on a null k7o before anything is registered.
                module2.getClass();
                // LocalServiceFunction bytes 10, 16, 17 and 18 come first, then 4 to 9 and 11 to
                // 15 in order.
                LocalServiceFunction localFn = new LocalServiceFunction((byte) 10);
                ycn reflection2 = xcn.a;
                fc8 list2 = fc8.a;
                kq2 moduleDefinition63 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(PlayerOptionsSource.class), null, localFn, 3, list2);
                jeg partition2 = module2.b;
                partition2.a(new n7o(moduleDefinition63));
                LocalServiceFunction localFn2 = new LocalServiceFunction((byte) 16);
                kq2 moduleDefinition64 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(ContentRule.class), null, localFn2, 3, list2);
                partition2.a(new n7o(moduleDefinition64));
                LocalServiceFunction localFn3 = new LocalServiceFunction((byte) 17);
                kq2 moduleDefinition65 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(PlayerOptions.class), null, localFn3, 3, list2);
                partition2.a(new n7o(moduleDefinition65));
                LocalServiceFunction localFn4 = new LocalServiceFunction((byte) 18);
                kq2 moduleDefinition66 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(AdsLoader.class), null, localFn4, 3, list2);
                partition2.a(new n7o(moduleDefinition66));
                LocalServiceFunction localFn5 = new LocalServiceFunction((byte) 4);
                kq2 moduleDefinition67 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(CapabilitiesProvider.class), null, localFn5, 3, list2);
                partition2.a(new n7o(moduleDefinition67));
                LocalServiceFunction localFn6 = new LocalServiceFunction((byte) 5);
                kq2 moduleDefinition68 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(ProfileSource.class), null, localFn6, 3, list2);
                partition2.a(new n7o(moduleDefinition68));
                LocalServiceFunction localFn7 = new LocalServiceFunction((byte) 6);
                kq2 moduleDefinition69 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(SourceProvider.class), null, localFn7, 3, list2);
                partition2.a(new n7o(moduleDefinition69));
                LocalServiceFunction localFn8 = new LocalServiceFunction((byte) 7);
                kq2 moduleDefinition70 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(PlaybackErrorHandler.class), null, localFn8, 3, list2);
                partition2.a(new n7o(moduleDefinition70));
                LocalServiceFunction localFn9 = new LocalServiceFunction((byte) 8);
                kq2 moduleDefinition71 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(PrefetchNetworkGate.class), null, localFn9, 3, list2);
                partition2.a(new n7o(moduleDefinition71));
                LocalServiceFunction localFn10 = new LocalServiceFunction((byte) 9);
                kq2 moduleDefinition72 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(SourceRegistry.class), null, localFn10, 3, list2);
                partition2.a(new n7o(moduleDefinition72));
                LocalServiceFunction localFn11 = new LocalServiceFunction((byte) 11);
                // This is the only definition in this branch with flag 2, and so the only one
                // wrapped in n69.
                kq2 moduleDefinition73 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(BandwidthSource.class), null, localFn11, 2, list2);
                partition2.a(new n69(moduleDefinition73));
                LocalServiceFunction localFn12 = new LocalServiceFunction((byte) 12);
                kq2 moduleDefinition74 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(ResourceSource.class), null, localFn12, 3, list2);
                partition2.a(new n7o(moduleDefinition74));
                LocalServiceFunction localFn13 = new LocalServiceFunction((byte) 13);
                kq2 moduleDefinition75 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(ResourceLimiter.class), null, localFn13, 3, list2);
                partition2.a(new n7o(moduleDefinition75));
                // CodecSource is qualified by media3's MediaCodecSelector, and the ji0.C array
                // names both MediaCodecSelector and CodecSource.
                s0s qualifier10 = new s0s(reflection2.getOrCreateKotlinClass(MediaCodecSelector.class));
                LocalServiceFunction localFn14 = new LocalServiceFunction((byte) 14);
                n7o wrap22 = s9g.f(new kq2(module2.a, reflection2.getOrCreateKotlinClass(CodecSource.class), qualifier10, localFn14, 3, list2), partition2);
                ji0.C(new Pair<>(partition2, wrap22), new fed[]{reflection2.getOrCreateKotlinClass(MediaCodecSelector.class),
                        reflection2.getOrCreateKotlinClass(CodecSource.class)});
                LocalServiceFunction localFn15 = new LocalServiceFunction((byte) 15);
                kq2 moduleDefinition76 = new kq2(module2.a, reflection2.getOrCreateKotlinClass(DecoderSource.class), null, localFn15, 3, list2);
                partition2.a(new n7o(moduleDefinition76));
                // Unit.a is returned once all definitions are added to partition2; a failure
                // midway leaves the earlier ones in place.
                return Unit.a;
            }
            case 14: {
                KeyedPreloadHolder keyedPreloadHolder = (KeyedPreloadHolder) obj;
                keyedPreloadHolder.getClass();
                // Reached through the PreloadManagerProvider constructor, which always sets this
                // tag. A null holder throws at getClass() before describeKey is called.
                return PreloadManagerProvider.describeKey(keyedPreloadHolder);
            }
            // Tags 15 to 28 and the default only check their argument. The cast throws
            // ClassCastException on a wrong type, getClass() throws NullPointerException on null,
            // and otherwise Unit.a is returned with no other effect.
            case 15:
                ((String) obj).getClass();
                return Unit.a;
            // Performs the same String check as tag 15.
            case 16:
                ((String) obj).getClass();
                return Unit.a;
            // From tag 17 on, every tag except 22 checks for a CallEvent.
            case 17:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 18:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 19:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 20:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 21:
                ((CallEvent) obj).getClass();
                return Unit.a;
            // Tag 22 is the only one here that expects an Observer instead of a CallEvent.
            case 22:
                ((Observer) obj).getClass();
                return Unit.a;
            case 23:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 24:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 25:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 26:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 27:
                ((CallEvent) obj).getClass();
                return Unit.a;
            case 28:
                ((CallEvent) obj).getClass();
                return Unit.a;
            // Every tag outside 0 to 28, including negative bytes, lands here and is handled as a
            // CallEvent check.
            default:
                ((CallEvent) obj).getClass();
                return Unit.a;
        }
    }
}
