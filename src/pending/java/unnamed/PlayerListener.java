package unnamed;

/**
 * Adds nothing beyond PlayerCallback.
 */
public interface PlayerListener extends PlayerCallback {}
