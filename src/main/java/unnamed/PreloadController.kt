package unnamed

/** The preload manager a player is built with. */
typealias PreloadController = PreloadManager

/** The preload manager under the name its builder and engine give it. */
typealias PlayerBuilderFactory = PreloadManager
