/*
 * Drives an indeterminate animation by moving animationFraction from 0 to 1 over and over. start
 * builds the animator once, resets the segments and then starts it; reset uses the same segment
 * reset, and cancel stops the animator only if it exists.
 */
package unnamed;

import android.animation.ObjectAnimator;

import java.util.ArrayList;

public final class FractionAnimatedDrawable extends AnimationBase {
	
	public static final TaggedFloatProperty ANIMATION_FRACTION = new TaggedFloatProperty(Float.class, "animationFraction", (byte) 8);
	public final AnimationHost host;
	public final SegmentHolder segmentHolder;
	public float animationFraction;
	public int state = 1;
	public ObjectAnimator indeterminateAnimator;
	public boolean isRunning;

	public FractionAnimatedDrawable(AnimationHost host) {
		super(3);
		this.host = host;
		this.segmentHolder = new SegmentHolder((byte) 1);
	}

	@Override
	public void start() {
		if (indeterminateAnimator == null) {
			// Built lazily, so later starts reuse the same animator and listener.
			this.indeterminateAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, new float[]{0.0F, 1.0F});
			// One cycle lasts 333 ms; a null interpolator makes the animator fall back to linear
			// timing, and a repeat count of -1 repeats forever.
			this.indeterminateAnimator.setDuration(333L);
			this.indeterminateAnimator.setInterpolator(null);
			this.indeterminateAnimator.setRepeatCount(-1);
			this.indeterminateAnimator.addListener(new AnimationListener(this, (byte) 6));
		}

		this.updateSegments();
		this.indeterminateAnimator.start();
	}

	public final void updateSegments() {
		this.isRunning = true;
		this.state = 1;
		// Every segment starts at the host's first value and is offset by half the host size.
		for (Segment segment : (ArrayList<Segment>) this.segments) {
			IndicatorSpec spec = this.host;
			segment.startValue = spec.values[0];
			segment.offset = spec.size / 2;
		}
	}

	@Override
	public void cancel() {
		if (this.indeterminateAnimator != null) {
			// Guards against cancel before the first start, when no animator exists yet.
			this.indeterminateAnimator.cancel();
		}

	}

	@Override
	public void reset() {
		this.updateSegments();
	}
}
