/*
 * Final subclass of java.util.Observable that adds no members of its own.
 */
package unnamed;

import java.util.Observable;

public final class ObservableState extends Observable {
}
