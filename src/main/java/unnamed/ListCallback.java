/*
 * Declares two item-list notifications; the loaded variant takes an ArrayList specifically.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface ListCallback {
    void onItemsChanged(List items);

    void onItemsLoaded(ArrayList items);
}
