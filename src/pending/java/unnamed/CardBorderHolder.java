/*
 * Immutable wrapper around one CardBorder, compared by that border.
 */
package unnamed;

public final class CardBorderHolder {
    public final CardBorder border;

    public CardBorderHolder( CardBorder cardBorder) {
        this.border = cardBorder;
    }

    public final boolean equals( Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CardBorderHolder)) {
            return false;
        }
        CardBorderHolder cardBorderHolder = (CardBorderHolder) other;
        return this.border.equals(cardBorderHolder.border);
    }

    public final int hashCode() {
        // Hashes border.value rather than border itself, which agrees with equals only while equal
        // borders hold equal values.
        return this.border.value.hashCode();
    }

    public final String toString() {
        return "AppComponentCardColorsSlate3(border=" + this.border + ")";
    }
}
