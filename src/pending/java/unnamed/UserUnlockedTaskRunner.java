/*
 * Runs work on the given executor only once UserManager reports the user as unlocked, using
 * UnlockedTaskCallable in two variants. fetchWhenUnlocked returns an already completed task
 * holding an empty string while the user is locked, and otherwise the task from Tasks.call.
 * runWhenUnlocked returns nothing and starts its work only when pendingKeys is non-empty and the
 * user is unlocked.
 */
package unnamed;

import android.content.Context;
import android.os.UserManager;

import java.util.Set;
import java.util.concurrent.Executor;

public final class UserUnlockedTaskRunner implements Unlockable, Executable {
   public final Set pendingKeys;
   public final Executor executor;
   public final LazyStore lazyStore;
   public final TaskScheduler taskScheduler;
   public final Context context;

   public UserUnlockedTaskRunner(Context context, String key, Set pendingKeys, TaskScheduler taskScheduler, Executor executor) {
      this.lazyStore = new LazyStore(new StoreFactory(context, key, (byte) 1));
      this.pendingKeys = pendingKeys;
      this.executor = executor;
      this.taskScheduler = taskScheduler;
      this.context = context;
   }

   public final Task fetchWhenUnlocked() {
      // storage is not readable before the user unlocks the device
      if (!this.context.getSystemService(UserManager.class).isUserUnlocked()) {
         return Tasks.forResult("");
      } else {
         UnlockedTaskCallable callable = new UnlockedTaskCallable(this, (byte) 0);
         return Tasks.call(this.executor, callable);
      }
   }

   public final void runWhenUnlocked() {
      // An empty pendingKeys set or a locked user ends here. The completed task from forResult is
      // discarded, so the caller gets no signal in either case.
      if (this.pendingKeys.size() <= 0 || !this.context.getSystemService(UserManager.class).isUserUnlocked()) {
         Tasks.forResult(null);
         return;
      }

      UnlockedTaskCallable callable = new UnlockedTaskCallable(this, (byte) 1);
      Tasks.call(this.executor, callable);
   }
}
