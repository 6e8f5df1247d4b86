/*
 * Continuation frame for PlaybackPagePresenter.awaitReady, holding its label and last result.
 */
package unnamed;

public final class SuspendContinuation8 extends xt5 {
    public final PlaybackPagePresenter owner;
    public int label;
    public Object result;

    public SuspendContinuation8(PlaybackPagePresenter playbackPagePresenter, xt5 continuationImpl) {
        super(continuationImpl);
        owner = playbackPagePresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before this frame is handed back to awaitReady.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReady(this);
    }
}
