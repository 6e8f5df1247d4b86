/*
 * A zero-argument supplier with two modes chosen by kind. Kind 0 builds a ToggleController from
 * the flag and four stored objects; any other kind reads two of four value sources, chosen by
 * flag, and returns them as a Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchedSupplier implements Function0 {
	public final byte kind;
	public final boolean flag;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	public SwitchedSupplier(byte kind, Object first, Object second, Object third, Object fourth, boolean flag) {
		this.kind = kind;
		this.flag = flag;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				Function0 firstAction = (Function0) this.first;
				Function0 secondAction = (Function0) this.second;
				ToggleConfig config = (ToggleConfig) this.third;
				Function1 onChange = (Function1) this.fourth;
				return new ToggleController(this.flag, firstAction, secondAction, config, onChange);
			default:
				ValueSource firstSource = (ValueSource) this.first;
				ValueSource secondSource = (ValueSource) this.second;
				ValueSource thirdSource = (ValueSource) this.third;
				ValueSource fourthSource = (ValueSource) this.fourth;
				boolean flag = this.flag;
				// flag true reads first and third, false reads second and fourth; for example,
				// flag=false gives Pair(second's value, fourth's value). The sources are read
				// again on every call, and each must be a ValueSourceImpl or the cast throws.
				SourceValue firstValue = flag ? (SourceValue) ((ValueSourceImpl) firstSource).getValue() : (SourceValue) ((ValueSourceImpl) secondSource).getValue();
				SourceValue secondValue = flag ? (SourceValue) ((ValueSourceImpl) thirdSource).getValue() : (SourceValue) ((ValueSourceImpl) fourthSource).getValue();
				return new Pair(firstValue, secondValue);
		}
	}
}
