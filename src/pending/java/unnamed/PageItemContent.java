/*
 * Renders one pager item at a given index during composition. It builds an accessibility
 * description, remembers a click handler and passes the item, a clickable modifier and selection
 * flags to the supplied item composable. When selectable, it also remembers a scroll action from
 * the pager state, and for the current or target page it chains a wrapper around that action onto
 * the modifier. Remembered objects are rebuilt only when an input changed or the slot still holds
 * ComposerDefaults.EMPTY. Each branch opens a replace group with its own fixed key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PageItemContent implements ActionRunnable {
    public final PagerState pageState;
    public final ItemList items;
    public final PageCallback onClick;
    public final PageCallback onLongClick;
    public final Map itemStyles;
    public final String firstLabel;
    public final boolean selectable;
    public final boolean enabled;
    public final ComposableContent itemComposable;

    public PageItemContent(PagerState pageState, ItemList items, PageCallback onClick, PageCallback onLongClick, Map itemStyles, String firstLabel, boolean selectable, boolean enabled, ComposableContent itemComposable) {
        this.pageState = pageState;
        this.items = items;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.itemStyles = itemStyles;
        this.firstLabel = firstLabel;
        this.selectable = selectable;
        this.enabled = enabled;
        this.itemComposable = itemComposable;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Arguments two to four are the page index, the composer and the change flags.
        int index = (Integer) o1;
        UiComposerImpl composer = (UiComposerImpl) o2;
        int changed = (Integer) o3;
        // Bits 0x30 carry the change state of the page index argument
        int flags = (changed & 0x30) == 0 ? changed | (composer.changedInt(index) ? 32 : 16) : changed;
        // The second argument is false only when bits 0x10 and 0x80 are set and bit 0 is clear.
        // With flags 16 it is true, because 0x80 is clear.
        if (composer.shouldExecute(flags & 1, (flags & 0x91) != 144)) {
            PagerState pageState = this.pageState;
            boolean isCurrent = index == pageState.currentPage();
            List items = this.items;
            int size = items.size();
            // The index must lie within items, or List.get throws.
            String id = ((ContentModel) items.get(index)).getId();
            ItemStyle storedStyle = (ItemStyle) this.itemStyles.get(id);
            // Styles are looked up by item id, and items with no stored style use
            // DefaultItemStyle.DEFAULT.
            ItemStyle itemStyle = storedStyle == null ? DefaultItemStyle.DEFAULT : storedStyle;
            // Only page 0 gets the label; every other page gets an empty string.
            String label = index == 0 ? this.firstLabel : "";
            int indexFlags = flags >> 3;
            // Accessibility text: position of the page within the pager
            String formattedString = ComposeUtils.getFormattedString(2132017271, new Object[]{index + 1, size}, composer);
            // StringsKt.M on the label picks the branch. Only the second branch combines the label
            // and the position text into a new formatted string.
            if (StringsKt.M(label)) {
                composer.startReplaceGroup(-1867440273);
            } else {
                composer.startReplaceGroup(-1867397555);
                formattedString = ComposeUtils.getFormattedString(2132017757, new Object[]{label, formattedString}, composer);
            }
            composer.end(false);
            // Shifting by 3 moves the index bits from 0x30 to 0x6. Flags 32 give 4 and count as
            // changed outright. Flags 16 give 2, and 2 XOR 6 is 4, which is not above 4, so
            // changedInt is skipped and the index counts as unchanged. The non-short-circuit |
            // makes every changed call run.
            boolean changedAny = ((((indexFlags & 0xe) ^ 6) > 4 && composer.changedInt(index)) || (indexFlags & 6) == 4) | composer.changed(formattedString);
            PageCallback onClick = this.onClick;
            changedAny = changedAny | composer.changedInstance(onClick) | composer.changedInt(size);
            PageCallback onLongClick = this.onLongClick;
            changedAny = changedAny | composer.changedInstance(onLongClick) | composer.changedInstance(itemStyle);
            Object cached = composer.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (changedAny || cached == empty) {
                cached = new PageClickHandler(index, formattedString, onClick, size, onLongClick, itemStyle);
                composer.updateRememberedValue(cached);
            }
            // The item is always clickable, with the remembered handler as its callback.
            UiModifier modifierClickable = ModifierUtils.clickable(ModifierDefaults.INSTANCE, true, (Function1) cached);
            ComposableContent itemComposable = this.itemComposable;
            if (this.selectable) {
                composer.startReplaceGroup(-1384130820);
                // Both current and target pages get the wrapper below, but only isTarget is passed
                // on as its own flag.
                boolean highlighted = index == pageState.currentPage() || index == pageState.targetPage();
                boolean isTarget = index == pageState.targetPage();
                boolean enabled = this.enabled;
                // The index counts as changed only when flags & 0x70 is exactly 32, as with the
                // computed flags 32 above.
                boolean changedState = composer.changed(pageState) | ((flags & 0x70) == 32) | composer.changedBoolean(enabled);
                Object cachedScroll = composer.rememberedValue();
                if (changedState || cachedScroll == empty) {
                    cachedScroll = new PageScrollAction(index, pageState, enabled);
                    composer.updateRememberedValue(cachedScroll);
                }
                Function0 function0 = (Function0) cachedScroll;
                if (highlighted) {
                    composer.startReplaceGroup(-1383531776);
                    boolean changedCallback = composer.changed(function0);
                    Object cachedWrapper = composer.rememberedValue();
                    if (changedCallback || cachedWrapper == empty) {
                        // Rebuilt only when the scroll action instance changes.
                        cachedWrapper = new FunctionAdapter(function0, (byte) 4);
                        composer.updateRememberedValue(cachedWrapper);
                    }
                    modifierClickable = ModifierExtensions.then(modifierClickable, (Function1) cachedWrapper);
                    composer.end(false);
                } else {
                    // An empty group keeps the non-highlighted path in a group of its own with a
                    // distinct key.
                    composer.startReplaceGroup(-1383408644);
                    composer.end(false);
                }
                // The item composable receives the item, the modifier, isTarget, isCurrent, the
                // scroll action, the composer and flags 0.
                itemComposable.invoke(items.get(index), modifierClickable, Boolean.valueOf(isTarget), Boolean.valueOf(isCurrent), function0, composer, Integer.valueOf(0));
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1383233587);
                // Non-selectable items pass false as the target flag, NoopCallbacks.INSTANCE in
                // place of a scroll action, and a fixed flags value.
                itemComposable.invoke(items.get(index), modifierClickable, Boolean.FALSE, Boolean.valueOf(isCurrent), NoopCallbacks.INSTANCE, composer, Integer.valueOf(24960));
                composer.end(false);
            }
        } else {
            // When execution is not needed, the whole group is skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
