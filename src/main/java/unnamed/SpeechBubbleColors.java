package unnamed;

public final class SpeechBubbleColors {
    public final long fill;
    public final SpeechBubbleTextColors text;

    public SpeechBubbleColors(long fill, SpeechBubbleTextColors text) {
        this.fill = fill;
        this.text = text;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SpeechBubbleColors)) {
            return false;
        }
        SpeechBubbleColors other = (SpeechBubbleColors)object;
        long otherFill = other.fill;
        int colorConstant = ColorUtils.stableFlag;
        // fill is compared through UnsignedLong.areEqual, while hashCode hashes the raw long. Keep the two
        // consistent so equal objects hash alike.
        if (!UnsignedLong.areEqual(this.fill, otherFill)) {
            return false;
        }
        return this.text.equals(other.text);
    }

    @Override
    public final int hashCode() {
        int colorConstant = ColorUtils.stableFlag;
        UnsignedLong.Companion companion = UnsignedLong.Companion;
        // With text hash h, the result is h + 31 * Long.hashCode(fill).
        return this.text.hashCode() + Long.hashCode(this.fill) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppComponentSpeechBubbleColorsSlate3(fill=");
        // fill is printed through ColorUtils.describe rather than as the raw long.
        builder.append(ColorUtils.describe(this.fill));
        builder.append(", text=");
        builder.append(this.text);
        builder.append(')');
        return builder.toString();
    }
}
