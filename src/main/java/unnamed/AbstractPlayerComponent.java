/*
 * Abstract base that joins the component base class with the listener and events interfaces,
 * adding no members of its own.
 */
package unnamed;

public abstract class AbstractPlayerComponent
    extends PlayerComponentBase implements PlayerComponentListener, PlayerComponentEvents {}
