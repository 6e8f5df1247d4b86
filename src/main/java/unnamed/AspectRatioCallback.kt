package unnamed

/** Passes the layout's aspect ratio on to the app's callback, if any. */
class AspectRatioCallback(
    private val callback: SizeChangeCallback?,
    @Suppress("unused") private val wrapper: ExoPlayerWrapper,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : (Float) -> Unit {
    override fun invoke(aspectRatio: Float) {
        callback?.onAspectRatioChanged(aspectRatio)
    }
}
