/*
 * Value type wrapping an asset name; equality and hash code depend only on that name, and a null
 * name makes both throw.
 */
package unnamed;

public final class Asset implements AssetBase {
    public final String assetName;
    public Asset(String assetName) {
        this.assetName = assetName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o instanceof Asset) {
            return this.assetName.equals(((Asset)o).assetName);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.assetName.hashCode();
    }
    @Override
    public String toString() {
        return "Asset(assetName=" + this.assetName + ")";
    }
}
