/*
 * Marker interface that extends BaseMarker without adding any members.
 */
package unnamed;

public interface ViewModelMarker extends BaseMarker {
}
