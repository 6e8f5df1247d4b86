/*
 * Four kinds of pointer event outcome: up, drag, timeout and cancel.
 */
package unnamed;

public enum PointerEventType {
    Up,
    Drag,
    Timeout,
    Cancel
}
