/*
 * Fixed playback speed steps; value is the rate, 1.0 being normal.
 */
package unnamed

enum class PlaybackSpeed(val value: Double) {
    SPEED_0_50(0.5),
    SPEED_0_75(0.75),
    SPEED_1_00(1.0),
    SPEED_1_25(1.25),
    SPEED_1_50(1.5),
    SPEED_2_00(2.0),
}
