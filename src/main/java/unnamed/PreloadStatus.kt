package unnamed

enum class PreloadStatus { PENDING, READY, FAILED }
