/*
 * Adds a tracing element to a coroutine context when SerializationHelper reports enabled,
 * otherwise returns the context unchanged.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineTracingContext implements ContextModifier {
    @Override
    public final CoroutineContext modify(BaseContext baseContext) {
        // Dereferencing forces a NullPointerException for a null context.
        baseContext.getClass();
        if (SerializationHelper.isEnabled()) {
            return baseContext.plus(new TracingElement(TracingElement.KEY));
        }
        return baseContext;
    }
}
