/*
 * Abstract izp base whose subclasses supply their ItemList through getSource.
 */
package unnamed;

public abstract class BaseDataSource implements izp {
    public abstract ItemList getSource();
}
