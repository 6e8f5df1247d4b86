/*
 * Value holder pairing an Android Context with optional hermetic file overrides, compared, hashed
 * and printed by both fields.
 */
package unnamed;

import android.content.Context;

public final class FlagsContext {
    public final Context context;
    public final HermeticFileOverrides hermeticFileOverrides;

    public FlagsContext(Context context, HermeticFileOverrides hermeticFileOverrides) {
        this.context = context;
        this.hermeticFileOverrides = hermeticFileOverrides;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        Object obj2 = obj;
        if (obj2 instanceof FlagsContext) {
            FlagsContext flagsContext = (FlagsContext) obj2;
            if (this.context.equals(flagsContext.context)) {
                HermeticFileOverrides hermeticFileOverrides = flagsContext.hermeticFileOverrides;
                HermeticFileOverrides hermeticFileOverrides2 = this.hermeticFileOverrides;
                // A null overrides field equals only another null one; the context must be
                // non-null or equals throws.
                if (hermeticFileOverrides2 == null) {
                    if (hermeticFileOverrides == null) {
                        return true;
                    }
                } else if (hermeticFileOverrides2.equals(hermeticFileOverrides)) {
                    return true;
                } else {
                    return false;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The context hash becomes (contextHash ^ 1000003) * 1000003, then it is XORed with the
        // overrides hash, or with 0 when overrides is null.
        int hashCode = (this.context.hashCode() ^ 1000003) * 1000003;
        HermeticFileOverrides hermeticFileOverrides = this.hermeticFileOverrides;
        return (hermeticFileOverrides == null ? 0 : hermeticFileOverrides.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        String obj = this.context.toString();
        String valueOf = String.valueOf(this.hermeticFileOverrides);
        // The capacity covers both field strings, the 45 characters of the two fixed labels and 1
        // for the closing brace.
        StringBuilder sb = new StringBuilder(obj.length() + 45 + valueOf.length() + 1);
        Errors.appendAll(sb, "FlagsContext{context=", obj, ", hermeticFileOverrides=", valueOf);
        sb.append("}");
        return sb.toString();
    }
}
