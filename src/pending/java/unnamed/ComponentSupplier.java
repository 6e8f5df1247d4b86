/*
 * Supplier whose kind byte picks which factory to build; three shared instances cover kinds 0 to
 * 2, and each get returns a new factory.
 */
package unnamed;

import java.util.function.Supplier;

public final class ComponentSupplier implements Supplier {
    public static final ComponentSupplier FIRST = new ComponentSupplier((byte) 0);
    public static final ComponentSupplier SECOND = new ComponentSupplier((byte) 1);
    public static final ComponentSupplier THIRD = new ComponentSupplier((byte) 2);
    public final byte kind;

    public ComponentSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                FirstComponentConfig firstComponentConfig = FirstComponentDefaults.DEFAULT_CONFIG;
                return new FirstComponentFactory();
            case 1:
                SecondComponentConfig secondComponentConfig = SecondComponentConfig.DEFAULT;
                return new SecondComponentFactory();
            // Any kind other than 0 or 1, including THIRD's 2, gets the third factory.
            default:
                return new ThirdComponentFactory();
        }
    }
}
