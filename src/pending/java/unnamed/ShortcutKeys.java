/*
 * Keyboard and input helpers for a paged form, plus one composable. handleKeyEvent sorts key
 * events into forward or backward moves and calls the matching callback. scrollToNextInput finds
 * the next InputItem in a list and launches a pager scroll to it, and hasNonEmptyValue tests an
 * item's state. DisplayLocalizedString keeps a counter updated on resume and replaces its
 * VideoAction effect when the key or resource lookup changes.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ShortcutKeys {
    public static final Set shortcutKeys;

    static {
        int i = Key.Q;
        Key[] keys = new Key[4];
        keys[0] = new Key(Key.t);
        keys[1] = new Key(Key.G);
        keys[2] = new Key(Key.j);
        keys[3] = new Key(Key.s);
        // Four Key values, built from Key constants, are held as a set.
        shortcutKeys = ListUtils.setOf(keys);
    }

    public static final void DisplayLocalizedString(ContentFilter contentFilter, String key, Map locKeys, Composer composer, int i) {
        contentFilter.getClass();
        locKeys.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Z(177366522);
        // Bit 32 or 16 records the result of f(key); for example, i = 0 with f returning true
        // gives 32.
        int flags = i | (composerImpl.f(key) ? 32 : 16);
        // Example: flags 32 give 32 & 0x93 = 32, which is not 146, so the second argument is true.
        if (composerImpl.O(flags & 1, (flags & 0x93) != 146)) {
            ResourceLookup resourceContext = (ResourceLookup) composerImpl.j(CompositionLocals.LocalResourceLookup);
            Object remembered = composerImpl.L();
            BadgeMapper empty = ComposeEmpty.EMPTY;
            // The counter state starts at 0 when the slot read by L still holds EMPTY.
            CounterState orSet = (CounterState) (remembered == empty ? StringFormatUtils.rememberState(0, composerImpl) : remembered);
            LifecycleEvent resumeEvent = LifecycleEvent.ON_RESUME;
            Object onResume = composerImpl.L();
            if (onResume == empty) {
                // The resume lambda is created only while the slot is empty and is then stored
                // through h0.
                onResume = new StateLambda(orSet, (byte) 18);
                composerImpl.h0(onResume);
            }
            PlayEvent.observe(resumeEvent, null, (Function0) onResume, composerImpl, 390);
            Integer count = ((CounterValue) orSet).getCount();
            // keyChanged compares bits 0x70 with 32, the bit set above when f(key) is true.
            boolean keyChanged = (flags & 0x70) == 32;
            boolean changed = composerImpl.h(resourceContext) | keyChanged;
            Object effect = composerImpl.L();
            // A new VideoAction replaces the stored one when the resource lookup or key changes,
            // or when nothing is stored yet.
            if (changed || effect == empty) {
                VideoAction videoAction = new VideoAction(key, resourceContext, orSet, locKeys, contentFilter, null);
                composerImpl.h0(videoAction);
                effect = videoAction;
            }
            Effects.launch(count, key, (Function2) effect, composerImpl);
        } else {
            composerImpl.R();
        }
        RestartScope scope = composerImpl.s();
        if (scope != null) {
            // The restart block keeps the original i, not the computed flags, so a restart
            // computes them again.
            scope.updateBlock = new RestartLambda((byte) 20, i, contentFilter, key, locKeys);
        }
    }

    public static final boolean handleKeyEvent(KeyEvent keyEvent, Function0 function0, Function0 function02) {
        keyEvent.getClass();
        boolean forward;
        // Key.r goes forward without Shift and backward with it, Key.i and Key.h go forward and
        // backward on their own, and any other key returns false as unhandled.
        if (Key.a(EntryKey.fromKeyCode(keyEvent.getKeyCode()), Key.i)
                || (Key.a(EntryKey.fromKeyCode(keyEvent.getKeyCode()), Key.r) && !keyEvent.isShiftPressed())) {
            forward = true;
        } else if (Key.a(EntryKey.fromKeyCode(keyEvent.getKeyCode()), Key.h)
                || (Key.a(EntryKey.fromKeyCode(keyEvent.getKeyCode()), Key.r) && keyEvent.isShiftPressed())) {
            forward = false;
        } else {
            return false;
        }
        // Events whose type is not 2 are reported as handled without calling either callback.
        if (KeyEvents.type(keyEvent) != 2) {
            return true;
        }
        return ((Boolean) (forward ? function0.invoke() : function02.invoke())).booleanValue();
    }

    public static final boolean hasNonEmptyValue(InputItem inputItem) {
        // If value is null, every instanceof check fails and the equals call throws a
        // NullPointerException.
        IzpBase izpBase = inputItem.value;
        if (izpBase instanceof InfoBlockState) {
            // Only a non-empty InfoBlockState counts as having a value.
            return !((InfoBlockState) izpBase).items.isEmpty();
        }
        if (izpBase instanceof PendingState) {
            return false;
        }
        if (izpBase instanceof ErrorState) {
            return false;
        }
        if (izpBase.equals(NoneState.INSTANCE)) {
            return false;
        }
        if (izpBase instanceof LoadingState) {
            return false;
        }
        // Any other state type reaches noBranchMatched and then returns false.
        Unreachable.noBranchMatched();
        return false;
    }

    public static final boolean scrollToNextInput(PagerState pagerState, List list, int i, CoroutineScope coroutineScope) {
        list.getClass();
        int p = pagerState.p();
        // size holds the last valid index, not the item count.
        int size = list.size() - 1;
        // Walks the indices p + i, p + 2i, ... up to the last item and stops at the first input item.
        TakeWhileSequence sequence = SequenceFilters.takeWhile(Sequences.generate(p + i, new IntArgLambda(i, (byte) 5)), new IntArgLambda(size, (byte) 6));
        TakeWhileIterator iterator = new TakeWhileIterator(sequence);
        Object next;
        do {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
        } while (!(list.get((Integer) next) instanceof InputItem));
        Integer num = (Integer) next;
        if (num != null) {
            int intValue = num.intValue();
            // The scroll is launched in the given scope, and true is returned once it has been
            // launched.
            Builders.launch(coroutineScope, null, new ScrollToItemBlock(pagerState, intValue, null, (byte) 0), 3);
            return true;
        }
        return false;
    }
}
