/*
 * Holds the sponsor, product title and price for a shoppable pause ad as an immutable value; its
 * equality, hash and text form all cover those three strings.
 */
package unnamed;

public final class ShoppablePauseAd extends PauseAd {
    public final String sponsor;
    public final String productTitle;
    public final String productPrice;

    public ShoppablePauseAd(String sponsor, String productTitle, String productPrice) {
        this.sponsor = sponsor;
        this.productTitle = productTitle;
        this.productPrice = productPrice;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ShoppablePauseAd) {
                ShoppablePauseAd that = (ShoppablePauseAd) other;
                // Calls equals on this object's fields, so all three must be non-null here, while
                // a null field in the other ad simply compares unequal.
                if (this.sponsor.equals(that.sponsor) && this.productTitle.equals(that.productTitle) && this.productPrice.equals(that.productPrice)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields that equals compares.
        return this.productPrice.hashCode() + Flags.hashStep(this.sponsor.hashCode() * 31, 31, this.productTitle);
    }

    @Override
    public final String toString() {
        return StringBuilding.finish(Errors.beginBuilder("ShoppablePauseAd(sponsor=", this.sponsor, ", productTitle=", this.productTitle, ", productPrice="), this.productPrice, ")");
    }
}
