package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.Serializable

/**
 * The Video Playback Content
 *
 * @property contentId Content Id
 * @property compilationId Compilation Id
 * @property regionId Region Id
 * @property experience Experience
 * @property sourceId Source Id
 * @property tmsId TMS Id
 */
@Serializable
data class PlaybackStateChangeV3Content(
  val contentId: String? = null,
  val compilationId: String? = null,
  val regionId: String? = null,
  val experience: ExperienceEnum,
  val sourceId: String? = null,
  val tmsId: String? = null
)
