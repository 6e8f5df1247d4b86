/*
 * Defines an emitter that takes one FlowItem plus a continuation and returns an Object.
 */
package unnamed;

public interface FlowEmitter {
    Object emit(FlowItem value, Continuation2 continuation2);
}
