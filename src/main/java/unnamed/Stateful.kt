package unnamed

/**
 * A component state that reports its impression when it is shown.
 */
interface Stateful {
    val onSendImpression: () -> Any?
}
