/*
 * Continuation for ClientSettings.loadSettings. On resume it stores the result, sets label's sign
 * bit and re-enters loadSettings with itself. A non-suspended result is wrapped in a
 * ResultWrapper.
 */
package unnamed;

public final class ResumeContinuation2 extends Continuation2 {
    public Object result;
    public int label;
    public final ClientSettings flow;

    public ResumeContinuation2(ClientSettings projectJavaClientWrapper, Continuation2 continuation2) {
        super(continuation2);
        flow = projectJavaClientWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object loadSettings = flow.loadSettings(null, this);
        if (loadSettings == xy5.COROUTINE_SUSPENDED) {
            return loadSettings;
        }
        return new ResultWrapper(loadSettings);
    }
}
