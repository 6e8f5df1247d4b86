/*
 * Continuation frame for a suspending call of ResumableOwner, holding the key, lock, callback,
 * result and label between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class ResumableInvocation extends ContinuationImpl {
  public String key;
  public Lock source;

  public Function0 callback;

  public Object result;
  public int label;

  public final ResumableOwner owner;

  public ResumableInvocation(final ResumableOwner owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public Object invokeSuspend(final Object $result) {
    result = $result;
    // Sets the sign bit and keeps the rest, so label 2 becomes 0x80000002, before re-entering
    // owner.resume with this frame.
    label |= Integer.MIN_VALUE;
    return owner.resume(null, this);
  }
}
