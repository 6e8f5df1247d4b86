/*
 * An abstract base that implements ContentModel and adds no members of its own.
 */
package unnamed;

public abstract class ProviderBase implements ContentModel {
}
