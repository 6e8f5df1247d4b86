/*
 * Gives each key its own saver in a composition and cleans it up through a dispose effect. Content
 * builds the saver once per key position from that key's saved values, provides it to the content,
 * and installs an effect that captures this holder, the key and the saver. remove drops a key's
 * saved values only when registry.k returns null for it.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SavedStateHolder implements BeaconStore {
	public static final ComposeSaver DEFAULT_KEY_SAVER;
	public final Map savedValues;
	public final lmg registry;
	public final KeyValidator keyValidator;
	public j1o savedStateListener;

	static {
		SaveLambda keySaver = new SaveLambda((byte) 11);
		RestoreLambda valueSaver = new RestoreLambda((byte) 9);
		DEFAULT_KEY_SAVER = new ComposeSaver(keySaver, valueSaver, false, (byte) 14);
	}

	public SavedStateHolder(Map savedValues) {
		this.savedValues = savedValues;
		long[] space = d3o.a;
		this.registry = new lmg();
		// keyValidator wraps this holder; Content uses it to reject unsupported keys and also
		// passes it into each new per-key saver.
		this.keyValidator = new KeyValidator(this, (byte) 23);
	}

	@Override
	public final void Content(Object key, ComposableLambdaImpl content, Composer composer, int changed) {
		ComposerImpl composerImpl = (ComposerImpl) composer;
		composerImpl.Z(533563200);
		int skipping = changed;
		// For each argument whose state changed does not already settle, 4, 32 or 256 is set when
		// composerImpl.h reports it, and 2, 16 or 128 otherwise.
		if ((changed & 6) == 0) {
			skipping |= composerImpl.h(key) ? 4 : 2;
		}
		if ((changed & 48) == 0) {
			skipping |= composerImpl.h(content) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			skipping |= composerImpl.h(this) ? 256 : 128;
		}
		// (skipping & 147) != 146 is false only when bit 1 is clear and key, content and this all
		// carry 2, 16 and 128; that case takes the R branch.
		if (composerImpl.O(skipping & 1, (skipping & 147) != 146)) {
			composerImpl.a0(key);
			Object saveable = composerImpl.L();
			za0 composerOrEmpty = or4.a;
			// The saver is created only the first time this key position is composed. A key the
			// validator rejects raises a failure; otherwise the key's saved map, which may be
			// null, seeds a k1o wrapped in an m1o that is stored for later recompositions.
			if (saveable == composerOrEmpty) {
				KeyValidator validator = this.keyValidator;
				if (!((Boolean) validator.invoke(key)).booleanValue()) {
					Failures.raise(StringFormatUtils.surround("Type of the key ", " is not supported. On Android you can only use types which can be stored inside the Bundle.", key));
					return;
				}
				Map savedData = (Map) this.savedValues.get(key);
				x78 bundleSaver = l1o.a;
				k1o itemSaver = new k1o(savedData, validator);
				m1o contextualSaver = new m1o(itemSaver);
				composerImpl.h0(contextualSaver);
				saveable = contextualSaver;
			}
			llf[] saveableSaver = new llf[2];
			m1o valueProvider = (m1o) saveable;
			saveableSaver[0] = l1o.a.a(valueProvider);
			saveableSaver[1] = bme.a.a(valueProvider);
			bpi.h(saveableSaver, content, composerImpl, (skipping & 112) | 8);
			Unit unit = Unit.a;
			boolean referenceChange = composerImpl.h(this) | composerImpl.h(key) | composerImpl.h(valueProvider);
			Object lambda = composerImpl.L();
			// The dispose lambda is rebuilt when this, key or the saver changed, or on first
			// composition, so it captures the current values.
			if (referenceChange || lambda == composerOrEmpty) {
				lambda = new DisposeEffectLambda(this, key, valueProvider, (byte) 8);
				composerImpl.h0(lambda);
			}
			q1s.p(unit, (Function1) lambda, composerImpl);
			boolean needEagerEarlyExit = composerImpl.y && composerImpl.G.i == composerImpl.z;
			if (needEagerEarlyExit) {
				composerImpl.z = -1;
				composerImpl.y = false;
			}
			composerImpl.p(false);
		} else {
			composerImpl.R();
		}
		can scopeUpdate = composerImpl.s();
		if (scopeUpdate != null) {
			// When a scope comes back, its d gets a RestartLambda holding the original changed
			// flags, this, key and content.
			scopeUpdate.d = new RestartLambda((byte) 12, changed, this, key, content);
		}
	}

	@Override
	public final void remove(Object key) {
		Object remove = this.registry.k(key);
		if (remove == null) {
			this.savedValues.remove(key);
		}
	}
}
