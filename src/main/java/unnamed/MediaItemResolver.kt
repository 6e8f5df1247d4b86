package unnamed

/** Resolves what the app asks to load into a media item the engine can play. */
interface MediaItemResolver
