package unnamed

/** Told the video's aspect ratio once the layout applied it. */
fun interface SizeChangeCallback {
    fun onAspectRatioChanged(aspectRatio: Float)
}
