/*
 * Singleton faq whose get returns the one ProvidedValue that is created in the constructor and
 * held by an InstanceSupplier.
 */
package unnamed;

public final class ProvidedValueSingleton implements faq {
	public static final ProvidedValueSingleton INSTANCE = new ProvidedValueSingleton();
	
	public final InstanceSupplier holder;
	
	public ProvidedValueSingleton() {
		ProvidedValue instance = new ProvidedValue();
		holder = new InstanceSupplier(instance);
	}
	
	@Override
	public final Object get() {
		return (ProvidedValue) holder.value;
	}
}
