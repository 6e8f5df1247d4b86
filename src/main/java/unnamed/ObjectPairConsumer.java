/*
 * Callback contract taking two untyped objects at once, returning nothing.
 */
package unnamed;

public interface ObjectPairConsumer {
    void accept(Object bodyBuilder, Object productDetailsParser);
}
