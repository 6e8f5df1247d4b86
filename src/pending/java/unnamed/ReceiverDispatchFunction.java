/*
 * One function-reference class stands in for many two-argument callbacks: each instance holds a
 * bound receiver and an id byte, and invoke switches on the id to cast the receiver and both
 * arguments to the types that case expects. Most cases launch a task object on a coroutine scope
 * with a chosen dispatcher and return Unit at once. Cases that get a Continuation forward it to a
 * suspending member and hand back COROUTINE_SUSPENDED or Unit. A few call a method directly and
 * return its result. An id paired with the wrong receiver or argument types fails only when
 * invoked, with a ClassCastException.
 */
package unnamed;

import beam.player.ui.activities.PlaybackActivity;

import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.PageSectionItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Extending AdaptedFunctionReference gives each instance a bound receiver plus reference metadata,
 * and implementing Function2 lets it fill any two-argument function slot.
 */
public final class ReceiverDispatchFunction extends AdaptedFunctionReference implements Function2<Object, Object, Object> {
    // Selects which bound member this reference forwards to
    public final byte id;

    /**
     * The first six arguments go to AdaptedFunctionReference as arity, receiver, owner class,
     * name, signature and flags; the byte picks the branch that invoke runs.
     */
    public ReceiverDispatchFunction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.id = b;
    }

    /**
     * Argument order differs per case: most read obj first, but ids 6, 16, 18 and 27 take the int
     * from obj2 and the Integer from obj.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            // Ids 0 to 2 share one body: obj is a ViewState2 and obj2 the caller's Continuation,
            // both forwarded to the router's send; a suspending send passes its marker back so the
            // caller suspends too, and any other result is replaced by Unit.
            case 0:
            case 1:
            case 2: {
                Object result = ((MenuRailViewModel) this.receiver).router.send((ViewState2) obj, (Continuation) obj2);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 3: {
                String first = (String) obj;
                String query = (String) obj2;
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                CoroutineScope scope = searchViewModel.scope;
                // Reading an unassigned scope throws UninitializedPropertyAccessException naming
                // the field; the helper always throws, so the throw null after it is never
                // reached.
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("scope");
                    throw null;
                }
                // The callback returns Unit without waiting for the launched search task, whose
                // work runs on the IO dispatcher.
                CoroutineLauncher.launch(scope, searchViewModel.dispatchers.io(), new LaunchedTask(searchViewModel, first, query, null, (byte) 19), 2);
                return Unit.INSTANCE;
            }
            case 4: {
                PageSection section = (PageSection) obj;
                String grouping = (String) obj2;
                ContentRailViewModel contentRailViewModel = (ContentRailViewModel) this.receiver;
                CoroutineScope scope = contentRailViewModel.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Same launch pattern as id 3, but on the default dispatcher with a PageSection
                // and a grouping string.
                CoroutineLauncher.launch(scope, contentRailViewModel.dispatchers.getDefault(), new LaunchedTask(contentRailViewModel, section, grouping, null, (byte) 20), 2);
                return Unit.INSTANCE;
            }
            case 5: {
                String query = (String) obj;
                TileStateHolder tileState = (TileStateHolder) obj2;
                SearchResultsViewModel searchResultsViewModel = (SearchResultsViewModel) this.receiver;
                CoroutineScope scope = searchResultsViewModel.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // This one launches on the main dispatcher, pairing the query with a
                // TileStateHolder.
                CoroutineLauncher.launch(scope, searchResultsViewModel.dispatchers.main(), new LaunchedTask(searchResultsViewModel, query, tileState, null, (byte) 23), 2);
                return Unit.INSTANCE;
            }
            case 6:
                // bind gets obj2 as an int and obj as a boxed Integer, and its result is returned
                // unchanged; ids 16, 18 and 27 run this same body.
                return ((ReceiverBinder) this.receiver).bind(((Number) obj2).intValue(), (Integer) obj);
            case 7: {
                // Works like ids 0 to 2, forwarding a ContentEvent to the suspending handle
                // member.
                Object result = ((SuspendOwner) this.receiver).handle((ContentEvent) obj, (Continuation) obj2);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 8: {
                String id = (String) obj;
                int index = ((Number) obj2).intValue();
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                // ProfileMenuViewModel cases get their scope from ScopeProvider.scopeOf rather
                // than a field, so there is no uninitialized check; ids 8, 12 and 13 differ only
                // in the byte passed to IndexedTask (0, 1, 2).
                CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new IndexedTask(profileMenuViewModel, index, id, null, (byte) 0), 2);
                return Unit.INSTANCE;
            }
            case 9: {
                boolean enabled = (Boolean) obj;
                String id = (String) obj2;
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                // Id 9 takes the Boolean first and the id second, and calls the ToggleTask
                // constructor with the view model first; id 10 reverses both orders.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new ToggleTask(profileMenuViewModel, enabled, id, null), 2);
                return Unit.INSTANCE;
            }
            case 10: {
                String id = (String) obj;
                boolean enabled = (Boolean) obj2;
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                // isRefreshing works as a gate: once set, every later id-10 call returns Unit
                // without launching, and nothing in this branch clears it.
                if (!profileMenuViewModel.isRefreshing) {
                    profileMenuViewModel.isRefreshing = true;
                    CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new ToggleTask(enabled, profileMenuViewModel, id, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String id = (String) obj;
                AvatarResult avatarResult = (AvatarResult) obj2;
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                // The avatar result and profile id go to an UpdateTask on the IO dispatcher.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new UpdateTask(profileMenuViewModel, id, avatarResult, null, (byte) 15), 2);
                return Unit.INSTANCE;
            }
            case 12: {
                String id = (String) obj;
                int index = ((Number) obj2).intValue();
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new IndexedTask(profileMenuViewModel, index, id, null, (byte) 1), 2);
                return Unit.INSTANCE;
            }
            case 13: {
                String id = (String) obj;
                int index = ((Number) obj2).intValue();
                ProfileMenuViewModel profileMenuViewModel = (ProfileMenuViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(profileMenuViewModel), profileMenuViewModel.dispatchers.io(), new IndexedTask(profileMenuViewModel, index, id, null, (byte) 2), 2);
                return Unit.INSTANCE;
            }
            case 14: {
                String query = (String) obj;
                ActionMetadata metadata = (ActionMetadata) obj2;
                SearchSuggestionsViewModel searchSuggestionsViewModel = (SearchSuggestionsViewModel) this.receiver;
                DispatcherProvider dispatchers = searchSuggestionsViewModel.dispatchers;
                CoroutineScope scope = searchSuggestionsViewModel.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // One call starts two tasks, the query task on IO and then the metadata task on
                // main, without waiting for the first; the scope field is read and checked again
                // before the second launch.
                CoroutineLauncher.launch(scope, dispatchers.io(), new SuggestionQueryTask(searchSuggestionsViewModel, query, null), 2);
                CoroutineScope metadataScope = searchSuggestionsViewModel.coroutineScope;
                if (metadataScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                CoroutineLauncher.launch(metadataScope, dispatchers.main(), new MetadataTask(searchSuggestionsViewModel, metadata, null, (byte) 20), 2);
                return Unit.INSTANCE;
            }
            case 15: {
                String query = (String) obj;
                SuggestionItem suggestion = (SuggestionItem) obj2;
                SearchSuggestionsViewModel searchSuggestionsViewModel = (SearchSuggestionsViewModel) this.receiver;
                CoroutineScope scope = searchSuggestionsViewModel.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // A query and a chosen suggestion go to a task on the default dispatcher.
                CoroutineLauncher.launch(scope, searchSuggestionsViewModel.dispatchers.getDefault(), new LaunchedTask(searchSuggestionsViewModel, query, suggestion, null, (byte) 25), 2);
                return Unit.INSTANCE;
            }
            case 16:
                return ((ReceiverBinder) this.receiver).bind(((Number) obj2).intValue(), (Integer) obj);
            case 17: {
                String first = (String) obj;
                String second = (String) obj2;
                EditViewModel editViewModel = (EditViewModel) this.receiver;
                // The two strings reach RequestTask in the order they arrived.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(editViewModel), editViewModel.dispatchers.io(), new RequestTask(editViewModel, first, second, null, (byte) 0), 2);
                return Unit.INSTANCE;
            }
            case 18:
                return ((ReceiverBinder) this.receiver).bind(((Number) obj2).intValue(), (Integer) obj);
            case 19: {
                String id = (String) obj;
                TileStateHolder tileState = (TileStateHolder) obj2;
                RailFetcher railFetcher = (RailFetcher) this.receiver;
                CoroutineScope scope = railFetcher.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Same RequestTask type as id 17 but with byte 10, a RailFetcher receiver and the
                // default dispatcher.
                CoroutineLauncher.launch(scope, railFetcher.dispatchers.getDefault(), new RequestTask(railFetcher, id, tileState, null, (byte) 10), 2);
                return Unit.INSTANCE;
            }
            case 20: {
                String id = (String) obj;
                String option = (String) obj2;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                // Ids 20 and 21 run identical bodies, both passing id and option to an UpdateTask
                // with byte 19 on the IO dispatcher.
                CoroutineLauncher.launch(ScopeProvider.scopeOf(settingsViewModel), settingsViewModel.dispatchers.io(), new UpdateTask(settingsViewModel, id, option, null, (byte) 19), 2);
                return Unit.INSTANCE;
            }
            case 21: {
                String id = (String) obj;
                String option = (String) obj2;
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
                CoroutineLauncher.launch(ScopeProvider.scopeOf(settingsViewModel), settingsViewModel.dispatchers.io(), new UpdateTask(settingsViewModel, id, option, null, (byte) 19), 2);
                return Unit.INSTANCE;
            }
            case 22: {
                int width = ((Number) obj).intValue();
                int height = ((Number) obj2).intValue();
                PlaybackActivity playbackActivity = (PlaybackActivity) this.receiver;
                // Runs synchronously with no coroutine: the two numbers replace the activity's
                // playbackSize, e.g. (1920, 1080) stores PlaybackSize(1920, 1080).
                playbackActivity.playbackSize = new PlaybackSize(width, height);
                return Unit.INSTANCE;
            }
            case 23: {
                ContentEvent event = (ContentEvent) obj;
                ItemSource itemSource = (ItemSource) this.receiver;
                // The event is wrapped in a ContentEventIntent before process; the suspend result
                // is then mapped to Unit as in the other suspending cases.
                Object result = itemSource.process(new ContentEventIntent(event), (Continuation) obj2);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 24: {
                // The Throwable arrives as obj and is reported through the presenter's
                // viewModelBridge under a fixed string key, with obj2 as the Continuation.
                Object result = ErrorReporter.report(((PlaybackPagePresenter) this.receiver).viewModelBridge, (Throwable) obj, "serviceErrorsconfigerrorReload", (Continuation) obj2);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 25: {
                // Same pattern as id 7, with a SessionFetcher receiver.
                Object result = ((SessionFetcher) this.receiver).handle((ContentEvent) obj, (Continuation) obj2);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return Unit.INSTANCE;
                }
                return result;
            }
            case 26: {
                String id = (String) obj;
                TileStateHolder tileState = (TileStateHolder) obj2;
                RailSetup railSetup = (RailSetup) this.receiver;
                CoroutineScope scope = railSetup.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Launch gets null in place of a dispatcher and 3 as its last argument; ResultTask
                // receives the rail setup and tileState.
                CoroutineLauncher.launch(scope, null, new ResultTask(railSetup, tileState, null, (byte) 27), 3);
                return Unit.INSTANCE;
            }
            case 27:
                return ((ReceiverBinder) this.receiver).bind(((Number) obj2).intValue(), (Integer) obj);
            case 28: {
                String query = (String) obj;
                ActionMetadata metadata = (ActionMetadata) obj2;
                RailSetup railSetup = (RailSetup) this.receiver;
                DispatcherProvider dispatchers = railSetup.dispatchers;
                CoroutineScope scope = railSetup.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // RequestTask here takes the byte first and the receiver third, unlike ids 17 and
                // 19; both tasks run on IO and the scope is checked again before the second.
                CoroutineLauncher.launch(scope, dispatchers.io(), new RequestTask((byte) 20, null, railSetup, metadata, query), 2);
                CoroutineScope queryScope = railSetup.coroutineScope;
                if (queryScope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                CoroutineLauncher.launch(queryScope, dispatchers.io(), new QueryTask(railSetup, query, null), 2);
                return Unit.INSTANCE;
            }
            default: {
                PageSectionItem item = (PageSectionItem) obj;
                ActionMetadata metadata = (ActionMetadata) obj2;
                RailSetup railSetup = (RailSetup) this.receiver;
                CoroutineScope scope = railSetup.coroutineScope;
                if (scope == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                    throw null;
                }
                // Every id that matches no case lands here, including 29 and above and, since byte
                // is signed, negative ids; obj must then be a PageSectionItem and obj2 an
                // ActionMetadata.
                CoroutineLauncher.launch(scope, railSetup.dispatchers.io(), new ResultTask(railSetup, metadata, null, (byte) 24), 2);
                return Unit.INSTANCE;
            }
        }
    }
}
