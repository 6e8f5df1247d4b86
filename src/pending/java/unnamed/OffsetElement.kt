/*
 * Carries a horizontal and vertical offset for a node: create builds an OffsetNode holding both
 * values, update copies them onto an existing node, and equality compares both offsets through
 * Shape.sameValue, while the hash combines them as x hash times 31 plus y hash.
 */
package unnamed

internal class OffsetElement(val offsetX: Float, val offsetY: Float) : NodeElement<OffsetNode>() {
   override fun create(): OffsetNode {
      val node: OffsetNode = OffsetNode();
      node.offsetX = this.offsetX;
      node.offsetY = this.offsetY;
      return node;
   }

   override fun update(node: OffsetNode) {
      node.offsetX = this.offsetX;
      node.offsetY = this.offsetY;
   }

   override fun equals(other: Any?): Boolean {
      if (other is OffsetElement) {
         val element: OffsetElement = other;
         val offsetX: Float = element.offsetX;
         if (Shape.sameValue(this.offsetX, offsetX) && Shape.sameValue(this.offsetY, element.offsetY)) {
            return true;
         }
      }

      return false;
   }

   override fun hashCode(): Int {
      return this.offsetX.hashCode() * 31 + this.offsetY.hashCode();
   }
}
