/*
 * Mutable box for one Logger3 reference, null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public Logger3 value;
}
