/*
 * Repeating timer built on an RxJava interval observable, with pause and resume that keep the tick
 * phase. schedule stores the interval, unit and callback, then subscribes with no delay. pause
 * records the time and disposes the subscription, resume subscribes again with the delay left
 * until the next tick, and stop disposes and clears the pause state and callback. Ticks are
 * observed on the kept scheduler or on the Android main thread.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class ScheduledTimer {
   
   public final Scheduler scheduler;
   public final Scheduler observeScheduler;
   public Disposable subscription;
   public Function1 onTick;
   public long interval;
   public TimeUnit timeUnit;
   public boolean paused;
   public long pausedAtNanos;
   
   // Bit 2 of the mask drops the given observe scheduler.
   public ScheduledTimer(int mask, Scheduler observeScheduler) {
      this.scheduler = SchedulerProvider.DEFAULT_INSTANCE;
      this.observeScheduler = (mask & 2) != 0 ? null : observeScheduler;
      // Seconds is the unit until schedule sets one.
      this.timeUnit = TimeUnit.SECONDS;
   }
   
   // Bit 2 of the mask selects seconds as the unit, otherwise milliseconds are used.
   public static void schedule(ScheduledTimer timer, long interval, Function1 onTick, int mask) {
      TimeUnit unit;
      if ((mask & 2) != 0) {
         unit = TimeUnit.SECONDS;
      } else {
         unit = TimeUnit.MILLISECONDS;
      }

      timer.interval = interval;
      timer.timeUnit = unit;
      timer.onTick = onTick;
      // A zero initial delay makes the first tick come right away.
      timer.subscribeTimer(0L);
   }
   
   public final void pause() {
      // Pauses only a live subscription; repeated calls are ignored, so pausedAtNanos keeps the
      // first pause time.
      if (!this.paused && this.subscription != null) {
         Disposable current = this.subscription;
         if (!current.isDisposed()) {
            this.paused = true;
            this.pausedAtNanos = System.nanoTime();
            Disposable active = this.subscription;
            if (active != null) {
               active.dispose();
            }
         }
      }

   }
   
   public final void resume() {
      // Needs a callback, so resume after stop does nothing, since stop clears onTick.
      if (this.paused && this.onTick != null) {
         this.paused = false;
         long elapsed = System.nanoTime() - this.pausedAtNanos;
         // convert truncates, so a pause shorter than one unit counts as zero elapsed.
         long elapsedInUnit = this.timeUnit.convert(elapsed, TimeUnit.NANOSECONDS);
         long interval = this.interval;
         // Example: a 5 s interval paused for 12 s gives 12 % 5 = 2, so the next tick comes after
         // 3 s; the interval must be non-zero or the remainder throws ArithmeticException.
         long reusedInterval = elapsedInUnit % interval;
         this.subscribeTimer(interval - reusedInterval);
      }

   }
   
   public final void subscribeTimer(long initialDelay) {
      Disposable previous = this.subscription;
      // The earlier subscription is disposed first so that two intervals never run at once.
      if (previous != null) {
         previous.dispose();
      }
      Observable intervals = Observable.interval(initialDelay, this.interval, this.timeUnit, this.scheduler);
      Scheduler observeOn = this.observeScheduler;
      // Falls back to the Android main thread when no observe scheduler was kept.
      Observable observed = intervals.observeOn(observeOn == null ? AndroidSchedulers.mainThread() : observeOn);
      TaggedFunction beforeTick = new TaggedFunction(this, (byte) 22);
      Observable withOnNext = observed.doOnNext(new TaggedConsumer(beforeTick, (byte) 27));
      TaggedFunction afterTick = new TaggedFunction(this, (byte) 23);
      Observable withAfterNext = withOnNext.doAfterNext(new TaggedConsumer(afterTick, (byte) 28));
      TaggedCallback tick = new TaggedCallback(this, (byte) 18);
      TaggedConsumer onNext = new TaggedConsumer(tick, (byte) 29);
      TaggedFunction onError = new TaggedFunction((byte) 24);
      // The before-tick and after-tick hooks run around each onNext, and errors go to their own
      // consumer.
      this.subscription = withAfterNext.subscribe(onNext, new TaggedErrorConsumer(onError, (byte) 0));
   }
   
   public final void stop() {
      Disposable subscription = this.subscription;
      if (subscription != null) {
         Disposable active = subscription.isDisposed() ^ true ? subscription : null;
         if (active != null) {
            active.dispose();
         }
      }

      // Clearing onTick means resume is ignored until schedule is called again.
      this.paused = false;
      this.pausedAtNanos = 0L;
      this.onTick = null;
   }
}
