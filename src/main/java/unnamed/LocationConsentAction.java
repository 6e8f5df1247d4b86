/*
 * The two answers a user can give to a location-sharing prompt.
 */
package unnamed;

public enum LocationConsentAction {
    SHARE_LOCATION,

    DISMISS;
}
