package unnamed

/** Who asked for a seek. */
enum class SeekSource { APP, USER }
