/*
 * Positions a guide widget along one axis of its parent's layout graph. apply wires this run's
 * start node to the parent's start or end node and links the widget's own run ends to it. update
 * later sets the start position as a fraction of its first target's value. update reads
 * targets.get(0), and each branch of apply adds a target to start.
 */
package unnamed;

public final class ConstraintAlignmentRule extends LayoutRun {
    public ConstraintAlignmentRule(ChildView widget) {
        super(widget);
    }

    public final void update(LayoutDependency dependency) {
        if (this.start.resolved) {
            if (!this.start.frozen) {
                // Rounds to the nearest whole value by adding 0.5 before truncating. For example,
                // a target value of 333 with relativePercent 0.5 gives 166.5 + 0.5 = 167.
                this.start.resolve((int) ((((float) ((LayoutNode) this.start.targets.get(0)).value) * ((GuideWidget) this.widget).relativePercent) + 0.5f));
            }
        }
    }

    public final void apply() {
        int startTargetId = ((GuideWidget) this.widget).relativeBegin;
        int endTargetId = ((GuideWidget) this.widget).relativeEnd;
        int orientation = ((GuideWidget) this.widget).orientation;

        // Orientation 1 links to the parent's horizontal run, and any other value links to the
        // vertical run. relativeBegin wins over relativeEnd when both are set, and -1 marks either
        // one as unset.
        if (orientation == 1) {
            if (startTargetId != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.start);
                this.widget.parent.horizontalRun.start.dependents.add(this.start);
                this.start.margin = startTargetId;
            } else if (endTargetId != -1) {
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.start);
                // An end offset is stored negated, so relativeEnd 20 becomes margin -20 against
                // the parent's end node.
                this.start.margin = -endTargetId;
            } else {
                // With neither offset set, start is flagged delegateToRun and still linked to the
                // parent's end node, and its margin is left as it was.
                this.start.delegateToRun = true;
                this.start.targets.add(this.widget.parent.horizontalRun.end);
                this.widget.parent.horizontalRun.end.dependents.add(this.start);
            }
            // The widget's own start and end nodes on the same axis become dependents of this
            // start node.
            connectTo(this.widget.horizontalRun.start);
            connectTo(this.widget.horizontalRun.end);
            return;
        }
        if (startTargetId != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.start);
            this.widget.parent.verticalRun.start.dependents.add(this.start);
            this.start.margin = startTargetId;
        } else if (endTargetId != -1) {
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(this.start);
            this.start.margin = -endTargetId;
        } else {
            this.start.delegateToRun = true;
            this.start.targets.add(this.widget.parent.verticalRun.end);
            this.widget.parent.verticalRun.end.dependents.add(this.start);
        }
        connectTo(this.widget.verticalRun.start);
        connectTo(this.widget.verticalRun.end);
    }

    /**
     * Creates a two-way link: other is added to start's dependents, and start is added to other's
     * targets.
     */
    public final void connectTo(LayoutNode other) {
        this.start.dependents.add(other);
        other.targets.add(this.start);
    }
}
