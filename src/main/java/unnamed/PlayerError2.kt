/*
 * Holds an optional error cause and whether playback can recover from it.
 */
package unnamed

data class PlayerError2(
    val cause: Throwable?,
    val isRecoverable: Boolean,
) {
    override fun toString(): String = "Error(cause=$cause, isRecoverable=$isRecoverable)"
}
