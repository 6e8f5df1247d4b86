package unnamed

import androidx.tracing.Trace

/** Runs a startup step inside a named trace section. */
object StartupTracer {
    fun trace(name: String, step: () -> Unit) {
        Trace.beginSection(name)
        try {
            step()
        } finally {
            Trace.endSection()
        }
    }
}
