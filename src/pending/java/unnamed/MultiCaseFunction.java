/*
 * No-argument callback that packs thirty branches into one class: a byte field picks the branch,
 * and receiver and argument are cast to the types that branch expects. Most branches forward the
 * argument to a callback reached through the receiver and return Unit. Others compute a value,
 * such as a descriptor, a packed size, a page key, a visibility test, a focus result or the
 * location of an object in a composition's slot table. Two constructors fix the selector
 * themselves, at 25 and 27, and the generic one takes it from the caller. A mismatched pairing
 * surfaces as a ClassCastException only when invoke runs.
 */
package unnamed;

import android.view.View;

import androidx.media3.exoplayer.offline.DownloadManager;

import com.veltavo.gi.presentation.activities.ComponentGalleryActivityKt;
import com.veltavo.gi.presentation.components.state.CheckboxFieldState;
import com.veltavo.gi.presentation.components.ui.television.CheckboxFormFieldTVKt;
import com.veltavo.gi.presentation.screens.collectuserinfo.collectuserinfoform.state.CollectUserInfoFormContentState;
import com.veltavo.gi.presentation.screens.collectuserinfo.collectuserinfoform.view.CollectUserInfoFormBodyMobileKt;
import com.veltavo.gi.presentation.screens.createusername.state.CreateUsernameContentState;
import com.veltavo.gi.presentation.screens.createusername.view.CreateUsernameBodyMobileKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.a;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiCaseFunction implements Function0
{
    /**
     * Selector for invoke: values 0 to 28 have their own branch, and anything else runs the
     * default branch, which treats the receiver as an ActionController.
     */
    public final byte field;
    public final Object receiver;
    public final Object argument;
    
    public MultiCaseFunction(final Object receiver, final Object argument, final byte field) {
        this.field = field;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    /**
     * Fixes the selector at 25, whose branch hands the wrapped payload values to the dispatcher.
     */
    public MultiCaseFunction(final CallbackDispatcher receiver, final ComponentOptions options, final Payload argument) {
        this.field = 25;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    /**
     * Fixes the selector at 27, so the stored function runs only once the owner's lifecycle has
     * reached RESUMED.
     */
    public MultiCaseFunction(final LifecycleOwner2 receiver, final Function0 argument) {
        this.field = 27;
        final LifecycleStage destroyed = LifecycleStage.DESTROYED;
        this.receiver = receiver;
        this.argument = argument;
    }
    
    @Override
    public final Object invoke() {
        final byte field = this.field;
        final Object argument = this.argument;
        final Object receiver = this.receiver;
        switch (field) {
            // Forwards the action to the controller's onAction callback; this branch covers every
            // byte outside 0 to 28.
            default: {
                final ActionController controller = (ActionController)receiver;
                final UserAction action = (UserAction)argument;
                controller.callbacks.onAction.invoke(action);
                return Unit.INSTANCE;
            }
            case 28: {
                final EnumCodec codec = (EnumCodec)receiver;
                final String s = (String)argument;
                // Uses the codec's existing descriptor when present; otherwise it builds one named
                // by the argument, with one element per entry of the codec's values array, in
                // array order and each added with false. For example, values {A, B} give a
                // descriptor of size 2 with elements A and B.
                ElementDescriptor descriptor = (EnumTypeDescriptor)codec.descriptor;
                if (descriptor == null) {
                    final Enum[] values = (Enum[])codec.values;
                    descriptor = new EnumTypeDescriptor(s, values.length);
                    for (final Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                }
                return descriptor;
            }
            case 27: {
                final LifecycleOwner2 lifecycleOwner2 = (LifecycleOwner2)receiver;
                final LifecycleStage resumed = LifecycleStage.RESUMED;
                final Function0 function0 = (Function0)argument;
                // Enum compareTo compares declaration order, so the check passes at RESUMED or any
                // stage declared after it; at an earlier stage the function is skipped and Unit is
                // still returned.
                if (((LifecycleTracker)lifecycleOwner2.getLifecycle()).currentStage.compareTo(resumed) >= 0) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            // Passes the selection's item and its index, in that order, to the two-argument
            // callback.
            case 26: {
                ((BiCallback)receiver).invoke(((ItemSelection)argument).item, ((ItemSelection)argument).index);
                return Unit.INSTANCE;
            }
            case 25: {
                ((CallbackDispatcher)receiver).invoke(ComponentGuardKt.wrap(((Payload)argument).values));
                return Unit.INSTANCE;
            }
            case 24: {
                return DownloadTracker.bind((DownloadManager)receiver, (DownloadTracker)argument);
            }
            case 23: {
                ((TextCallbacks)receiver).onSubmit.invoke((String)argument);
                return Unit.INSTANCE;
            }
            case 22: {
                final DownloadsController controller = (DownloadsController)receiver;
                final FailedOfflineContent failedOfflineContent = (FailedOfflineContent)argument;
                // getClass is a null check on the controller before the failed content is read.
                controller.getClass();
                final OfflineEpisode offlineEpisode = failedOfflineContent.offlineEpisode;
                // Relaunches the failed episode's download on the default dispatcher, rebuilding
                // the request from its content id, metadata and parent; refresh is called right
                // after the launch call returns.
                Builders.launch(controller.scope, controller.dispatchers.getDefault(), new RetryDownloadTask(controller, new DownloadRequest(offlineEpisode.content.id, new DownloadOrigin(offlineEpisode.metadata, failedOfflineContent.parent)), null, (byte)1), 2);
                controller.refresh();
                return Unit.INSTANCE;
            }
            // Only the first of the payload's values reaches the callback.
            case 21: {
                ((ValueCallback)receiver).invoke(((Payload)argument).values.first);
                return Unit.INSTANCE;
            }
            case 20: {
                final FunctionDispatcher dispatcher = (FunctionDispatcher)receiver;
                // Spreads the payload's three values into the dispatcher's three parameters in
                // order.
                final ValueTriple values = ((Payload)argument).values;
                dispatcher.invoke(values.first, values.second, values.third);
                return Unit.INSTANCE;
            }
            case 19: {
                final SuggestionRow row = (SuggestionRow)receiver;
                // Reports the chosen text together with the row's field id, so one handler can
                // serve several rows.
                row.model.onSelect.invoke((String)argument, row.fieldId);
                return Unit.INSTANCE;
            }
            case 18: {
                final DensityScope density = (DensityScope)receiver;
                final Function0 function0 = (Function0)argument;
                // The function is called on each invoke, so the packed size follows the
                // dimension's current value converted to pixels in this density.
                return new PackedSize(SizeMath.pack(density.toPixels((DimensionSize)function0.invoke())));
            }
            case 17: {
                final MenuItemEntry entry = (MenuItemEntry)receiver;
                final MenuAction action = (MenuAction)argument;
                entry.onClick.invoke(action);
                return Unit.INSTANCE;
            }
            case 16: {
                final EditProfileViewModel viewModel = (EditProfileViewModel)receiver;
                final String s2 = (String)argument;
                // Starts the profile edit with the given text on the IO dispatcher, within the
                // view model's scope.
                Builders.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatchers.io(), new EditProfileTask(viewModel, s2, null, (byte)1), 2);
                return Unit.INSTANCE;
            }
            case 15: {
                final ActionHandler actionHandler = (ActionHandler)receiver;
                final ScreenEntry entry = (ScreenEntry)argument;
                final String id = entry.destination.route.id;
                final CallbackDispatcher onNavigate = entry.onNavigate;
                // Navigation happens only when the screen state is a LoadedScreenState; in any
                // other state the call does nothing. The mapper turns the loaded state and the
                // route id into the value handed to onNavigate.
                final ScreenState state = (ScreenState)((CastButtonState)actionHandler.state).getValue();
                if (state instanceof LoadedScreenState) {
                    onNavigate.invoke(((ValueMapper3)actionHandler.mapper).map(new ScreenRequest((LoadedScreenState)state, id)));
                }
                return Unit.INSTANCE;
            }
            case 14: {
                return CreateUsernameBodyMobileKt.a((ChangeNameViewModel)receiver, (CreateUsernameContentState)argument);
            }
            case 13: {
                ((Function1)receiver).invoke((UpdateEvent)argument);
                return Unit.INSTANCE;
            }
            case 12: {
                final PagerModel model = (CarouselPagerModel)receiver;
                final String key = (String)argument;
                // Searches the visible pages for one whose key equals the argument; the do-while
                // leaves found null when none matches.
                final Iterator iterator = ((Iterable)model.getLayoutInfo().visibleItems).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((PageInfo)found).key.equals(key));
                final PageInfo page = (PageInfo)found;
                Float fraction = null;
                if (page != null) {
                    // The offset is measured against one page plus its spacing; for example,
                    // offset 270 with size 280 and spacing 20 gives 0.9, which already fails the
                    // test below.
                    final int total = model.getLayoutInfo().pageSize + model.getLayoutInfo().pageSpacing;
                    // A zero or negative stride leaves fraction null, so the page reports false
                    // instead of dividing by zero.
                    if (total > 0) {
                        fraction = (float)page.offset / total;
                    }
                }
                // True while the page sits mostly inside the viewport.
                return fraction != null && Math.abs(fraction.floatValue()) < 0.9F;
            }
            case 11: {
                final CarouselPagerModel pager = (CarouselPagerModel)receiver;
                final ItemList items = (ItemList)((ObservableValue)argument).getValue();
                // Picks a page: the current page when idle and exactly aligned, or the target page
                // while a scroll heads elsewhere. An idle pager with a nonzero offset, or a scroll
                // whose target equals the current page, returns null.
                final boolean scrolling = pager.scroller.isScrollInProgress();
                int page;
                if (!scrolling && ((FractionHolder)pager.offset.value).getFraction() == 0.0F) {
                    page = pager.getCurrentPage();
                }
                else {
                    if (!scrolling || pager.getCurrentPage() == pager.getTargetPage()) {
                        return null;
                    }
                    page = pager.getTargetPage();
                }
                // A key from PagerKeys wins; otherwise the fallback item's id is used, or null
                // when that lookup yields no item.
                final String key = PagerKeys.keyAt(pager, page);
                if (key != null) {
                    return key;
                }
                final ContentItem item = (CarouselItem)CollectionsKt.R(page, items);
                return item != null ? item.getId() : null;
            }
            case 10: {
                ((ItemCallbacks)receiver).onAction.invoke((UserAction)argument);
                return Unit.INSTANCE;
            }
            case 9: {
                // A missing key gives null from the map, and the cast fails if the stored value is
                // not a FocusableView.
                return (FocusableView)((Map)receiver).get((String)argument);
            }
            case 8: {
                final View view = (FocusableView)receiver;
                final FocusRequest request = (FocusRequest)argument;
                Object outcome;
                try {
                    final ResultCompanion companion = ResultBox.COMPANION;
                    // A null request gives false without calling FocusRequest.request, and any
                    // Throwable it raises is caught as a ResultFailure.
                    outcome = request != null && FocusRequest.request(request);
                }
                catch (final Throwable e) {
                    final ResultCompanion companion = ResultBox.COMPANION;
                    outcome = new ResultFailure(e);
                }
                final Boolean fallback = Boolean.FALSE;
                // A failed request counts as not handled, so the view itself asks for focus upward.
                return ((Boolean)(outcome instanceof ResultFailure ? fallback : outcome)).booleanValue() || view.requestFocus(33);
            }
            case 7: {
                final InputCallbacks callbacks = (InputCallbacks)receiver;
                final String s4 = (String)argument;
                callbacks.onTextChange.invoke(s4);
                return Unit.INSTANCE;
            }
            case 6: {
                // Finds where the argument sits in the composition's slot table and returns a
                // CompositionTrace. When the object is found, a source trace for that location is
                // built and passed with the engine's parent trace to CollectionsKt.f0; otherwise
                // the list is empty.
                final CompositionEngine engine = ((ComposerHolder)receiver).composer;
                final SlotStore table = engine.slotTable;
                final SlotCursor reader = table.openReader();
                ObjectLocation objectLocation = null;
                // Find the group or slot that holds the argument, directly or wrapped in a holder.
                try {
                    search:
                    for (int group = 0; group < table.groupCount; group++) {
                        // Node groups are checked first; a match there ends the whole search,
                        // recording the group with a null slot.
                        if (reader.isNode(group)) {
                            final Object node = reader.node(group);
                            if (node == argument || (node instanceof ObserverHolder ? ((ObserverHolder)node).wrapped : null) == argument) {
                                objectLocation = new ObjectLocation(group, null);
                                break;
                            }
                        }
                        final int[] groups = reader.groups;
                        final int start = SlotLayout.dataIndex(group, groups);
                        final int next = group + 1;
                        // The slot count is the value at offset 4 of the next group's five-int
                        // record minus this group's start, or the reader's total slot count for
                        // the last group; for example, start 10 and next value 13 give 3 slots.
                        final int slotCount = (next < reader.groupCount ? groups[next * 5 + 4] : reader.slotCount) - start;
                        for (int slot = 0; slot < slotCount; slot++) {
                            final Object value = reader.slot(group, slot);
                            if (value == argument || (value instanceof ObserverHolder ? ((ObserverHolder)value).wrapped : null) == argument) {
                                objectLocation = new ObjectLocation(group, slot);
                                break search;
                            }
                        }
                    }
                }
                finally {
                    // Closing in finally releases the reader even if a slot read throws.
                    reader.close();
                }
                List list;
                if (objectLocation != null) {
                    final int foundGroup = objectLocation.group;
                    final Integer foundSlot = objectLocation.slot;
                    // A second reader is opened for the trace because the search reader has
                    // already been closed.
                    final SlotCursor traceReader = table.openReader();
                    ArrayList trace;
                    try {
                        trace = ContentLayout.sourceTrace(traceReader, foundGroup, foundSlot);
                    }
                    finally {
                        traceReader.close();
                    }
                    list = CollectionsKt.f0((Iterable)engine.parentTrace(), trace);
                }
                else {
                    list = EmptyItems.INSTANCE;
                }
                return new CompositionTrace(list, engine.traceKey);
            }
            case 5: {
                return a.c(new Pair<>((ScreenKey)receiver, (ScreenFactory)argument));
            }
            case 4: {
                return ComponentGalleryActivityKt.N((LaunchScope)receiver, (AnnotatedText)argument);
            }
            case 3: {
                return CollectUserInfoFormBodyMobileKt.j((ChangeNameViewModel)receiver, (CollectUserInfoFormContentState)argument);
            }
            case 2: {
                final String text = (String)receiver;
                final Function0 progress = (Function0)argument;
                // Example: a text of length 10 with progress 0.42 gives 4.2, which
                // MathUtil.roundToInt rounds before TextUtil.take receives it with the text.
                final float length = text.length();
                return TextUtil.take(MathUtil.roundToInt(((Number)progress.invoke()).floatValue() * length), text);
            }
            case 1: {
                final BiCallback callback = (BiCallback)receiver;
                final LabeledValue labeledValue = (LabeledValue)argument;
                // Passes the label first and the value second to the callback.
                callback.invoke(labeledValue.label, labeledValue.value);
                return Unit.INSTANCE;
            }
            case 0: {
                return CheckboxFormFieldTVKt.b((Function2)receiver, (CheckboxFieldState)argument);
            }
        }
    }
}
