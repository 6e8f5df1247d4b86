/*
 * Maps a tile layout to a size index. It takes the value of the first TileMetadata among the
 * layout's custom attributes, or 0 when there is none. That value is kept only if the medium entry
 * of sizeByName allows it; otherwise the result comes from that set, or 0 when the set is empty.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.CustomAttributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class TileSizeMapper2 implements Mapper {
    /**
     * Allowed values per name: medium and pop-tile allow 0 and 1, and circle allows only 0; map
     * reads only the medium entry.
     */
    public final HashMap sizeByName = MapUtils.hashMapOf(new Pair("medium", ListUtils.toSet(new Integer[]{0, 1})), new Pair("pop-tile", ListUtils.toSet(new Integer[]{0, 1})), new Pair("circle", SetFactory2.setOf(0)));

    @Override
    public final Object map(Object obj) {
        Set set;
        TileLayout tileLayout = (TileLayout) obj;
        Iterable<Object> iterable = (Iterable) tileLayout.customAttributes;
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            if (obj2 instanceof CustomAttributes.TileMetadata) {
                arrayList.add(obj2);
            }
        }
        int i = 0;
        CustomAttributes.TileMetadata tileMetadata = (CustomAttributes.TileMetadata) CollectionsKt.firstOrNull(arrayList);
        if (tileMetadata != null) {
            i = tileMetadata.getValue();
        }
        Set set2 = (Set) this.sizeByName.get("medium");
        if (set2 == null) {
            // A missing medium entry would fall back to the set {0}.
            set = SetFactory2.setOf(0);
        } else {
            set = set2;
        }
        // Example: metadata 1 is allowed and returned; metadata 5 is not, so the result comes from
        // CollectionsKt.X over the set.
        if (set.contains(Integer.valueOf(i))) {
            return Integer.valueOf(i);
        }
        if (!((Collection) set).isEmpty()) {
            return ((Number) CollectionsKt.X((Iterable) set)).intValue();
        }
        // Reached only for an empty set, which the medium entry never is here.
        return 0;
    }
}
