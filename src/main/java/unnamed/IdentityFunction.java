/*
 * Exposes one shared IdentityFunction, created in the static initializer and read through
 * INSTANCE.
 */
package unnamed;

public final class IdentityFunction extends BaseIdentity implements IdentityMarker {
   public static final IdentityFunction INSTANCE;

   static {
      IdentityFunction instance = new IdentityFunction();
      INSTANCE = instance;
   }
}
