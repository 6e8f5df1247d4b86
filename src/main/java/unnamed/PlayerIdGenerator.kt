package unnamed

import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** Makes player ids: one base id per process and a counter that advances with every build. */
object PlayerIdGenerator {
    val baseId: String = UUID.randomUUID().toString()
    val counter = AtomicInteger(1)
}
