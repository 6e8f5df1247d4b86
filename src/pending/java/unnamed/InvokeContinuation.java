/*
 * Holds the suspended state of a RequestExecutor.execute call: three strings, a spilled value, an
 * error, a flag, the result and a label.
 */
package unnamed;

public final class InvokeContinuation extends ContinuationImpl2 {

    public String firstText;

    public String secondText;

    public String thirdText;

    public Object spilledValue;

    public Throwable error;

    public boolean flag;

    public Object result;

    public int label;

    public final RequestExecutor owner;

    public InvokeContinuation(RequestExecutor requestExecutor, ContinuationImpl2 continuation) {
        super(continuation);
        owner = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit of label is set before execute is re-entered with this object.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, null, false, null, this);
    }
}
