/*
 * Collects the wrapped flow into the given collector through a CollectorAdapter of mode 25 for
 * kind 0, and of mode 26 for any other kind.
 */
package unnamed

class FlowCollectRunner(
  val flow: FlowCollector2,
  val kind: Byte,
) : ContentFlow {
  override suspend fun collect(collector: ValueCollector) {
    when (kind.toInt()) {
      0 -> flow.collect(CollectorAdapter(collector, 25))
      else -> flow.collect(CollectorAdapter(collector, 26))
    }
  }
}
