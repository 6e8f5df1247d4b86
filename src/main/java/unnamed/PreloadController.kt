package unnamed

/** The preload manager a player is built with. */
interface PreloadController : PreloadManager
