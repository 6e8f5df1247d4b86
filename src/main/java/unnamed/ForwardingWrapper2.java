/*
 * Final subclass that hands the wrapped node unchanged to ForwardingWrapperBase.
 */
package unnamed;

public final class ForwardingWrapper2 extends ForwardingWrapperBase {
    public ForwardingWrapper2(WrappedNode node) {
        super(node);
    }
}
