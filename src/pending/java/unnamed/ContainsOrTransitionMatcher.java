/*
 * A one-argument predicate over a stored collection. With a nonzero $argCount, it reports whether
 * the collection contains the argument. With zero, it treats the argument as a map entry and
 * passes the collection and the entry's View transition name to CollectionsKt.I, boxing that
 * result.
 */
package unnamed;

import android.view.View;

import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContainsOrTransitionMatcher extends LambdaBase implements Function1 {
    public final byte $argCount;
    public final Collection collection;

    public ContainsOrTransitionMatcher(Collection collection1, byte argCount) {
        super(1);
        this.$argCount = argCount;
        this.collection = collection1;
    }

    private final Boolean invoke1(Object object) {
        if (this.$argCount != 0) {
            return Boolean.valueOf(this.collection.contains(object));
        }
        Map.Entry entry = (Map.Entry) object;
        // getClass makes a null entry fail with NullPointerException, and a value that is not a
        // View fails the cast below with ClassCastException.
        entry.getClass();
        Iterable iterable = (Iterable) this.collection;
        View value = (View) entry.getValue();
        // Touches the view helper class so that it is initialised.
        WeakHashMap viewMap = ViewHelpers.viewMap;
        return Boolean.valueOf(CollectionsKt.I(iterable, value.getTransitionName()));
    }

    @Override
    public final Object invoke(Object object) {
        return invoke1(object);
    }
}
