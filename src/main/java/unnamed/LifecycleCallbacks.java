/*
 * onEnter defaults to doing nothing, so implementers only have to supply onExit.
 */
package unnamed;

public interface LifecycleCallbacks {
   default void onEnter() {
   }
   void onExit();
}
