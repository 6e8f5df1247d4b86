/*
 * Holds a partner's branding logo as a pair of an image-loading state and a partner name, with
 * value equality over both fields.
 */
package unnamed

class PartnerLogoState(
    val imageLoaderState: NetworkImageState,
    val partnerName: String
) : BrandingState() {

    /**
     * Two states are equal when they are the same instance, or when both partnerName and
     * imageLoaderState are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is PartnerLogoState) {
                if (this.partnerName == other.partnerName && this.imageLoaderState == other.imageLoaderState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the name's hash plus the image state's hash, so equal states hash
        // alike.
        val i = this.partnerName.hashCode() * 31
        return this.imageLoaderState.hashCode() + i
    }

    override fun toString(): String {
        return "PartnerLogo(partnerName=" + this.partnerName + ", imageLoaderState=" + this.imageLoaderState + ")"
    }
}
