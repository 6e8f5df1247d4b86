/*
 * Multicasts one upstream sequence to many inner subscribers by pushing every signal into a
 * ReplayBuffer and then asking the buffer to replay to each registered InnerDisposable. The
 * observer itself is the AtomicReference holding the upstream Disposable, which is set once in
 * onSubscribe. The observers reference holds a copy-on-write array that is EMPTY, a live list, or
 * TERMINATED, told apart by identity. After completion, error or dispose the array is TERMINATED,
 * so later removals find it empty and do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishObserver extends AtomicReference implements Subscriber, Disposable {

	public final ReplayBuffer source;
	public static final InnerDisposable[] EMPTY = new InnerDisposable[0];
	/**
	 * A separate zero-length array, so identity checks can tell termination apart from having no
	 * subscribers.
	 */
	public static final InnerDisposable[] TERMINATED = new InnerDisposable[0];
	public final AtomicReference observers;
	public final AtomicBoolean started;
	public boolean done;

	public PublishObserver(ReplayBuffer source) {
		this.source = source;
		observers = new AtomicReference(EMPTY);
		started = new AtomicBoolean();
	}

	public void remove(InnerDisposable inner) {
		while (true) {
			AtomicReference o = observers;
			InnerDisposable[] current = (InnerDisposable[]) o.get();
			int length = current.length;
			if (length == 0) {
				return;
			}
			int i = 0;
			while (true) {
				if (i >= length) {
					i = -1;
					break;
				}
				// Only the first matching entry is removed; an inner that is not present leaves
				// the array untouched.
				if (current[i].equals(inner)) {
					break;
				}
				i++;
			}
			if (i < 0) {
				return;
			}
			InnerDisposable[] updated;
			if (length == 1) {
				updated = EMPTY;
			} else {
				updated = new InnerDisposable[length - 1];
				System.arraycopy(current, 0, updated, 0, i);
				System.arraycopy(current, i + 1, updated, i, length - i - 1);
			}
			// Retry the swap while the array is unchanged; start over if another thread replaced it.
			do {
				if (o.compareAndSet(current, updated)) {
					return;
				}
			} while (o.get() == current);
		}
	}

	@Override
	public void dispose() {
		observers.set(TERMINATED);
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return observers.get() == TERMINATED;
	}

	@Override
	public void onComplete() {
		if (done) {
			return;
		}
		done = true;
		source.complete();
		// Swapping in TERMINATED gives each inner present at that moment its last replay and makes
		// isDisposed report true.
		InnerDisposable[] inners = (InnerDisposable[]) observers.getAndSet(TERMINATED);
		for (InnerDisposable inner : inners) {
			source.replay(inner);
		}
	}

	@Override
	public void onError(Throwable th) {
		if (done) {
			// A terminal signal after done is not forwarded to subscribers; the error goes to
			// ErrorHooks instead.
			ErrorHooks.onError(th);
			return;
		}
		done = true;
		source.error(th);
		InnerDisposable[] inners = (InnerDisposable[]) observers.getAndSet(TERMINATED);
		for (InnerDisposable inner : inners) {
			source.replay(inner);
		}
	}

	@Override
	public void onNext(Object object) {
		if (!done) {
			source.next(object);
			InnerDisposable[] inners = (InnerDisposable[]) observers.get();
			for (InnerDisposable inner : inners) {
				source.replay(inner);
			}
		}
	}

	@Override
	public void onSubscribe(Disposable p1) {
		if (DisposableHelper.setOnce(this, p1)) {
			InnerDisposable[] inners = (InnerDisposable[]) observers.get();
			for (InnerDisposable inner : inners) {
				source.replay(inner);
			}
		}
	}
}
