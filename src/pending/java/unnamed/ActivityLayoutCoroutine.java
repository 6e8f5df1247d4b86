/*
 * Suspend-lambda body that sizes an activity's layout from two captured dimensions. invoke builds
 * a fresh copy through create, which carries over the activity, width and height with the new
 * continuation, and then runs invokeSuspend with Unit. invokeSuspend first rethrows any failure
 * carried in the resumed result. It then converts each dimension with PixelConversions.toPx and
 * wraps it in a DualIndex whose two values are equal. Both indexes go to ActivityLayout.apply, and
 * the body completes without suspending.
 */
package unnamed;

import com.ralranex.fuse.appcore.FuseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityLayoutCoroutine extends SuspendLambdaBase implements Function2 {
    public final FuseActivity $fuseActivity;
    public final long $width;
    public final long $height;

    public ActivityLayoutCoroutine(FuseActivity fuseActivity, long width, long height, SuspendContinuation continuation) {
        super(2, continuation);
        this.$fuseActivity = fuseActivity;
        this.$width = width;
        this.$height = height;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new ActivityLayoutCoroutine(this.$fuseActivity, this.$width, this.$height, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ActivityLayoutCoroutine) create((TaskScope) scope, (SuspendContinuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        int widthPx = PixelConversions.toPx(this.$width);
        // Width and height are each built the same way, with the converted value passed twice and
        // a new dispatcher for each index.
        DualIndex widthIndex = new DualIndex(widthPx, widthPx, new LambdaDispatcher((byte) 19));
        int heightPx = PixelConversions.toPx(this.$height);
        DualIndex heightIndex = new DualIndex(heightPx, heightPx, new LambdaDispatcher((byte) 19));
        ActivityLayout.apply(this.$fuseActivity, widthIndex, heightIndex);
        return Unit.INSTANCE;
    }
}
