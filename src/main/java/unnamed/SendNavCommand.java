/*
 * Immutable command holding one navId: equals and hashCode depend only on navId, and toString
 * passes it to StringFormatUtils.formatInt between "Send(navId=" and ")".
 */
package unnamed;

public final class SendNavCommand extends MenuIconState {
    public final int navId;

    public SendNavCommand(int navId) {
        this.navId = navId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof SendNavCommand) && this.navId == ((SendNavCommand) obj).navId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.navId);
    }

    @Override
    public final String toString() {
        return StringFormatUtils.formatInt(this.navId, "Send(navId=", ")");
    }
}
