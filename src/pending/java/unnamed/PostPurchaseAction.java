/*
 * Value object for a purchase action that posts to a path with a parameter map; equals and
 * hashCode both cover the path and the parameters.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class PostPurchaseAction extends PurchaseAction {
    public final String path;
    public final LinkedHashMap params;

    public PostPurchaseAction(String str, LinkedHashMap linkedHashMap) {
        this.path = str;
        this.params = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PostPurchaseAction) && this.path.equals(((PostPurchaseAction) obj).path) && this.params.equals(((PostPurchaseAction) obj).params);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is path hash times 31 plus params hash, so objects that equals() treats as
        // equal also hash equally.
        return this.params.hashCode() + (this.path.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PostPurchase(path=" + this.path + ", params=" + this.params + ")";
    }
}
