package unnamed

/**
 * Wraps share info so it gets data class equality.
 */
data class SocialShare(val socialShare: SocialShareInfo) : AppComposeHelpers()
