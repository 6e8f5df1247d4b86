/*
 * Immutable holder of one boolean priority flag whose equality and hash depend only on that flag,
 * so two instances with the same flag can stand in for each other as keys.
 */
package unnamed;

public final class PriorityBootstrap extends PriorityBase {
    public final boolean priority;

    public PriorityBootstrap(boolean priority) {
        this.priority = priority;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Null and every other type fail the instanceof test and compare unequal.
        return (obj instanceof PriorityBootstrap) && this.priority == ((PriorityBootstrap) obj).priority;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.priority);
    }

    @Override
    public final String toString() {
        return StringJoiner.wrapFlag("Bootstrap(priority=", ")", this.priority);
    }
}
