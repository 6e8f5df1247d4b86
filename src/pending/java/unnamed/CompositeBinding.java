/*
 * Pairs a binding source with a target; source is checked and a null one throws
 * NullPointerException, target is not checked.
 */
package unnamed;

import java.util.Objects;

public final class CompositeBinding
{
    public final BindingSource source;
    public final SuspendLambdaBase target;
    
    public CompositeBinding(final BindingSource source, final SuspendLambdaBase target) {
        Objects.requireNonNull(source);
        this.source = source;
        this.target = target;
    }
}
