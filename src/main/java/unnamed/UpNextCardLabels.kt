package unnamed

/**
 * Each label text is paired with its own TextStyle2.
 */
data class UpNextCardLabels(
    val title: String,
    val titleStyle: TextStyle2,
    val seasonEpisodeText: String,
    val seasonEpisodeStyle: TextStyle2,
)
