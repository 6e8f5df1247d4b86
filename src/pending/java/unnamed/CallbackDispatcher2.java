/*
 * Schedules a consumer by handing the executor a ResultRunnable that wraps it; the context
 * argument is not used.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class CallbackDispatcher2 implements ResultDispatcher {
    @Override
    public void schedule(Context context, Executor executor, ResultConsumer consumer) {
        executor.execute(new ResultRunnable(consumer, (byte) 29));
    }

    @Override
    public void cancel(ResultConsumer consumer) {
    }
}
