/*
 * Three ad tiers, each carrying a lowercase string value fixed at construction.
 */
package unnamed;

public enum AdTier {
    AD_FULL("ad_full"),
    AD_LIGHT("ad_light"),
    AD_FREE("ad_free");

    public final String value;

    AdTier(String value) {
        this.value = value;
    }
}
