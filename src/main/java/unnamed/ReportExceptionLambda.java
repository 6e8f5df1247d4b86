/*
 * Wraps one error and its reporter as a no-argument Kotlin function, so whoever invokes it later
 * sends the report.
 */
package unnamed;

import com.veltavo.player.drm.ErrorReporter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reports one exception to a reporter when invoked. */
public final class ReportExceptionLambda implements Function0<Unit> {
    private final ErrorReporter reporter;
    private final Throwable error;

    public ReportExceptionLambda(ErrorReporter reporter, Throwable error, byte kind) {
        this.reporter = reporter;
        this.error = error;
    }

    @Override
    public Unit invoke() {
        reporter.report(error);
        // Returning Unit.INSTANCE is how Java meets the Function0<Unit> contract.
        return Unit.INSTANCE;
    }
}
