/*
 * Image-load error value identified solely by its URL string, which drives equality, hashing and
 * text.
 */
package unnamed;

public final class ToggleNumberImageError extends ImageLoadError {

    public final String imageUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Assumes imageUrl is non-null: a null URL makes equals against another instance, and
        // hashCode, throw NullPointerException.
        return (obj instanceof ToggleNumberImageError) && this.imageUrl.equals(((ToggleNumberImageError) obj).imageUrl);
    }

    @Override
    public final int hashCode() {
        return this.imageUrl.hashCode();
    }

    @Override
    public final String toString() {
        return DataClassSupport.join("ToggleNumberImageError(imageUrl=", this.imageUrl, ")");
    }

    public ToggleNumberImageError(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
