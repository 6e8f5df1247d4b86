/*
 * Singleton action item for going to downloads: every instance compares equal and hashes to one
 * constant, and all share a test-tagged modifier and a fixed title resource.
 */
package unnamed;

public final class ViewInDownloads extends ActionItem {
   public static final ViewInDownloads INSTANCE = new ViewInDownloads();
   
   public static final Modifier2 tag = ApiFeatures.withTestTag(ModifierCompanion.INSTANCE, "DownloadBottomSheetActionsTags_GoToDownloads");
   
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Any ViewInDownloads counts as equal, which matches the constant hash code.
         return other instanceof ViewInDownloads;
      }
   }
   
   @Override
   public final int hashCode() {
      return -324548720;
   }
   
   @Override
   public final String toString() {
      return "ViewInDownloads";
   }
   
   @Override
   public final Modifier2 getActionTag() {
      return tag;
   }

   // String resource id of the title.
   @Override
   public final int getTitleResId() {
      return 2132017713;
   }
}
