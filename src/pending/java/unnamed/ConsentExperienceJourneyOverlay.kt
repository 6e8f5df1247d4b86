/*
 * A synthetic element that carries one ConsentExperienceJourney for the migration confirmation
 * overlay.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.SyntheticElement

data class MigrationConfirmationConsentExperienceJourneyOverlay(val consentExperienceJourney: ConsentExperienceJourney) : SyntheticElement
