/*
 * ItemFilter whose shared INSTANCE passes every object, null included, without inspecting it.
 */
package unnamed;

public final class AcceptAllFilter
implements ItemFilter {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();

    @Override
    public final boolean test(Object object) {
        return true;
    }
}
