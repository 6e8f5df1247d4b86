package unnamed

class PlayerSizeUpdater(
    private val playerState: PlayerLayoutState,
    private val width: Float,
    private val height: Float,
) {
    /**
     * Masking height stops sign extension from overwriting width's half; for example 1f by 0f
     * packs to 0x3F80000000000000.
     */
    suspend fun update() {
        // Packs both floats into one Long: width in the high 32 bits, height in the low 32 bits
        val packedSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        SizeAnimator.animateTo(
            state = playerState.sizeAnimation,
            playerDimensions = packedSize,
        )
    }
}
