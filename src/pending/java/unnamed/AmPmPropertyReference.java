/*
 * Mutable property reference to the amPm property of d6r, exposed as the single shared instance
 * ampmProperty.
 */
package unnamed;

public final class AmPmPropertyReference extends MutablePropertyReference1Impl
{
    public static final AmPmPropertyReference ampmProperty;
    
    static {
        ampmProperty = new AmPmPropertyReference(d6r.class, "", "getAmPm()Lkotlinx/datetime/format/AmPmMarker;", 0);
    }
    
    @Override
    public final Object get(final Object o) {
        return ((d6r)o).getAmPm();
    }
    
    /**
     * Both the receiver and the new value are cast, so a value that is not an AmPmMarker throws
     * ClassCastException.
     */
    @Override
    public final void set(final Object o, final Object o2) {
        ((d6r)o).setAmPm((AmPmMarker)o2);
    }

    public AmPmPropertyReference(final Class c, final String s, final String s1, final int i) {
        super(c, s, s1, i);
    }
}
