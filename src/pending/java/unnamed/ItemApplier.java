/*
 * Function that adds every item of an ItemSection to the SectionBuilder it receives, passing the
 * stored value and enabled flag with each item. The byte field picks the item mode: 0 uses
 * ItemModeStandard and any other value uses ItemModeAlternate. It returns Unit after the last
 * item.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemApplier implements Function1
{
    public final byte field;
    public final ItemSection section;
    public final int value;
    public final boolean enabled;
    
    public ItemApplier(final ItemSection section, final int value, final boolean enabled, final byte field) {
        this.field = field;
        this.section = section;
        this.value = value;
        this.enabled = enabled;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte field = this.field;
        final int value = this.value;
        final boolean enabled = this.enabled;
        final ItemSection section = this.section;
        final SectionBuilder sectionBuilder = (SectionBuilder)o;
        switch (field) {
            default: {
                // getClass acts only as a null check: a null builder throws NullPointerException
                // before any item is added.
                sectionBuilder.getClass();
                final Iterable iterable = section.items;
                // n counts items only to guard against index overflow and is not passed to
                // addItem.
                int n = 0;
                for (final Object next : iterable) {
                    final int n2 = n + 1;
                    // n can turn negative only after Integer.MAX_VALUE items, when the counter
                    // wraps; the throw after the call makes sure the loop never continues past
                    // that point.
                    if (n < 0) {
                        ModuleListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // Each element is cast to ContentItem, so a section holding anything else
                    // fails here after earlier items have already been added.
                    SectionItems.addItem(sectionBuilder, (ContentItem)next, value, enabled, ItemModeAlternate.INSTANCE);
                    n = n2;
                }
                return Unit.INSTANCE;
            }
            case 0: {
                sectionBuilder.getClass();
                final Iterable iterable2 = section.items;
                int n3 = 0;
                for (final Object next2 : iterable2) {
                    final int n4 = n3 + 1;
                    if (n3 < 0) {
                        ModuleListFactory.throwIndexOverflow();
                        throw null;
                    }
                    // Same loop as the default branch, differing only in the mode object passed.
                    SectionItems.addItem(sectionBuilder, (ContentItem)next2, value, enabled, ItemModeStandard.INSTANCE);
                    n3 = n4;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
