/*
 * A shared function reference to the TypedWrapper constructor that takes a View. Each invoke casts
 * its argument to View and returns a new wrapper; any other argument type throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewHolderFactory extends FunctionReference implements Function1 {
    public static final ViewHolderFactory INSTANCE = new ViewHolderFactory(1, TypedWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        return new TypedWrapper(view);
    }

    public ViewHolderFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
