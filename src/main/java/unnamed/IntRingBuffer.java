/*
 * Growable circular int queue that only appends at the tail. Capacity stays a power of two, so
 * wrapping an index is a bitwise and with mask.
 */
package unnamed;

public final class IntRingBuffer {
   public int[] elements;
   public int head;
   public int mask;
   public int tail;

   public IntRingBuffer() {
      this.mask = 7;
      this.elements = new int[8];
   }

   public final void addLast(int value) {
      int[] current = this.elements;
      int tailIndex = this.tail;
      current[tailIndex] = value;
      // Wraps by masking. For example, tail 7 in an 8-slot array gives 8 & 7 = 0.
      int nextTail = tailIndex + 1 & this.mask;
      this.tail = nextTail;
      int headIndex = this.head;
      if (nextTail == headIndex) {
         // full: double the capacity and unwrap the contents to start at index 0
         int length = current.length;
         int headCount = length - headIndex;
         int newCapacity = length << 1;
         int[] grown = new int[newCapacity];
         // Moves head..end first and then 0..head, which keeps queue order. With head 3 and length
         // 8, slots 3..7 go to 0..4 and slots 0..2 go to 5..7.
         System.arraycopy(current, headIndex, grown, 0, headCount);
         System.arraycopy(this.elements, 0, grown, headCount, this.head);
         this.elements = grown;
         this.head = 0;
         // The full array held exactly length items, so the next free slot is index length.
         this.tail = length;
         this.mask = newCapacity - 1;
      }

   }
}
