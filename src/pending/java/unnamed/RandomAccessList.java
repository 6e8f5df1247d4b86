/*
 * Abstract BaseList that declares RandomAccess, marking its subclasses as quick to index.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList extends BaseList implements RandomAccess {}
