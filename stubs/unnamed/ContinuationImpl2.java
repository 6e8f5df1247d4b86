// Stands for the Kotlin stdlib's kotlin.coroutines.jvm.internal.ContinuationImpl, the base of a
// suspend function's state-machine frame.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationImpl2 extends ContinuationImpl {
    public ContinuationImpl2(Continuation completion) {
        super(completion);
    }
}
