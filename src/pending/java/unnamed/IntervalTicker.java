/*
 * Two separate setups share this class: one keeps a period, a dispatching thunk and a
 * CompositeDisposable for a one-second ticker, and the other keeps a main-looper Handler and a
 * DelayedShowAction.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;

public final class IntervalTicker {
    public long elapsed;
    public final Object handler;
    public final Object disposables;
    public long period;
    public boolean running;

    public IntervalTicker(long j, DispatchingThunk dispatchingThunk) {
        this.period = j;
        this.handler = dispatchingThunk;
        this.disposables = new CompositeDisposable();
    }

    /**
     * Requires the first constructor; with the second, disposables holds a DelayedShowAction and
     * the cast fails. A subscription is made only when none is held, so repeated calls do not
     * stack tickers, and ticks arrive every 1000 ms on the Android main thread.
     */
    public void start() {
        CompositeDisposable compositeDisposable = (CompositeDisposable) this.disposables;
        if (compositeDisposable.size() == 0) {
            Observable observableInterval = Observable.interval(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread());
            Disposable disposable = observableInterval.subscribe(new ActionConsumer(new KeyValidator(this, (byte) 0), (byte) 15));
            compositeDisposable.add(disposable);
        }
    }

    /**
     * clear disposes the ticker but leaves the CompositeDisposable usable, so start can subscribe
     * again; elapsed returns to 0.
     */
    public void stop() {
        this.running = false;
        ((CompositeDisposable) this.disposables).clear();
        this.elapsed = 0L;
    }

    public IntervalTicker(DelayedShowAction delayedShowAction) {
        this.handler = new Handler(Looper.getMainLooper());
        this.disposables = delayedShowAction;
    }
}
