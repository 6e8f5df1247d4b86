/*
 * Immutable message carrying one pixel offset, with value equality so two messages holding the
 * same offset compare and hash alike.
 */
package unnamed;

public final class UpNextButtonBoundsMessage {

    public final int inlineEndOffsetPx;

    public UpNextButtonBoundsMessage(int inlineEndOffsetPx) {
        this.inlineEndOffsetPx = inlineEndOffsetPx;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpNextButtonBoundsMessage)) {
            return false;
        }
        UpNextButtonBoundsMessage upNextButtonBoundsMessage = (UpNextButtonBoundsMessage) other;
        return this.inlineEndOffsetPx == upNextButtonBoundsMessage.inlineEndOffsetPx;
    }

    @Override
    public final int hashCode() {
        // The hash is the int itself, because Integer.hashCode returns its argument, which keeps
        // it consistent with equals comparing only this field.
        return Integer.hashCode(this.inlineEndOffsetPx);
    }

    /**
     * Produces text such as UpNextButtonBoundsMessage(inlineEndOffsetPx=24) for a 24-pixel offset.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UpNextButtonBoundsMessage(inlineEndOffsetPx=");
        sb.append(this.inlineEndOffsetPx);
        sb.append(")");
        return sb.toString();
    }
}
