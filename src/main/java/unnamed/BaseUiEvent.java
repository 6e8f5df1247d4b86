/*
 * Adds nothing to UiEvent; an empty abstract base for event subclasses.
 */
package unnamed;

public abstract class BaseUiEvent implements UiEvent {
}
