/*
 * Maps a PreviewEnabledParams to a Boolean that is true only when some attribute enables preview
 * and no attribute marks the item as a grid or as excluded from preview. It makes three separate
 * passes over the same attributes. Each pass stops at the first attribute of its type whose value
 * is true.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.CustomAttributes;

import java.util.Collection;
import java.util.Iterator;

public final class PreviewEnabledMapper implements Mapper2 {
    @Override
    public final Object map(Object object) {
        Iterable attributes = (Iterable) ((PreviewEnabledParams) object).attributes;
        boolean isCollection = attributes instanceof Collection;

        boolean isGrid = false;
        // An empty Collection skips the loop, but any other Iterable is walked on every pass, so
        // it has to yield its elements again on each of the three passes.
        if (!isCollection || !((Collection) attributes).isEmpty()) {
            Iterator iterator = attributes.iterator();
            while (iterator.hasNext()) {
                CustomAttributes attribute = (CustomAttributes) iterator.next();
                CustomAttributes.Grid grid = attribute instanceof CustomAttributes.Grid ? (CustomAttributes.Grid) attribute : null;
                // Attributes of other types, and Grid attributes whose value is false, are passed
                // over.
                if (grid == null || !grid.getValue()) continue;
                isGrid = true;
                break;
            }
        }

        boolean isExcluded = false;
        if (!isCollection || !((Collection) attributes).isEmpty()) {
            Iterator iterator = attributes.iterator();
            while (iterator.hasNext()) {
                CustomAttributes attribute = (CustomAttributes) iterator.next();
                CustomAttributes.ExcludeFromPreview excludeFromPreview = attribute instanceof CustomAttributes.ExcludeFromPreview ? (CustomAttributes.ExcludeFromPreview) attribute : null;
                if (excludeFromPreview == null || !excludeFromPreview.getValue()) continue;
                isExcluded = true;
                break;
            }
        }

        boolean isPreviewEnabled = false;
        if (!isCollection || !((Collection) attributes).isEmpty()) {
            Iterator iterator = attributes.iterator();
            while (iterator.hasNext()) {
                CustomAttributes attribute = (CustomAttributes) iterator.next();
                CustomAttributes.EnablePreview enablePreview = attribute instanceof CustomAttributes.EnablePreview ? (CustomAttributes.EnablePreview) attribute : null;
                if (enablePreview == null || !enablePreview.getValue()) continue;
                isPreviewEnabled = true;
                break;
            }
        }

        // For example, [EnablePreview(true), Grid(false)] gives true; adding
        // ExcludeFromPreview(true) gives false, and an empty list gives false.
        return !isGrid && !isExcluded && isPreviewEnabled;
    }
}
