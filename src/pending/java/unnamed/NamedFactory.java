/*
 * Builds a PlayerComponent from three dependencies; getName defaults to "Undefined".
 */
package unnamed;

public interface NamedFactory {
    PlayerComponent create(PlayerId playerId, MetadataRepository metadataRepository, OverlayEvents overlayEvents);

    default String getName() {
        return "Undefined";
    }
}
