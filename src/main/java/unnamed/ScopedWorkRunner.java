/*
 * Declares one method taking a boolean, a two-argument Kotlin function and a continuation, on a
 * runner that can also be closed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface ScopedWorkRunner extends AutoCloseable {
    Object runWith(boolean z, Function2 function2, Continuation continuation);
}
