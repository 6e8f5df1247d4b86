package unnamed

/**
 * Where a profile screen was opened from (edit profile, ...).
 */
interface ProfileSource
