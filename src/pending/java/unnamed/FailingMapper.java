/*
 * A mapper whose map never returns normally. It hands the value to MiscHelpers.fail.
 */
package unnamed;

public final class FailingMapper implements Mapper2 {
    @Override
    public final Object map(Object value) {
        MiscHelpers.fail(value);
        throw null;
    }
}
