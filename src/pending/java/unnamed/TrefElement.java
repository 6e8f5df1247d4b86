/*
 * An SVG text element named tref that stores a controller and an href and returns the stored
 * controller on request.
 */
package unnamed;

public final class TrefElement extends SvgTextContentElement implements ControllerProvider {
    public PlayerController controller;
    public String href;

    @Override
    public final PlayerController getController() {
        return this.controller;
    }

    @Override
    public final String getElementName() {
        return "tref";
    }
}
