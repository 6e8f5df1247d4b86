/*
 * Holds suspension state for PreloadController.load. It stores the resume result and the label,
 * then re-enters load with itself as the continuation, passing null as the request argument.
 */
package unnamed;

public final class SuspendCallContinuation3 extends ContinuationImpl2 {
	public PreloadManagerHolder savedRequest;
	public final PreloadController owner;
	public int label;
	public Object result;
	
	public SuspendCallContinuation3(PreloadController preloadController, ContinuationImpl2 continuationImpl) {
		super(continuationImpl);
		owner = preloadController;
	}
	
	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.load(null, this);
	}
}
