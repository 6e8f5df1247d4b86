package unnamed;

public abstract class FlexLayoutBase extends ViewGroupBase {
  public int leftPadding = 0;
  public int topPadding = 0;
  public int rightPadding = 0;
  public int bottomPadding = 0;
  public int startOffset = 0;
  public int endOffset = 0;
  public boolean sizeLocked = false;
  public int minWidth = 0;
  public int minHeight = 0;
  public final LayoutInfo layoutInfo = new LayoutInfo();
  public LayoutHelper2 layoutHelper = null;

  public abstract void layoutChildren(int l, int t, int r, int b);

  /**
   * Sets the mark flag on every non-null child.
   */
  @Override
  public final void markChildren() {
    for (int i = 0; i < childCount; i++) {
      ChildView child = children[i];
      if (child != null)
        child.marked = true;
    }
  }

  /**
   * Takes the layout helper from the parent chain if none is set, lets it fill in the layout info
   * for the child and applies the result to the child.
   */
  public final void layoutChild(int l, int t, int r, int b, ChildView child) {
    LayoutHelper2 helper;
    while (true) {
      helper = this.layoutHelper;
      if (helper != null) {
        break;
      }
      LayoutRoot root = parent;
      if (root == null) {
        break;
      }
      this.layoutHelper = root.layoutHelper;
    }

    layoutInfo.left = l;
    layoutInfo.top = t;
    layoutInfo.right = r;
    layoutInfo.bottom = b;
    helper.resolve(child, layoutInfo);
    child.setWidth(layoutInfo.width);
    child.setHeight(layoutInfo.height);
    child.hasBaseline = layoutInfo.hasBaseline;
    child.setBaseline(layoutInfo.baseline);
  }
}
