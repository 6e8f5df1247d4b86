/*
 * Value type for a cancel-purchase event that carries an owner id, a page id and a Request.
 * equals, hashCode and toString all use the same three fields, so two events with equal fields are
 * interchangeable.
 */
package unnamed

import unnamed.HashCodeHelper as Flags

class CancelPurchase(val ownerId: String, val pageId: String, val product: Request) : PurchaseEvent() {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is CancelPurchase) {
                return ownerId == other.ownerId && pageId == other.pageId && product == other.product
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds ownerId's hash and pageId through Flags.combine, then adds the product hash, so
        // objects that are equal by equals get equal hashes.
        return product.hashCode() + Flags.combine(ownerId.hashCode() * 31, 31, pageId)
    }

    override fun toString(): String {
        val builder = Errors.startBuilder("CancelPurchase(ownerId=", ownerId, ", pageId=", pageId, ", product=")
        builder.append(product)
        builder.append(")")
        return builder.toString()
    }
}
