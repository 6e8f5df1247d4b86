/*
 * An abstract item comparison for list diffing. Subclasses define identity and content equality,
 * and the change payload is null unless overridden.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class ItemDiffCallback {
    public abstract boolean areContentsTheSame(Object object, Object object2);
    
    public abstract boolean areItemsTheSame(Object object, Object object2);
    
    public Object getChangePayload(@NonNull Object object, @NonNull Object object2) {
        return null;
    }
}
