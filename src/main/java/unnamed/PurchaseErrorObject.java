/*
 * A singleton purchase error value: every PurchaseErrorObject equals every other one and shares
 * one fixed hash.
 */
package unnamed;

public final class PurchaseErrorObject extends PurchaseErrorBase {

    public static final PurchaseErrorObject INSTANCE = new PurchaseErrorObject();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof PurchaseErrorObject;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances hashing alike, as equals requires.
        return 261909739;
    }

    @Override
    public String toString() {
        return "PurchaseError";
    }
}
