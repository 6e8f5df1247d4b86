/*
 * A value holder that pairs an optional IconQuad with whether the icon exit button is visible.
 * Equality, hashing and the text form all cover both fields.
 */
package unnamed;

public final class IconElementVisibility {
    public final IconQuad iconQuad;
    public final boolean isIconExitButtonVisible;

    public IconElementVisibility(IconQuad iconQuad, boolean isIconExitButtonVisible) {
        this.iconQuad = iconQuad;
        this.isIconExitButtonVisible = isIconExitButtonVisible;
    }

    /**
     * The hash is 31 times the quad's hash plus the flag's hash, with 0 used for a null quad. For
     * example, a null quad with a visible button gives 0 + Boolean.hashCode(true) = 1231.
     */
    public final int hashCode() {
        IconQuad quad = this.iconQuad;
        return Boolean.hashCode(this.isIconExitButtonVisible) + ((quad == null ? 0 : quad.hashCode()) * 31);
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IconElementVisibility)) {
                return false;
            }
            IconElementVisibility iconElementVisibility = (IconElementVisibility) other;
            // iconQuad is compared by identity rather than equals, so only the same quad object
            // matches.
            if (this.iconQuad != iconElementVisibility.iconQuad || this.isIconExitButtonVisible != iconElementVisibility.isIconExitButtonVisible) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final String toString() {
        return "IconElementVisibility(iconQuad=" + this.iconQuad + ", isIconExitButtonVisible=" + this.isIconExitButtonVisible + ")";
    }
}
