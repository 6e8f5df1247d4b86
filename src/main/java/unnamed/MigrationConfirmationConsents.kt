/*
 * Groups a welcome consent block with consent options and vendor elections.
 */
package unnamed

internal data class MigrationConfirmationConsents(
    val welcomeConsentBlock: WelcomeConsentBlock,
    val consentOptions: Map<*, *>,
    val vendorElections: Map<String, String>,
)
