/*
 * Continuation that stores the resume value, sets the sign bit of labelState and returns
 * runOnboarding's result as is, without wrapping it.
 */
package unnamed;

public final class SuspendContinuationB extends ContinuationImpl2 {
  public Object result;
  public int labelState;
  public final OnboardingPresenter source;

  public SuspendContinuationB(OnboardingPresenter onboardingPresenter, ContinuationImpl2 continuationImpl2) {
    super(continuationImpl2);
    this.source = onboardingPresenter;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.labelState |= Integer.MIN_VALUE;
    value = this.source.runOnboarding(this);
    return value;
  }
}
