/*
 * Supplies a FieldSpec bound to the default field handle, with nine zeros as its default values.
 * createAdapter wraps the handle's receiver in a ListFieldAdapter over those defaults.
 * createDefault builds a FieldDefault from an IndexedField on the handle's receiver and secondary
 * object. Instances are interchangeable, because equality depends only on the type.
 */
package unnamed;

import java.util.List;

import kotlin.collections.a;

public final class ArrayPatternProvider
implements FieldSpec {
    /**
     * Nine zeros, which every instance also uses as defaultValues.
     */
    public static final List ZEROS;
    /**
     * Nine entries that repeat the sequence 2, 1, 0 three times.
     */
    public static final List PATTERN;
    public final FieldHandle field = FieldHandles.defaultHandle;
    public final List defaultValues = ZEROS;

    static {
        Integer[] integerArray = new Integer[9];
        integerArray[0] = 0;
        integerArray[1] = 0;
        integerArray[2] = 0;
        integerArray[3] = 0;
        integerArray[4] = 0;
        integerArray[5] = 0;
        integerArray[6] = 0;
        integerArray[7] = 0;
        integerArray[8] = 0;
        ZEROS = ModuleListFactory.ofArray(integerArray);
        Integer[] integerArray2 = new Integer[9];
        integerArray2[0] = 2;
        integerArray2[1] = 1;
        integerArray2[2] = 0;
        integerArray2[3] = 2;
        integerArray2[4] = 1;
        integerArray2[5] = 0;
        integerArray2[6] = 2;
        integerArray2[7] = 1;
        integerArray2[8] = 0;
        PATTERN = ModuleListFactory.ofArray(integerArray2);
    }

    @Override
    public final FieldAdapter createAdapter() {
        FieldHandle handle = this.field;
        return new ListFieldAdapter(new CallbackDispatcher(1, handle.getReceiver(), Converter3.class, "getterNotNull", "getterNotNull(Ljava/lang/Object;)Ljava/lang/Object;", 0, (byte)3), this.defaultValues);
    }

    @Override
    public final FieldDefault createDefault() {
        FieldHandle handle = this.field;
        return new FieldDefault(a.c(new FieldWrapper(a.c(new IndexedField(1, 9, handle.getReceiver(), handle.getSecondary())))), fc8.a);
    }

    public final boolean equals(Object object) {
        // Any two instances are equal, so hashCode returns the constant 40 for all of them.
        if (object instanceof ArrayPatternProvider) return true;
        return false;
    }

    @Override
    public final FieldHandle getField() {
        return this.field;
    }

    public final int hashCode() {
        return 40;
    }
}
