/*
 * A font family that wraps one typeface holder. equals compares the held typeface by reference
 * (==), while hashCode uses the holder's own hashCode. So two families are equal only when they
 * share the same holder instance.
 */
package unnamed;

public final class LoadedFontFamily extends FontFamilyBase {

    public final TaggedHolder2 typeface;

    public LoadedFontFamily(TaggedHolder2 typeface) {
        this.typeface = typeface;
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedFontFamily)) {
            return false;
        }
        TaggedHolder2 taggedHolder22 = ((LoadedFontFamily) obj).typeface;
        return this.typeface == taggedHolder22;
    }

    @Override
    public int hashCode() {
        return this.typeface.hashCode();
    }
}
