package unnamed

/** The player SDK's log: the engine's log. */
typealias Logger2 = LogSink
