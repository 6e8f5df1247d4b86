/*
 * Pairs a player source with its value cast to ContentFlowImpl, which fails on any other type.
 */
package unnamed;

public final class SourceHolder {
   public final PlayerSource source;
   public final ContentFlow config;

   public SourceHolder(PlayerSource source) {
      super();
      this.source = source;
      this.config = (ContentFlowImpl)source.value;
   }
}
