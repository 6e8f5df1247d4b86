/*
 * Render step that does one RenderUtils.draw pass with value 0 and then finishes the painter.
 * EMPTY is a shared instance built with the arguments 0, 0 and 3.
 */
package unnamed;

public final class EmptyRenderer extends RenderStep {
    public static final EmptyRenderer EMPTY;

    static {
        EMPTY = new EmptyRenderer(0, 0, 3);
    }

    public EmptyRenderer(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void render(final RenderContext context, final RenderTarget target, final Painter painter, final LifecycleHelper lifecycleHelper, final RenderOptions options) {
        RenderUtils.draw(painter, target, 0);
        painter.finish();
    }
}
