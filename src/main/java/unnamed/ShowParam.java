/*
 * Carries one Show and gives it value semantics: equality, hash and text all come from that Show.
 */
package unnamed;

import com.veltavo.plus.cms.content.domain.models.Show;

public final class ShowParam {

    public final Show show;

    public ShowParam(Show show) {
        this.show = show;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this != obj) {
            if (obj instanceof ShowParam) {
                // Delegates to Show.equals; show must be non-null, or this and hashCode throw
                // NullPointerException.
                return this.show.equals(((ShowParam) obj).show);
            }
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return this.show.hashCode();
    }

    @Override
    public final String toString() {
        return "Param(show=" + this.show + ')';
    }
}
