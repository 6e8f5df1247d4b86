/*
 * Wraps a single long so that equality, hashing and text output all come from that one value, and
 * two instances with the same long behave as the same key.
 */
package unnamed;

public final class ColorValue2 {
   public final long low;

   public ColorValue2(long low) {
      this.low = low;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColorValue2)) {
         return false;
      } else {
         long otherLow = ((ColorValue2)other).low;
         int space = ColorUtils.SPACE_ID;
         // The outcome rests only on the two longs, which are compared through
         // UnsignedLong.areEqual.
         return UnsignedLong.areEqual(this.low, otherLow);
      }
   }

   @Override
   public final int hashCode() {
      int space = ColorUtils.SPACE_ID;
      UnsignedLong.Companion companion = UnsignedLong.Companion;
      // The hash equals that of a boxed long with the same value.
      return Long.hashCode(this.low);
   }

   @Override
   public final String toString() {
      String formatted = ColorUtils.toDisplayString(this.low);
      return "AppIndicatorSpecialUseFillColorsSlate3(low=" + formatted + ")";
   }
}
