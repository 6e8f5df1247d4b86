/*
 * Layout modifier that attaches a StyleNode and, during measure, sums the style's start, end, top
 * and bottom values with an all-sides value. It measures its child under constraints adjusted by
 * those totals, then reports the child's size plus the totals, clamped to the incoming
 * constraints.
 */
package unnamed;

public final class StyleOuterNodeDelegate extends ModifierNodeBase implements DelegateInterface {
    public StyleNode styleNode;

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        Node node = NodeFactory.create(this, "StyleOuterNode");
        node.getClass();
        StyleNode styleNode = (StyleNode) node;
        // The node points back to this delegate, and measure needs onAttach to have run first,
        // since it null-checks styleNode.
        styleNode.owner = this;
        this.styleNode = styleNode;
        styleNode.setAttached(true);
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long j) {
        StyleNode styleNode = this.styleNode;
        styleNode.getClass();
        StyleState state = StyleNode.getStyleState(styleNode, 1);
        // The all-sides value is added to every side: for example all 4, start 2 and no end give 6
        // and 4, so 10 horizontally.
        float f = state.hasStyle((byte) 8) ? state.all : 0.0f;
        float f2 = f + (state.hasStyle((byte) 0) ? state.start : 0.0f);
        float f3 = f + (state.hasStyle((byte) 1) ? state.end : 0.0f);
        float f4 = f + (state.hasStyle((byte) 2) ? state.top : 0.0f);
        float f5 = f + (state.hasStyle((byte) 3) ? state.bottom : 0.0f);
        int roundToInt = Math.round(f3 + f2);
        int roundToInt2 = Math.round(f5 + f4);
        Placeable placeable = measurable.measure(ConstraintsUtil.deflate(-roundToInt, j, -roundToInt2));
        return MeasureScope.z0(measureScope, ConstraintsUtil.constrainWidth(placeable.width + roundToInt, j), ConstraintsUtil.constrainHeight(placeable.height + roundToInt2, j), new StyleLayoutBlock(placeable, f2, f4, (byte) 2));
    }
}
