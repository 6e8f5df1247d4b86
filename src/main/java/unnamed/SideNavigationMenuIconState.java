/*
 * Immutable value recording whether the side navigation menu is open; equality and hash depend
 * only on isOpen, so any two states with the same flag are interchangeable, for example as map
 * keys.
 */
package unnamed;

public final class SideNavigationMenuIconState extends MenuIconState {
   public final boolean isOpen;

   public SideNavigationMenuIconState(boolean open) {
      this.isOpen = open;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof SideNavigationMenuIconState)) {
         return false;
      } else {
         SideNavigationMenuIconState that = (SideNavigationMenuIconState)other;
         if(this.isOpen != that.isOpen) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Boolean.hashCode gives 1231 for true and 1237 for false, consistent with equals comparing
      // only this flag.
      return Boolean.hashCode(this.isOpen);
   }

   @Override
   public final String toString() {
      String prefix = "UpdateSideNavigationMenuIconState(isOpen=";
      return TextJoiner.join(prefix, ")", this.isOpen);
   }
}
