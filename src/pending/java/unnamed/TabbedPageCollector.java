/*
 * Receives flow values for a TabbedPageViewModel and handles them in one of three ways, chosen by
 * the kind byte. Scroll events go to the pager with an onScroll callback, tab selections are sent
 * as TabUpdates on tabEvents, and tab changes for this tab's index are applied and then announced.
 * Each branch returns COROUTINE_SUSPENDED when the inner call suspends and Unit otherwise.
 */
package unnamed;

import kotlin.Unit;

public final class TabbedPageCollector implements ValueCollector {
    public final byte kind;
    public final TabbedPageViewModel viewModel;

    public TabbedPageCollector(TabbedPageViewModel viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ScrollEvent scrollEvent = (ScrollEvent) value;
                TabbedPageViewModel tabbedPageViewModel = this.viewModel;
                // The FunctionDispatcher refers to the view model's onScroll method with arity 3,
                // matching its signature string of an IntRange, an int and a boolean.
                Object objCollectScroll = tabbedPageViewModel.pager.collectScroll(new SetTabContent(scrollEvent, new FunctionDispatcher(3, tabbedPageViewModel, TabbedPageViewModel.class, "onScroll", "onScroll$_apps_beam_template_engine_legos_pages_tabbed_page_presentation_viewmodel_main(Lkotlin/ranges/IntRange;IZ)V", 0, (byte) 0)), continuation);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Any result that is not the suspension marker is replaced by Unit, so callers see
                // only one of those two values.
                if (objCollectScroll != coroutineSingletons) {
                    objCollectScroll = unit;
                }
                return objCollectScroll == coroutineSingletons ? objCollectScroll : unit;
            case 1:
                TabSelection tabSelection = (TabSelection) value;
                TabbedPageViewModel tabbedPageViewModel2 = this.viewModel;
                // The TabUpdate pairs the view model's current tabIndex with the selected value.
                Object objSend = tabbedPageViewModel2.tabEvents.send(new TabUpdate(tabbedPageViewModel2.tabIndex, tabSelection), continuation);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (objSend != coroutineSingletons2) {
                    objSend = unit2;
                }
                return objSend == coroutineSingletons2 ? objSend : unit2;
            default:
                TabChange tabChange = (TabChange) value;
                int index = tabChange.index;
                TabbedPageViewModel tabbedPageViewModel3 = this.viewModel;
                int i = tabbedPageViewModel3.tabIndex;
                Unit unit3 = Unit.INSTANCE;
                // A change aimed at another tab is ignored and returns Unit at once; for example,
                // with tabIndex 2, a change with index 1 does nothing.
                if (index == i) {
                    if (tabChange instanceof TabChange) {
                        // The change is applied to the view model first, and only then is a
                        // TabUpdate with TabPosition.value sent for this tab.
                        tabbedPageViewModel3.applyTabChange(tabChange.authorized, tabChange.subscribable, tabChange.detail, tabChange.fallback, tabChange.hiddenOnUnauth, tabChange.authResubscribe, tabChange.payload);
                        Object objSend2 = tabbedPageViewModel3.tabEvents.send(new TabUpdate(i, TabPosition.value), continuation);
                        CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (objSend2 != coroutineSingletons3) {
                            return unit3;
                        }
                        return objSend2;
                    }
                    Logger5.logUnexpected();
                    return null;
                }
                return unit3;
        }
    }
}
