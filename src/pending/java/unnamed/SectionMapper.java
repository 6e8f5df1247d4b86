/*
 * Turns an offline section response into offline menu data. The data holds a page section built
 * from the response's id, title, subtitle and mapped items, plus a map from item id to status. The
 * items are iterated twice, once for mapping and once for the map, so the collection must allow
 * repeated iteration.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.Links;
import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.PageSectionItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class SectionMapper implements ModelMapper {
    public final SectionItemMapper mapper;

    public SectionMapper(SectionItemMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object obj) {
        OfflineSectionResponse response = (OfflineSectionResponse) obj;
        response.getClass();
        String id = response.id;
        String title = response.title;
        String subtitle = response.subtitle;
        EmptyList2 emptyTags = EmptyList2.INSTANCE;
        Iterable items = (Iterable) response.items;
        ArrayList arrayList = new ArrayList<>(ListMath.sizeOrDefault(items, 10));
        for (SectionItemResponse item : (Iterable<SectionItemResponse>) items) {
            // Each item goes through the shared item mapper, keeping response order.
            arrayList.add((PageSectionItem) this.mapper.map(item));
        }
        EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
        Links.None none = Links.None.INSTANCE;
        EmptyValue empty;
        // Every other section field gets a blank string, an empty collection, an empty value,
        // false, 0 or no links.
        PageSection pageSection = new PageSection(id, "", title, subtitle, "", emptyTags, empty = EmptyValue.INSTANCE, empty, empty, empty, arrayList,
                emptyEntries, emptyEntries, empty, false, "", 0, emptyEntries, empty, empty, none);
        int capacity = MapSizing.mapCapacity(ListMath.sizeOrDefault(items, 10));
        // The map capacity never drops below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap linkedHashMap = new LinkedHashMap<>(initialCapacity);
        for (SectionItemResponse item : (Iterable<SectionItemResponse>) items) {
            // Insertion follows item order; a repeated id keeps its first position but takes the
            // last status.
            linkedHashMap.put(item.id, item.status);
        }
        return new OfflineMenuData(pageSection, linkedHashMap);
    }
}
