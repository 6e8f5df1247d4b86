/*
 * Holds a byte array with a BufferHelper bound to it, mutable callback and listener slots, and
 * three string keys.
 */
package unnamed;

public final class ByteBundle {
   public static final String KEY_FIRST;
   public static final String KEY_SECOND;
   public static final String KEY_THIRD;

   public final byte[] bytes;
   public final BufferHelper bufferHelper;
   public Callback callback;
   public Listener listener;

   static {
      // Reading the field makes sure its class is initialized first.
      int sdkInt = DeviceInfo.SDK_INT;
      // Base-36 text of 0, 1 and 2 gives the keys "0", "1" and "2".
      KEY_FIRST = Integer.toString(0, 36);
      KEY_SECOND = Integer.toString(1, 36);
      KEY_THIRD = Integer.toString(2, 36);
   }

   public ByteBundle(byte[] bytes) {
      this.bytes = bytes;
      // bytes is assigned before this is handed to BufferHelper, so it is already set if the
      // helper reads it.
      this.bufferHelper = new BufferHelper(this);
   }
}
