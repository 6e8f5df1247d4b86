/*
 * A two-argument callback that replays RevealComponents.react with the captured handle, timeout,
 * reveal flag, animation flag and limit, plus the composer it receives. It returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParameterizedInvoker implements Function2 {
    public final boolean $addAnimation;
    public final boolean $customRevealEnabled;
    public final int $globalLimit;
    public final SourceHandle $handle;
    public final long $timeoutMs;

    public ParameterizedInvoker(SourceHandle source, long timeout, boolean enabled, boolean animated, int index, int extra) {
        this.$handle = source;
        this.$timeoutMs = timeout;
        this.$customRevealEnabled = enabled;
        this.$addAnimation = animated;
        this.$globalLimit = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is unboxed and dropped; the flags always come from changedFlags(1). The
        // constructor's index argument is what reaches here as $globalLimit.
        RevealComponents.react(this.$handle, this.$timeoutMs, this.$customRevealEnabled, this.$addAnimation, this.$globalLimit, composer, ComposeChangedFlags.changedFlags(1));
        return Unit.INSTANCE;
    }
}
