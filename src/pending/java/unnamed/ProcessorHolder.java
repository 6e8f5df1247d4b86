/*
 * Holds one shared ServiceDescriptor, created at class load from a DefaultValueSupplier tagged 12.
 */
package unnamed;

public abstract class ProcessorHolder {
    public static final ServiceDescriptor processor = new ServiceDescriptor(new DefaultValueSupplier((byte) 12), (byte) 0);
}
