/*
 * Field value that carries a duration as a raw millisecond count.
 */
package unnamed;

public final class DurationMillis extends FieldValue {
    public final long millis;

    public DurationMillis(long j) {
        this.millis = j;
    }
}
