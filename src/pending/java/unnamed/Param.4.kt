package unnamed

/**
 * A value pair. Data class equality compares both title and description.
 */
data class Param(val title: String, val description: String)
