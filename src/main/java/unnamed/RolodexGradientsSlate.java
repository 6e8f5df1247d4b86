/*
 * Immutable value that pairs hero and rail gradients, with equality, hashing and text all built
 * from both fields.
 */
package unnamed;

public final /* data */ class RolodexGradientsSlate {
   
   public final RolodexHeroGradients hero;
   public final RolodexRailGradients rail;

   public RolodexGradientsSlate(RolodexHeroGradients hero, RolodexRailGradients rail) {
      this.hero = hero;
      this.rail = rail;
   }

   @Override
   public final String toString() {
      return "AppRolodexProtectionGradientsSlate3(hero=" + this.hero + ", rail=" + this.rail + ')';
   }

   @Override
   public final int hashCode() {
      // Combines the field hashes as hero * 31 + rail; a null hero or rail throws
      // NullPointerException here and also in equals.
      int result = this.hero.hashCode();
      result = result * 31 + this.rail.hashCode();
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RolodexGradientsSlate)) {
         return false;
      } else {
         RolodexGradientsSlate slate = (RolodexGradientsSlate)other;
         if (!this.hero.equals(slate.hero)) {
            return false;
         } else {
            return this.rail.equals(slate.rail);
         }
      }
   }
}
