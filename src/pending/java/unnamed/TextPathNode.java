/*
 * Models a text-path element: getController returns the stored path field, and getName returns the
 * fixed string "textPath".
 */
package unnamed;

public final class TextPathNode extends SvgTextContentElement implements ControllerProvider {
   public String name;
   public SpacingValue textPathSpacing;
   public PlayerController path;

   @Override
   public final PlayerController getController() {
      return this.path;
   }

   @Override
   public final String getName() {
      return "textPath";
   }
}
