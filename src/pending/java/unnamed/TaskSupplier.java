/*
 * A ValueSupplier whose work depends on kind. For kind 0 it wraps the stored ArrayList in a
 * ListValue. For any other kind it treats the source as a MeasurementTaskFactory and gets an
 * executor and a client from its providers. It then runs an API call that needs the MEASUREMENT
 * feature and returns a chained future.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmk;

import java.util.ArrayList;

public final class TaskSupplier implements ValueSupplier {
    public final byte kind;
    public final Object source;

    @Override
    public final Object get() {
        byte byte4 = kind;
        Object object6 = source;
        switch (byte4) {
            case 0: {
                Object defaultValue = MeasurementTasks.DEFAULT;
                return new ListValue((ArrayList) object6);
            }
            default: {
                MeasurementTaskFactory object4 = (MeasurementTaskFactory) object6;
                TaskExecutor object3 = (TaskExecutor) object4.executorProvider.get();
                // getClass makes a null executor or client fail at once with NullPointerException.
                object3.getClass();
                final MeasurementClient result = (MeasurementClient) object4.clientProvider.get();
                result.getClass();
                final ApiClient result3 = result.api;
                final ApiCallBuilder result4 = ApiCallBuilder.create();
                result4.runner = new ApiCallRunner(result3);
                result4.features = new FeatureModuleInfo[]{ApiFeatures.MEASUREMENT};
                // Turns off automatic resolution of missing features for this call.
                result4.autoResolveMissingFeatures = false;
                // Failures of type zzmk fall back to a default value before the result is mapped.
                ChainedFuture result2 = TransformFuture.create(
                        CatchingFuture.create(MeasurementClient.toFuture(result3.execute(0, result4.build())), zzmk.class, Fallbacks.EMPTY, object3),
                        new ResultMapper(object4, (byte) 4), object3);
                // The completion listener is attached on the same executor before the future is
                // returned.
                result2.addListener(new CompletionListener(result2, (byte) 4), object3);
                return result2;
            }
        }
    }

    /**
     * kind picks the branch in get; source must match it, either an ArrayList for 0 or a
     * MeasurementTaskFactory otherwise.
     */
    public TaskSupplier(Object object, byte b3) {
        super();

        kind = b3;
        source = object;
    }
}
