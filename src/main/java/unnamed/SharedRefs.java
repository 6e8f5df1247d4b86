/*
 * Holds two process-wide AtomicReference slots, each starting out null, shared by any code that
 * reads or sets them.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefs {
	public static final AtomicReference firstRef = new AtomicReference();
	public static final AtomicReference secondRef = new AtomicReference();
	
	static {
		new AtomicBoolean();
	}
}
