/*
 * Copies a trace's frame counts (total, slow and frozen) onto it as metrics.
 */
package unnamed;

import com.google.firebase.perf.metrics.Trace;

public abstract class TraceMetricsReporter {
    public static final PerfLogger log = PerfLogger.getInstance();

    public static void putMetrics(final Trace trace, final FrameCounts counts) {
        final int total = counts.total;
        final int frozen = counts.frozen;
        final int slow = counts.slow;
        // Each count is put only when it is above zero, so a zero or negative count leaves no
        // metric. The order is total, then slow, then frozen.
        if (total > 0) {
            trace.putMetric("", total);
        }
        if (slow > 0) {
            trace.putMetric("", slow);
        }
        if (frozen > 0) {
            trace.putMetric("", frozen);
        }
        final String traceName = trace.d;
        TraceMetricsReporter.log.getClass();
    }
}
