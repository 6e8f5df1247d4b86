/*
 * Values for the required experience of PlaybackStateChangeV3Player, separate from the
 * ExperienceEnum used by PlaybackStateChangeV3Content.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.statechange

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The current experience
 */
@Serializable
enum class PlaybackStateChangeV3Experience {
  @SerialName("game") GAME,
  @SerialName("highlights") HIGHLIGHTS,
  @SerialName("home") HOME,
  @SerialName("container") CONTAINER,
  @SerialName("feature") FEATURE,
  @SerialName("carousel") CAROUSEL,
  @SerialName("cbu") CBU,
  @SerialName("bdv") BDV,
  /**
   * This is the only camelCase wire string here, so copy "bdvMini" exactly.
   */
  @SerialName("bdvMini") BDVMINI,
  @SerialName("upsell") UPSELL
}
