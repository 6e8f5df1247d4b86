/*
 * Immutable value holding three visibility flags for the previous, next and jump-to-live buttons;
 * equality, hashing and the string form all use every flag.
 */
package unnamed;

public final class TvQuickCatchupButtonVisibility {
    public final boolean showPrevious;
    public final boolean showNext;
    public final boolean showJumpToLive;

    public TvQuickCatchupButtonVisibility(boolean showPrevious, boolean showNext, boolean showJumpToLive) {
        this.showPrevious = showPrevious;
        this.showNext = showNext;
        this.showJumpToLive = showJumpToLive;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(obj instanceof TvQuickCatchupButtonVisibility)) {
            return false;
        }
        TvQuickCatchupButtonVisibility tvQuickCatchupButtonVisibility = (TvQuickCatchupButtonVisibility) obj;
        return this.showPrevious == tvQuickCatchupButtonVisibility.showPrevious && this.showNext == tvQuickCatchupButtonVisibility.showNext && this.showJumpToLive == tvQuickCatchupButtonVisibility.showJumpToLive;
    }

    @Override
    public final int hashCode() {
        // Folds showPrevious times 31 and showNext through HashCodeHelper.combine, then adds
        // showJumpToLive, so every field compared in equals feeds the hash.
        return Boolean.hashCode(this.showJumpToLive) + HashCodeHelper.combine(Boolean.hashCode(this.showPrevious) * 31, 31, this.showNext);
    }

    @Override
    public final String toString() {
        // Output looks like TvQuickCatchupButtonVisibility(showPrevious=true, showNext=false,
        // showJumpToLive=true).
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TvQuickCatchupButtonVisibility(showPrevious=");
        stringBuilder.append(this.showPrevious);
        stringBuilder.append(", showNext=");
        stringBuilder.append(this.showNext);
        stringBuilder.append(", showJumpToLive=");
        stringBuilder.append(this.showJumpToLive);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
