/*
 * Image asset with a fixed resource id; all instances are equal to each other and share one hash,
 * and toString formats that id between a fixed prefix and suffix.
 */
package unnamed;

public final class LogoAssets implements ImageAsset {
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof LogoAssets);
    }

    @Override
    public final int getResourceId() {
        return 2131231064;
    }

    public final int hashCode() {
        return Integer.hashCode(2131231064);
    }

    public final String toString() {
        return StringFormatUtils.format(2131231064, "DiscoveryAppAssets(logo=", ")");
    }
}
