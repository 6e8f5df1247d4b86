/*
 * Serializable value holding two flags, vod and live, with a companion instance and with equality,
 * hashing and text built from both flags.
 */
package unnamed;

import beam.adtech.domain.models.thirdparty.SuspendServerBeaconing$Companion;

import org.jetbrains.annotations.NotNull;

@Serializable
public final /* data */ class SuspendServerBeaconing {
   
   @NotNull
   public static final SuspendServerBeaconing$Companion Companion = new SuspendServerBeaconing$Companion();
   public final boolean vod;
   public final boolean live;
   
   // Each bit of seenFields tells whether the matching property was present; absent ones default to false.
   public SuspendServerBeaconing(int seenFields, boolean vod, boolean live) {
      // Example: seenFields 2 with vod true still yields vod false, because bit 1 is clear.
      if ((seenFields & 1) == 0) {
         this.vod = false;
      } else {
         this.vod = vod;
      }

      if ((seenFields & 2) == 0) {
         this.live = false;
         // Returning here skips the assignment below, so each final field is set exactly once on
         // every path.
         return;
      }
      this.live = live;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SuspendServerBeaconing)) {
         return false;
      }
      SuspendServerBeaconing beaconing = (SuspendServerBeaconing) other;
      if (this.vod != beaconing.vod) {
         return false;
      }
      return this.live == beaconing.live;
   }

   @Override
   public final int hashCode() {
      // Hash is vod * 31 + live using Boolean.hashCode, which is 1231 for true and 1237 for false;
      // both true gives 1231 * 31 + 1231 = 39392.
      int result = Boolean.hashCode(this.vod) * 31;
      return Boolean.hashCode(this.live) + result;
   }
   
   @NotNull
   @Override
   public final String toString() {
      return "SuspendServerBeaconing(vod=" + this.vod + ", live=" + this.live + ')';
   }
}
