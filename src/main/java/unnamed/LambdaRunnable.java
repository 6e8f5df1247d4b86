package unnamed;

import kotlin.jvm.functions.Function0;

/** Runs a function as a Runnable (to post it to a handler). */
public final class LambdaRunnable implements Runnable {
    private final Function0<?> block;

    public LambdaRunnable(Function0<?> block, byte kind) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
