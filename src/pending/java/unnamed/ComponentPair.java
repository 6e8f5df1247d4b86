/*
 * Immutable pair joining a ComponentSpec with a PageMapper2, set once in the constructor.
 */
package unnamed;

public final class ComponentPair {
   public final ComponentSpec first;
   public final PageMapper2 second;

   public ComponentPair(ComponentSpec first, PageMapper2 second) {
      this.first = first;
      this.second = second;
   }
}
