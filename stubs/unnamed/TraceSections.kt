// Stands for androidx.tracing's trace(label) { } (tracing-ktx): runs a block inside a named trace section.
package unnamed

import androidx.tracing.Trace

object TraceSections {
    @JvmStatic
    fun <T> measure(label: String, block: () -> T): T {
        Trace.beginSection(label)
        try {
            return block()
        } finally {
            Trace.endSection()
        }
    }
}
