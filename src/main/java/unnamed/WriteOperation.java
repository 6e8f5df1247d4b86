/*
 * Enumerates three write operations; ordinals run 0 to 2 in declaration order.
 */
package unnamed;

public enum WriteOperation
{
    CREATE,
    UPDATE,
    DELETE
}
