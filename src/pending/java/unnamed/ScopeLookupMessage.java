/*
 * Builds a scope lookup message only when invoke runs, showing the type through
 * TypeNameUtils.nameOf and the qualifier through string conversion. kind 0 names injected
 * parameters, kind 1 the scope source, and any other value other scopes.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopeLookupMessage extends FunctionBase implements Function0 {
    public final byte kind;
    public final KClass type;
    public final Qualifier qualifier;

    public ScopeLookupMessage(KClass kClass, Qualifier qualifier, byte kind) {
        super(0);
        this.kind = kind;
        this.type = kClass;
        this.qualifier = qualifier;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Qualifier qualifier = this.qualifier;
        KClass kClass = this.type;
        switch (kind) {
            case 0:
                return "- lookup? t:'" + TypeNameUtils.nameOf(kClass) + "' - q:'" + qualifier + "' look in injected parameters";
            case 1:
                return "- lookup? t:'" + TypeNameUtils.nameOf(kClass) + "' - q:'" + qualifier + "' look at scope source";
            default:
                return "- lookup? t:'" + TypeNameUtils.nameOf(kClass) + "' - q:'" + qualifier + "' look in other scopes";
        }
    }
}
