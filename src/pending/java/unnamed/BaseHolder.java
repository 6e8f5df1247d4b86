/*
 * Base component whose subclasses each supply a ContentFlow through getHolder.
 */
package unnamed;

public abstract class BaseHolder extends BaseComponent {
    public abstract ContentFlow getHolder();
}
