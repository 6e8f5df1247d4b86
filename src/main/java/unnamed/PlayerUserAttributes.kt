/*
 * Holds a player's language, kind and text preferences; lists default to empty and the other
 * fields to null when unset.
 */
package unnamed

data class PlayerUserAttributes(
        val preferredAudioLanguages: List<String> = emptyList(),
        val preferredTextLanguages: List<String> = emptyList(),
        val preferredTextKind: String? = null,
        val preferredAudioKind: String? = null,
        val textEnabled: Boolean? = null,
        val regionLanguages: List<String> = emptyList(),
)
