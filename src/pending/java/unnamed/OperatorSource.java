/*
 * Observable operator over an upstream source, with two modes set by the constructor. Kind 0
 * drives a Callable with a buffer size and a limit; kind 1 maps items through an
 * ObservableSourceProvider. subscribeActual picks the subscriber type from kind and limit, then
 * subscribes it to the upstream.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.Observable;

public final class OperatorSource extends UpstreamObservable {
    public final byte kind;
    public final Object source;
    public final int limit;
    public final int bufferSize;

    /**
     * Kind 1 constructor, which takes the buffer size before the limit; the buffer size is raised
     * to at least 8, so 4 becomes 8 and 16 stays 16.
     */
    public OperatorSource(ObservableSource observableSource, ObservableSourceProvider observableSourceProvider, int i, int i2) {
        super(observableSource);
        this.kind = (byte) 1;
        this.source = observableSourceProvider;
        this.limit = i2;
        this.bufferSize = Math.max(8, i);
    }

    @Override // Observable
    public final void subscribeActual(Subscriber subscriber) {
        byte b = this.kind;
        Object obj = this.source;
        ObservableSource observableSource = this.upstream;
        int i = this.bufferSize;
        int i2 = this.limit;
        switch (b) {
            case 0:
                Callable callable = (Callable) obj;
                // When limit differs from bufferSize, the buffered callable subscriber is used.
                // When they are equal, the other subscriber is used, and upstream is subscribed
                // only if tryPrepare returns true.
                if (i2 != i) {
                    observableSource.subscribe(new BufferedCallableSource(subscriber, i, i2, callable));
                    return;
                }
                CallableBufferSource callableBufferSource = new CallableBufferSource(subscriber, i, callable);
                if (callableBufferSource.tryPrepare()) {
                    observableSource.subscribe(callableBufferSource);
                    return;
                }
                return;
            default:
                ObservableSourceProvider observableSourceProvider = (ObservableSourceProvider) obj;
                // When ScalarUtils.tryScalarSubscribe handles the subscriber, upstream is never
                // subscribed.
                if (ScalarUtils.tryScalarSubscribe(observableSourceProvider, observableSource, subscriber)) {
                    return;
                }
                // Limit 1 selects SwitchMapSource; any other limit selects MergeBoundedSource,
                // whose flag is true only for limit 3.
                if (i2 == 1) {
                    observableSource.subscribe(new SwitchMapSource(new ObserverWrapper(subscriber), observableSourceProvider, i));
                    return;
                }
                boolean z = false;
                if (i2 == 3) {
                    z = true;
                }
                observableSource.subscribe(new MergeBoundedSource(subscriber, observableSourceProvider, i, z));
                return;
        }
    }

    /**
     * Kind 0 constructor; here the buffer size is used as given.
     */
    public OperatorSource(Observable observable2, int i, int i2, Callable callable) {
        super(observable2);
        this.kind = (byte) 0;
        this.bufferSize = i;
        this.limit = i2;
        this.source = callable;
    }
}
