/*
 * Value object pairing a PendingIntent with a no-op flag, with equality, hashing and text built
 * from both fields. The constructor rejects a null intent through Errors.nullPointer, so equals
 * and hashCode can call methods on the intent.
 */
package unnamed;

import android.app.PendingIntent;

public final class ReviewInfoImpl extends ReviewInfoBase {
    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        if (pendingIntent == null) {
            Errors.nullPointer("Null pendingIntent");
            throw null;
        } else {
            this.pendingIntent = pendingIntent;
            this.isNoOp = isNoOp;
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof ReviewInfoBase) {
            ReviewInfoBase base = (ReviewInfoBase) object;
            ReviewInfoImpl other = (ReviewInfoImpl) base;
            return this.pendingIntent.equals(other.pendingIntent) && this.isNoOp == other.isNoOp;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Mixes the intent's hash with 1000003 and then XORs in the flag's Boolean.hashCode value,
        // 1231 for true and 1237 for false.
        return (this.pendingIntent.hashCode() ^ 1000003) * 1000003 ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String pendingIntentStr = this.pendingIntent.toString();
        return Strings.concat("ReviewInfo{pendingIntent=", pendingIntentStr, ", isNoOp=", "}", this.isNoOp);
    }
}
