/*
 * Stores the arguments of DelayUtils.d and calls it with them when invoked with a composer, then
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeInvokeLambda
implements Function2 {

    public final w4p options;
    public final deg owner;
    public final boolean enabled;
    public final boolean focused;
    public final long timeoutMillis;
    public final String tag;
    public final int count;
    public final byte mode;

    public ComposeInvokeLambda(w4p options, deg owner, boolean enabled, boolean focused, long timeoutMillis, String tag, int count, int mode) {
        this.options = options;
        this.owner = owner;
        this.enabled = enabled;
        this.focused = focused;
        this.timeoutMillis = timeoutMillis;
        this.tag = tag;
        this.count = count;
        // Narrowing to a byte wraps values outside -128 to 127, so 200 becomes -56. The value is
        // widened back to int when it is passed on.
        this.mode = (byte)mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        pr4 pr = (pr4) composer;
        // Sets bit 0 of count before ytg.v. The changed argument is not used.
        int updatedFlags = ytg.v(this.count | 1);
        DelayUtils.d(this.options, this.owner, this.enabled, this.focused, this.timeoutMillis, this.tag, pr, updatedFlags, (int)this.mode);
        return Unit.INSTANCE;
    }
}
