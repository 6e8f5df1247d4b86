package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.speedchange

import kotlinx.serialization.Serializable

/**
 * The Video speedChange Content
 *
 * @property experience Experience
 * @property compilationId Compilation Id
 * @property contentId Content Id
 * @property regionId Region Id
 * @property series Series detail model
 * @property season Season detail model
 * @property episode Episode detail model
 * @property distro Distro detail model
 * @property overriddenMeta OverriddenMeta detail model
 * @property overriddenTaxonomy OverriddenTaxonomy detail model
 * @property sourceId Source Id
 */
@Serializable
data class PlaybackSpeedChangeV1Content(
  val experience: ExperienceEnum,
  val compilationId: String? = null,
  val contentId: String? = null,
  val regionId: String? = null,
  val series: Series? = null,
  val season: Season? = null,
  val episode: Episode? = null,
  val distro: Distro? = null,
  val overriddenMeta: OverriddenMeta? = null,
  val overriddenTaxonomy: OverriddenTaxonomy? = null,
  val sourceId: String? = null
)
