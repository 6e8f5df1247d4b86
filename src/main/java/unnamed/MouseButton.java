/*
 * Lists the three mouse buttons, Left, Middle and Right, as constants.
 */
package unnamed;

public enum MouseButton {
    Left,
    Middle,
    Right
}
