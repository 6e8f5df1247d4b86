/*
 * A runnable that, depending on mode, syncs two boolean states when first and second meet a
 * condition.
 */
package unnamed;

public final class ConditionRunnable implements Runnable {
	public final byte mode;
	public final BooleanState first;
	public final BooleanState second;

	public ConditionRunnable(BooleanState first, BooleanState second, byte mode) {
		this.mode = mode;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		byte conditionType = this.mode;
		BooleanState condition = this.second;
		BooleanState result = this.first;
		// Mode 0 calls sync(first, second) only when first is true and second is false. Every
		// other mode calls sync(second, first) only when first is false. Otherwise run does
		// nothing.
		switch (conditionType) {
			case 0:
				Boolean hasCheckFlags = (Boolean) result.getValue();
				if (hasCheckFlags.booleanValue() && !((Boolean) condition.getValue()).booleanValue()) {
					BooleanStates.sync(result, condition);
					return;
				}
				return;
			default:
				Boolean hasInitialValue = (Boolean) result.getValue();
				if (!hasInitialValue.booleanValue()) {
					BooleanStates.sync(condition, result);
					return;
				}
				return;
		}
	}
}
