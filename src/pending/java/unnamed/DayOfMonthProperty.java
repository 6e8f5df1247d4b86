/*
 * Reflective property handle for the dayOfMonth field of DateFields: get reads it through
 * getDayOfMonth, and set casts the value to Integer before calling setDayOfMonth, so a non-Integer
 * value fails with ClassCastException.
 */
package unnamed;

public final class DayOfMonthProperty extends PropertyReferenceBase {
    public static final DayOfMonthProperty INSTANCE = new DayOfMonthProperty(DateFields.class, "dayOfMonth", "getDayOfMonth()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((DateFields) obj).getDayOfMonth();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((DateFields) obj).setDayOfMonth((Integer) obj2);
    }

    public DayOfMonthProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
