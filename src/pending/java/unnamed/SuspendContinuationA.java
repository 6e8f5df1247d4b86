/*
 * Continuation that stores the resume value, sets the sign bit of labelState and calls
 * fetchNetworkAccount again; the suspension marker passes through unchanged and any other result
 * is wrapped in a ResultBox.
 */
package unnamed;

public final class SuspendContinuationA extends ContinuationImpl2 {
  public Object result;
  public int labelState;
  public final UserAccountRepository source;

  public SuspendContinuationA(UserAccountRepository userAccountRepository, ContinuationImpl2 continuationImpl2) {
    super(continuationImpl2);
    this.source = userAccountRepository;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.labelState |= Integer.MIN_VALUE;
    value = this.source.fetchNetworkAccount(this);
    if (value == CoroutineState.COROUTINE_SUSPENDED) {
      return value;
    } else {
      return new ResultBox(value);
    }
  }
}
