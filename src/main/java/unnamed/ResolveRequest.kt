package unnamed

/** One resolution of playback info, with the network it was asked on. */
data class ResolveRequest(val networkType: PlayerSdk.NetworkType?)
