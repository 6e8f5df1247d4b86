/*
 * Continuation for provideHeadedPlayer2: on resumption it stores the value, sets the sign bit of
 * labelState and calls the handler again with itself. Of its fields, only result and labelState
 * change here.
 */
package unnamed;

public final class ProcessContinuation3 extends ContinuationImpl2 {
    public Object result;
    public int labelState;
    public final PlayerProviderImpl handler;
    public PlaybackRequest request;
    public PlaybackResponse response;
    public PlaybackMetadata metadata;
    public PlaybackConfig config;
    public PlayerProviderImpl first;
    public PlayerProviderImpl second;
    public PlaybackSession session;
    public boolean flag;
    public PlayerFallback fallback;

    public ProcessContinuation3(PlayerProviderImpl playerProviderImpl, ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.handler = playerProviderImpl;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.labelState |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED marker is returned as is, so the caller stays suspended; any other
        // result is wrapped in a ResultBox.
        object = this.handler.provideHeadedPlayer2(null, this);
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        return new ResultBox(object);
    }
}
