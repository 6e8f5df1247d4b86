package unnamed

/**
 * The playback speeds a speed setting can name (the speed-advance config uses twice the normal speed).
 */
enum class SpeedOption {
    SPEED_2_00,
}
