/*
 * Base Runnable that records wall-clock and elapsed-realtime creation times. When run, it calls
 * onCancelled if its owner is already cancelled; otherwise it calls execute, reports any Exception
 * to the owner, then calls onCancelled.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Objects;

public abstract class ReportingTask implements Runnable {
   public final ReportOwner owner;
   public final long millis;
   public final long realtime;
   public final boolean reportErrors;

   public ReportingTask(ReportOwner owner, boolean reportErrors) {
      Objects.requireNonNull(owner);
      this.owner = owner;
      this.millis = System.currentTimeMillis();
      this.realtime = SystemClock.elapsedRealtime();
      this.reportErrors = reportErrors;
   }

   public abstract void execute();

   public void onCancelled() {
   }

   @Override
   public final void run() {
      ReportOwner owner = this.owner;
      if(owner.cancelled) {
         this.onCancelled();
      } else {
         try {
            this.execute();
         } catch(Exception e) {
            owner.report(e, false, this.reportErrors);
            this.onCancelled();
         }
      }
   }
}
