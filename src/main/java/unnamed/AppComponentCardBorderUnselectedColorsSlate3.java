/*
 * Holds one long value, base, with equality checked through s2s.a, a hash taken from Long.hashCode
 * of base, and text made by ColorUtils.describe.
 */
package unnamed;

public final class AppComponentCardBorderUnselectedColorsSlate3 {
   public final long base;

   public AppComponentCardBorderUnselectedColorsSlate3(long base) {
      this.base = base;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      // Null and any other type fail this instanceof check, so they are never equal to this
      // instance.
      if (!(other instanceof AppComponentCardBorderUnselectedColorsSlate3)) {
         return false;
      }
      long otherBase = ((AppComponentCardBorderUnselectedColorsSlate3) other).base;
      int stable = ColorUtils.stableFlag;
      if (!s2s.a(this.base, otherBase)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int stable = ColorUtils.stableFlag;
      UnsignedLong.Companion companion = UnsignedLong.Companion;
      // The hash depends only on base, so two instances with the same base always hash alike.
      return Long.hashCode(this.base);
   }

   @Override
   public final String toString() {
      return MessageFormatter.concat("AppComponentCardBorderUnselectedColorsSlate3(base=", ColorUtils.describe(this.base), ")");
   }
}
