package unnamed

/**
 * The manage-your-preferences settings among the profile feature flags.
 */
interface ManageYourPreferencesConfig
