/*
 * Immutable label pairing a season number with an episode number, compared and hashed by both
 * values.
 */
package unnamed;

public final class SeasonEpisode extends ContentLabel {
    public final int season;
    public final int episode;

    public SeasonEpisode(int season, int episode) {
        this.season = season;
        this.episode = episode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeasonEpisode)) {
            return false;
        }
        SeasonEpisode seasonEpisode = (SeasonEpisode) obj;
        if (this.season != seasonEpisode.season) {
            return false;
        }
        return this.episode == seasonEpisode.episode;
    }

    public final int hashCode() {
        // Season weighs 31 times as much as episode: season 2, episode 5 gives 2*31+5 = 67, while
        // season 5, episode 2 gives 157, so swapped pairs hash differently.
        return Integer.hashCode(this.episode) + Integer.hashCode(this.season) * 31;
    }

    public final String toString() {
        return StringTemplates.formatTwoInts("SeasonEpisode(season=", this.season, ", episode=", ")", this.episode);
    }
}
