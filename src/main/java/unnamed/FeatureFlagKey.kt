package unnamed

/**
 * The feature flags the app reads from the labs service.
 */
enum class FeatureFlagKey {
    CMS_PAGE_REFRESH_ENABLED,
    CONFIG_PRELOAD_VIDEO_ON_DETAILS,
    OVERLAY_BADGES_ENABLED,
    OVERLAY_HIGHLIGHTS_ENABLED,
    RELEASE_BANNERS_ENABLED,
    RELEASE_EYEBROWS_ENABLED,
    RELEASE_QUICK_CATCHUP,
    RELEASE_SMALL_TILES,
}
