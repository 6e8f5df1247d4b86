/*
 * Converts the kind strings, languages and text flag of PlayerUserAttributes into typed audio and
 * text track preferences. Unrecognized or missing kinds fall back to a default enum value instead
 * of failing, and the quality preference is always null.
 */
package unnamed

import com.veltavo.player.common.userpreferences.AudioTrackPreference
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import com.veltavo.player.common.userpreferences.TextTrackPreference

class UserPreferencesMapper : Mapper<PlayerUserAttributes, PlayerUserPreferencesData> {

    override fun map(input: PlayerUserAttributes): PlayerUserPreferencesData {
        // Matching is exact and case-sensitive; any other string, null included, yields ORIGINAL.
        val audioKindEnum = when (input.preferredAudioKind) {
            "descriptive_audio" -> AudioTrackKind.DESCRIPTIVE_AUDIO
            "program" -> AudioTrackKind.PROGRAM
            "ambient_sound" -> AudioTrackKind.AMBIENT_SOUND
            else -> AudioTrackKind.ORIGINAL
        }

        val audioTrackPreference = AudioTrackPreference(
            languages = input.preferredAudioLanguages,
            kind = audioKindEnum,
        )

        // "subtitles" maps to SUBTITLE; unmatched or null strings yield CLOSED_CAPTION.
        val textKindEnum = when (input.preferredTextKind) {
            "subtitles" -> TextTrackKind.SUBTITLE
            "forced" -> TextTrackKind.FORCED
            "subtitles_burned" -> TextTrackKind.SUBTITLE_BURNED
            "sdh" -> TextTrackKind.SDH
            else -> TextTrackKind.CLOSED_CAPTION
        }
        // A missing textEnabled value leaves text tracks off.
        val textTrackPreference = TextTrackPreference(
            languages = input.preferredTextLanguages,
            kind = textKindEnum,
            enabled = input.textEnabled ?: false,
        )

        return PlayerUserPreferencesData(
            audioTrackPreference = audioTrackPreference,
            textTrackPreference = textTrackPreference,
            playerQualityPreference = null,
        )
    }
}
