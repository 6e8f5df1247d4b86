/*
 * Zero-argument callback that captures three key parts, two values and metadata when it is built.
 * When invoked, it bundles the keys into an ActionKey, forwards everything to callbacks.onAction
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunnable2 implements Function0 {
    public final ActionCallbacks callbacks;
    public final String keyFirst, keySecond, keyThird, firstValue, secondValue;
    public final ActionMetadata metadata;

    public ActionRunnable2(ActionCallbacks callbacks, String keyFirst, String keySecond, String keyThird, String firstValue, String secondValue, ActionMetadata metadata) {
        this.callbacks = callbacks;
        this.keyFirst = keyFirst;
        this.keySecond = keySecond;
        this.keyThird = keyThird;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.metadata = metadata;
    }

    @Override
    public final Object invoke() {
        // A new ActionKey object is built on each invoke, so repeated calls never share one key
        // instance.
        this.callbacks.onAction.invoke(new ActionKey(this.keyFirst, this.keySecond, this.keyThird), this.firstValue, this.secondValue, this.metadata);
        return Unit.INSTANCE;
    }
}
