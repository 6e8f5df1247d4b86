/*
 * Abstract random-access item list whose subclasses must accept appending raw double values.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class DoubleList extends AbstractItemList implements RandomAccess, ItemListContract {
   public abstract void addDouble(double value);
}
