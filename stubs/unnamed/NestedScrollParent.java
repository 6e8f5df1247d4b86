// Bridge: NestedScrollParent stands for androidx.core's NestedScrollingParent2 under the short name
// NestedScrollListener (NestedScrollingParent3's own method) extends (Java has no import alias).
package unnamed;

import androidx.core.view.NestedScrollingParent2;

public interface NestedScrollParent extends NestedScrollingParent2 {
}
