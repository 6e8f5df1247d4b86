/*
 * Emitter that hands the first two argument values to target.addPair and ignores state, the
 * lifecycle helper and context.
 */
package unnamed;

public final class PairEmitter extends Emitter {
    /**
     * Shared instance built with constructor arguments 2, 0 and 2.
     */
    public static final PairEmitter DEFAULT = new PairEmitter(2, 0, 2);

    @Override
    public final void emit(EmitArguments arguments, EmitTarget target, EmitState state, LifecycleHelper lifecycleHelper, EmitContext context) {
        target.addPair(arguments.valueAt(0), arguments.valueAt(1));
    }

    public PairEmitter(int first, int second, int third) {
        super(first, second, third);
    }
}
