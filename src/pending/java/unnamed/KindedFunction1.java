/*
 * A single Function1 whose behaviour is picked by the kind byte, with value as an int argument and
 * payload as the captured object that invoke casts per kind. The first constructor fixes kind 10,
 * which inserts a collection into a list at an index; the second accepts any kind. Several kinds
 * add items to a SectionBuilder, others lay out items, schedule indices, store a flag or forward
 * value to a callback. Kinds above 11 all take the default branch, which treats payload as a
 * StateHolder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KindedFunction1 implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 11 each have their own case and any other value falls to
     * the default branch.
     */
    public final byte kind;
    /**
     * Int argument whose role depends on kind: a gap between items, an insertion index, a store
     * key or a base index.
     */
    public final int value;
    public final Object payload;

    /**
     * Always uses kind 10, so invoke calls addAll(i, collection) on the list it is given.
     */
    public KindedFunction1(int i, Collection collection) {
        this.kind = 10;
        this.value = i;
        this.payload = collection;
    }

    public KindedFunction1(Object obj, int i, byte b) {
        this.kind = b;
        this.payload = obj;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int value = this.value;
        Object obj2 = this.payload;
        switch (this.kind) {
            // Places items one after another: each goes at the running offset, which then grows by
            // the item's size plus value as a gap. With sizes 10 and 20 and value 4, items land at
            // 0 and 14 and the offset ends at 38.
            case 0:
                ArrayList nestedList = (ArrayList) obj2;
                SyncEvent syncEvent = (SyncEvent) obj;
                // getClass() here and in later branches acts as a null check: a null argument
                // throws NullPointerException before any work.
                syncEvent.getClass();
                Iterator it = nestedList.iterator();
                int i2 = 0;
                while (it.hasNext()) {
                    ListItem listItem = (ListItem) it.next();
                    syncEvent.place(0, i2, listItem);
                    i2 += listItem.size + value;
                }
                return Unit.INSTANCE;
            // Adds one entry per element, keyed by its id, with an ItemAction of variant 0
            // carrying value.
            case 1:
                SectionData sectionData = (SectionData) obj2;
                SectionBuilder sectionBuilder = (SectionBuilder) obj;
                sectionBuilder.getClass();
                for (Identifiable identifiable : (Iterable<Identifiable>) sectionData.items) {
                    String id = identifiable.getId();
                    ItemAction itemAction = new ItemAction(identifiable, value, (byte) 0);
                    SectionBuilder.addItem(sectionBuilder, id, new ContentLambda(-219681262, itemAction, true), 2);
                }
                return Unit.INSTANCE;
            case 2:
                AnnotatedText annotatedText = (AnnotatedText) obj2;
                // The check result is written to the payload's flag and also returned boxed, so
                // caller and payload hold the same answer.
                annotatedText.flag = ((ContentChecker) obj).check(value);
                return Boolean.valueOf(annotatedText.flag);
            case 3:
                HeaderSection headerSection = (HeaderSection) obj2;
                SectionBuilder sectionBuilder2 = (SectionBuilder) obj;
                sectionBuilder2.getClass();
                HeaderAction headerAction = new HeaderAction(headerSection, (byte) 18);
                // The header entry has a null key and is added before the loop, so it always comes
                // first; items then follow as in kind 1 but with ItemAction variant 1.
                SectionBuilder.addItem(sectionBuilder2, null, new ContentLambda(-430337620, headerAction, true), 3);
                for (Identifiable identifiable2 : (Iterable<Identifiable>) headerSection.items) {
                    String id2 = identifiable2.getId();
                    ItemAction itemAction2 = new ItemAction(identifiable2, value, (byte) 1);
                    SectionBuilder.addItem(sectionBuilder2, id2, new ContentLambda(-798715598, itemAction2, true), 2);
                }
                return Unit.INSTANCE;
            case 4:
                ItemList itemList = (ItemList) obj2;
                SectionBuilder sectionBuilder3 = (SectionBuilder) obj;
                sectionBuilder3.getClass();
                for (Identifiable identifiable3 : (Iterable<Identifiable>) itemList) {
                    String id3 = identifiable3.getId();
                    ItemAction itemAction3 = new ItemAction(identifiable3, value, (byte) 2);
                    SectionBuilder.addItem(sectionBuilder3, id3, new ContentLambda(1644467618, itemAction3, true), 2);
                }
                // The fixed insetsSpacing entry is added after the loop, so it always ends the
                // section, even when the list is empty.
                SectionBuilder.addItem(sectionBuilder3, "insetsSpacing", SpacingFunctions.insetsSpacing, 2);
                return Unit.INSTANCE;
            case 5:
                BooleanStore booleanStore = (BooleanStore) obj2;
                Boolean flag = (Boolean) obj;
                flag.getClass();
                // Stores the non-null flag under value as its key.
                booleanStore.put(value, flag);
                return Unit.INSTANCE;
            case 6:
                PairSerializer pairSerializer = (PairSerializer) obj2;
                IndexScheduler indexScheduler = (IndexScheduler) obj;
                HeldState heldState = pairSerializer.state;
                // Enters the current scope and at once restores it with its observer; with no
                // current scope both the scope and the observer are null.
                Scope j = ScopeUtils.current();
                Function1 e = j != null ? j.observer() : null;
                ScopeUtils.restore(j, ScopeUtils.enter(j), e);
                heldState.getClass();
                int i3 = indexScheduler.count;
                // -1 means no explicit count was requested
                if (i3 == -1) {
                    i3 = 2;
                }
                // Schedules count consecutive indices starting at value; with value 5 and the
                // default count of 2, indices 5 and 6 are scheduled.
                for (int i4 = 0; i4 < i3; i4++) {
                    indexScheduler.schedule(value + i4);
                }
                return Unit.INSTANCE;
            case 7:
                DragState dragState = (DragState) obj2;
                IndexScheduler indexScheduler2 = (IndexScheduler) obj;
                ScrollListener scrollListener = dragState.listener;
                Scope j2 = ScopeUtils.current();
                Function1 e2 = j2 != null ? j2.observer() : null;
                ScopeUtils.restore(j2, ScopeUtils.enter(j2), e2);
                // After the same scope enter and restore as kind 6, the scheduler and value go to
                // the drag state's listener.
                scrollListener.dispatch(indexScheduler2, value);
                return Unit.INSTANCE;
            case 8:
                ItemHolder itemHolder = (ItemHolder) obj2;
                SectionBuilder sectionBuilder4 = (SectionBuilder) obj;
                sectionBuilder4.getClass();
                // The whole list is registered in one addItems call: size is the count, and
                // binder, filter and content lambda all read the same list. Kind 9 repeats this
                // with different variant bytes.
                List list = itemHolder.items;
                ItemProvider itemProvider = new ItemProvider((byte) 17);
                int size = list.size();
                ItemsBinder itemsBinder = new ItemsBinder(itemProvider, list, (byte) 25);
                ItemFilter itemFilter = new ItemFilter(list, (byte) 9, false);
                ItemBinder itemBinder = new ItemBinder(list, value, (byte) 0);
                ContentLambda contentLambda = new ContentLambda(802480018, itemBinder, true);
                ((SectionInserter) sectionBuilder4).addItems(size, itemsBinder, itemFilter, contentLambda);
                return Unit.INSTANCE;
            case 9:
                ItemGroup itemGroup = (ItemGroup) obj2;
                SectionBuilder sectionBuilder5 = (SectionBuilder) obj;
                sectionBuilder5.getClass();
                List list2 = itemGroup.items;
                ItemProvider itemProvider2 = new ItemProvider((byte) 18);
                int size2 = list2.size();
                ItemsBinder itemsBinder2 = new ItemsBinder(itemProvider2, list2, (byte) 26);
                ItemFilter itemFilter2 = new ItemFilter(list2, (byte) 10, false);
                ItemBinder itemBinder2 = new ItemBinder(list2, value, (byte) 1);
                ContentLambda contentLambda2 = new ContentLambda(802480018, itemBinder2, true);
                ((SectionInserter) sectionBuilder5).addItems(size2, itemsBinder2, itemFilter2, contentLambda2);
                return Unit.INSTANCE;
            case 10:
                List list3 = (List) obj;
                // Inserts the payload collection at index value and returns addAll's result, true
                // when the list changed; an index outside 0 to size throws
                // IndexOutOfBoundsException.
                return list3.addAll(value, (Collection) obj2);
            case 11:
                // The Integer argument is only null-checked; the callback receives the captured
                // value, not the passed one.
                DispatchingLambda2 dispatchingLambda2 = (DispatchingLambda2) obj2;
                ((Integer) obj).getClass();
                dispatchingLambda2.invoke(value);
                return Unit.INSTANCE;
            default:
                Target target = (Target) obj;
                target.getClass();
                StateHolder stateHolder = (StateHolder) obj2;
                // Reports value + 1 with the range's current value to its listener, so value 0 is
                // reported as 1.
                RangeHolder rangeHolder = stateHolder.range;
                rangeHolder.listener.invoke(value + 1, rangeHolder.value);
                return Unit.INSTANCE;
        }
    }
}
