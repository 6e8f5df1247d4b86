/*
 * Holds a season string and an episode name. Equality, hashing and the text form all use both
 * fields, the way a data class would.
 */
package unnamed

class SeasonNumberEpisodeName(
    @JvmField val season: String,
    @JvmField val name: String,
) : EpisodeNameBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SeasonNumberEpisodeName) {
            return false
        }
        if (season != other.season) {
            return false
        }
        if (name != other.name) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines the two hashes as season hash times 31 plus name hash. For example, hashes 1
        // and 2 give 33. Int overflow wraps silently.
        val result = season.hashCode() * 31
        return name.hashCode() + result
    }

    override fun toString(): String {
        return "SeasonNumberEpisodeName(season=" + season + ", name=" + name + ")"
    }
}
