/*
 * Abstract source exposing a primary and a secondary value through getters.
 */
package unnamed;

public abstract class ValueProvider {
   public abstract PrimaryValue getPrimary();

   public abstract SecondaryValue getSecondary();
}
