/*
 * Holds suspension state for SuspendBlock.invoke, keeping saved locals, the label and the result
 * between suspensions.
 */
package unnamed;

public final class SuspendLambdaContinuation extends ContinuationImpl2 {
	public AuthSession savedFlow;
	public ApiRequest savedSession;
	public Lock savedScope;
	public int savedIndex;
	public final SuspendBlock owner;
	
	public int label;
	public Object result;
	
	public SuspendLambdaContinuation(SuspendBlock suspendBlock, ContinuationImpl2 continuationImpl) {
		super(continuationImpl);
		owner = suspendBlock;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		label |= Integer.MIN_VALUE;
		this.result = result;
		result = owner.invoke(null, this);
		// The suspension marker is returned unchanged so the caller also suspends, while any
		// finished value is wrapped in a Result.
		if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return result;
		} else {
			return new Result(result);
		}
	}
}
