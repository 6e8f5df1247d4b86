/*
 * Serializable supplier that returns the object it was built with; two such suppliers compare
 * equal when TextStyler.areEqual accepts their values.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class InstanceSupplier implements faq, Serializable {

    public final Object value;

    public InstanceSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof InstanceSupplier)) {
            return false;
        }
        Object obj2 = this.value;
        Object obj3 = ((InstanceSupplier) obj).value;
        return TextStyler.areEqual(obj2, obj3);
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // This is the hash of a one-element array: 31 plus the value's hash, or 31 when the value
        // is null; e.g. a value hash of 5 gives 36.
        return Arrays.hashCode(new Object[]{this.value});
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Suppliers.ofInstance(");
        return Flags.finish(sb, this.value, ")");
    }
}
