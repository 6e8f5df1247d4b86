/*
 * BaseWrapper subclass that only passes the given wrapper to its superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper3 extends BaseWrapper {

    public ForwardingWrapper3(Wrapper wrapper) {
        super(wrapper);
    }
}
