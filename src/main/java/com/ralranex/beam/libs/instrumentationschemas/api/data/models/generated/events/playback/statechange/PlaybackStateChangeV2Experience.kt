/*
 * Values for the required experience of PlaybackStateChangeV2Player; this type is distinct from
 * ExperienceEnum, which PlaybackStateChangeV2Content.experience uses.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current experience
 */
@Serializable
enum class PlaybackStateChangeV2Experience {
  @SerialName("game") GAME,
  @SerialName("highlights") HIGHLIGHTS,
  @SerialName("home") HOME,
  @SerialName("container") CONTAINER,
  @SerialName("feature") FEATURE,
  @SerialName("carousel") CAROUSEL,
  @SerialName("cbu") CBU,
  @SerialName("bdv") BDV,
  /**
   * The wire string is camelCase "bdvMini", while the other entries are all lowercase.
   */
  @SerialName("bdvMini") BDVMINI,
  @SerialName("upsell") UPSELL
}
