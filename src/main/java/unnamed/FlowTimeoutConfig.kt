package unnamed

/** How long the player's view waits for its first layout before it attaches the video anyway. */
data class FlowTimeoutConfig(val timeoutMs: Long = 10_000L)
