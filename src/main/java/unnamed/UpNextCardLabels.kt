package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Each label text is paired with its own TextStyle.
 */
data class UpNextCardLabels(
    val title: String,
    val titleStyle: TextStyle,
    val seasonEpisodeText: String,
    val seasonEpisodeStyle: TextStyle,
)
