/*
 * Mutable holder of public fields with no methods; its users read and write the fields directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ObservedState {
    public Object result;
    public Function2 continuation;
    public ObservedFlowState readObservers;
    public boolean closed;
    public boolean pending;
    public JobHandle job;
    public MutableState state;
    public boolean completed;
}
