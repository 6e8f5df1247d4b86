/*
 * Factory that pairs a fixed content source and enabled flag with each emitter passed to create,
 * and returns a new holder for every call.
 */
package unnamed;

public final class StreamFactory implements ContentStreamFactory {
   public final boolean enabled;
   public final ContentMapper5 source;

   public StreamFactory(ContentMapper5 source, boolean enabled) {
      this.source = source;
      this.enabled = enabled;
   }

   @Override
   public final ContentStream create(ActionHandler emitter) {
      return new ContentStreamHolder(this.source, this.enabled, emitter);
   }
}
