/*
 * Runnable whose run does nothing; it records an exclusive owner thread through
 * AbstractOwnableSynchronizer and reports the delegate's text as its own.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable extends AbstractOwnableSynchronizer implements Runnable {
  public final RunnableDelegate delegate;

  public OwnedRunnable(RunnableDelegate delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
  }

  public final void setOwner(Thread thread) {
    this.setExclusiveOwnerThread(thread);
  }

  @Override
  public final String toString() {
    return this.delegate.toString();
  }
}
