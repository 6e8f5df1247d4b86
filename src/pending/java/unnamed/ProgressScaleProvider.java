/*
 * Supplies a float from a ProgressHost on each invoke, with switching_field choosing between half
 * the size and a 1.0 or 0.3 scale.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressScaleProvider implements Function0 {
    public final byte switching_field;
    public final ProgressHost state;

    public ProgressScaleProvider(ProgressHost progressHost, byte b) {
        this.switching_field = b;
        this.state = progressHost;
    }

    @Override
    public final Object invoke() {
        ProgressHost progressHost = this.state;
        switch (this.switching_field) {
            case 0:
                return Float.valueOf(progressHost.size.floatValue() * 0.5f);
            default:
                // For example, a value of 8 against threshold 10 gives 0.8, so the result is 0.3,
                // while 12 against 10 gives 1.0. A zero threshold with a positive value divides to
                // infinity and yields 1.0, while 0/0 is NaN and yields 0.3.
                return Float.valueOf(progressHost.currentValue() / progressHost.threshold.floatValue() >= 1.0f ? 1.0f : 0.3f);
        }
    }
}
