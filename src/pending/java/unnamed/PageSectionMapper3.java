/*
 * Maps a page section parameter into a SectionContent. The result is built from the section id,
 * its description text, the texts of its Text items, and the result of passing its marketing
 * relationship ids through the injected ModalWrapper. Relationships and items are filtered by type
 * and projected in input order, and the method returns null when the description is of neither
 * recognised type.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.PageSection;
import com.veltavo.plus.cms.content.domain.models.PageSectionItem;
import com.veltavo.plus.cms.content.domain.models.PageSectionRelationship;
import com.veltavo.plus.cms.content.domain.models.Text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PageSectionMapper3 implements Mapper {

    public final ModalWrapper mapper;

    public PageSectionMapper3(ModalWrapper modalWrapper) {
        this.mapper = modalWrapper;
    }

    @Override
    public final Object map(Object pageSectionParam2) {
        PageSectionParam2 pageSectionParam22 = (PageSectionParam2) pageSectionParam2;
        PageSection pageSection = pageSectionParam22.pageSection;
        List<PageSectionRelationship> relationships = pageSection.getRelationships();
        ArrayList arrayList = new ArrayList();
        // Keeps only Marketing relationships, so [Marketing(a), other, Marketing(b)] becomes
        // [Marketing(a), Marketing(b)].
        for (Object obj : relationships) {
            if (obj instanceof PageSectionRelationship.Marketing) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(eg4.p(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((PageSectionRelationship.Marketing) it.next()).getMarketingRelationship());
        }
        ArrayList arrayList3 = new ArrayList();
        // Unwrapped relationships that are not MarketingRelationship instances, including null
        // ones, are dropped before their ids are read.
        for (Object obj2 : arrayList2) {
            if (obj2 instanceof MarketingRelationship) {
                arrayList3.add(obj2);
            }
        }
        ArrayList arrayList4 = new ArrayList(eg4.p(arrayList3, 10));
        Iterator it2 = arrayList3.iterator();
        while (it2.hasNext()) {
            arrayList4.add(((MarketingRelationship) it2.next()).id);
        }
        List<PageSectionItem> items = pageSection.getItems();
        ArrayList arrayList5 = new ArrayList();
        // Only Text items contribute; other item kinds are skipped, and the text order follows the
        // item order.
        for (Object obj3 : items) {
            if (obj3 instanceof Text) {
                arrayList5.add(obj3);
            }
        }
        ArrayList arrayList6 = new ArrayList(eg4.p(arrayList5, 10));
        Iterator it3 = arrayList5.iterator();
        while (it3.hasNext()) {
            arrayList6.add(((Text) it3.next()).getText());
        }
        String str = pageSectionParam22.id;
        Identifier description = pageSection.getDescription();
        // The description defaults to an empty string and stays empty for SingletonA.
        String str2 = "";
        if (description instanceof SingletonA) {
            str2 = "";
        } else {
            if (!(description instanceof TextDescription)) {
                // Any other description type is reported through Logger5, and the mapping then
                // yields null instead of a SectionContent.
                Logger5.noWhenBranchMatched();
                return null;
            }
            str2 = (String) ((TextDescription) description).text;
        }
        // The ids list is handed to the ModalWrapper as a whole, and its result must be Iterable
        // because it is cast before fm4.S.
        return new SectionContent(str, str2, fm4.S(arrayList6), fm4.S((Iterable) this.mapper.map(arrayList4)));
    }
}
