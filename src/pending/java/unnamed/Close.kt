package unnamed

/** Close action */
internal data class Close(override val offset: AdBreakType) : BaseAction("close"), OffsetProvider
