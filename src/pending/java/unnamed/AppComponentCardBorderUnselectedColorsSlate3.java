package unnamed;

/**
 * Wraps one long. equals compares through s2s.a while hashCode uses the raw long, so both must
 * treat the same base values as equal.
 */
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
      if (!(other instanceof AppComponentCardBorderUnselectedColorsSlate3)) {
         return false;
      }
      long otherBase = ((AppComponentCardBorderUnselectedColorsSlate3) other).base;
      int stable = lg4.i;
      if (!s2s.a(this.base, otherBase)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int stable = lg4.i;
      r2s companion = s2s.b;
      return Long.hashCode(this.base);
   }

   @Override
   public final String toString() {
      return Strings.concat("AppComponentCardBorderUnselectedColorsSlate3(base=", lg4.i(this.base), ")");
   }
}
