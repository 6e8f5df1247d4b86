package unnamed

enum class PreloadType { PREFETCH_PIR, PREFETCH_MEDIA }
