/*
 * Function reference to the three-Long LongTripleConfig constructor, exposed as a no-argument
 * function; invoking it builds a LongTripleConfig through its no-argument constructor.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public final class LongTripleConfigReference extends FunctionReference implements Function0 {
	/**
	 * Shared instance with arity 0 and no bound receiver.
	 */
	public static final LongTripleConfigReference INSTANCE = new LongTripleConfigReference(0, CallableReference.NO_RECEIVER, LongTripleConfig.class, "<init>", "<init>(Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

	public LongTripleConfigReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke() {
		return new LongTripleConfig();
	}

}
