/*
 * A deferred click handler for one page-section item. invoke builds a click event with
 * ContentAdapter.createClickEvent from the section, item, position and source name held in
 * SectionItemContext. It then passes the section id and that event to the context's onItemClick.
 * kind 0 uses PrimaryClick, and any other kind uses SecondaryClick.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.PageSectionItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionItemClickAction implements Function0 {
    /**
     * Chosen by the caller; only 0 is special, and every other value means a secondary click.
     */
    public final byte kind;
    public final SectionItemContext payload;
    public final ContentAdapter resolver;

    public SectionItemClickAction(SectionItemContext payload, ContentAdapter resolver, byte b3) {
        super();
        kind = b3;
        this.payload = payload;
        this.resolver = resolver;
    }

    @Override
    public final Object invoke() {
        byte byte1 = kind;
        final SectionItemContext payload = this.payload;
        switch (byte1) {
            case 0: {
                final PageSection section = payload.section;
                final PageSectionItem item = payload.item;
                // The event is built before onItemClick runs, so a failure in createClickEvent
                // stops the callback.
                payload.onItemClick.invoke(section.getId(), resolver.createClickEvent(section, item, PrimaryClick.INSTANCE, payload.position, payload.sourceName));
                return Unit.INSTANCE;
            }
            default: {
                final PageSection section = payload.section;
                final PageSectionItem item = payload.item;
                payload.onItemClick.invoke(section.getId(), resolver.createClickEvent(section, item, SecondaryClick.INSTANCE, payload.position, payload.sourceName));
                return Unit.INSTANCE;
            }
        }
    }
}
