package unnamed

/**
 * The welcome block of the consent migration confirmation.
 */
interface WelcomeConsentBlock
