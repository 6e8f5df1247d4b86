/*
 * Resolves message info for protobuf classes: kind 0 accepts subclasses of com.google.protobuf.b
 * and reads their info through its static lookup, while any other kind rejects every class.
 * Callers should check isSupported first, since messageInfoFor throws IllegalStateException for
 * any non-zero kind.
 */
package unnamed;

public final class MessageInfoLookup implements MessageFactory {
  public static final MessageInfoLookup DEFAULT_INSTANCE = new MessageInfoLookup((byte) 0);

  // Selects the behaviour; only kind 0 supports message types.
  public final byte kind;

  public MessageInfoLookup(byte kind) {
    this.kind = kind;
  }

  @Override
  public final ProtoMessageInfo messageInfoFor(Class<?> clazz) {
    switch (kind) {
      case 0: {
        boolean supported = com.google.protobuf.b.class.isAssignableFrom(clazz);
        ProtoMessageInfo info = null;
        if (supported) {
          try {
            // info is only assigned on success; if a failure call below returns normally, the
            // method returns null.
            info = (ProtoMessageInfo) com.google.protobuf.b.k(clazz.asSubclass(com.google.protobuf.b.class)).j(3);
          } catch (Exception e) {
            ErrorUtils.failWithCause("Unable to get message info for ".concat(clazz.getName()), e);
          }
        } else {
          ErrorUtils.failWithMessage("Unsupported message type: ".concat(clazz.getName()));
        }
        return info;
      }
      default:
        throw new IllegalStateException("This should never be called.");
    }
  }

  @Override
  public final boolean isSupported(Class<?> clazz) {
    switch (kind) {
      case 0:
        return com.google.protobuf.b.class.isAssignableFrom(clazz);
      default:
        return false;
    }
  }
}
