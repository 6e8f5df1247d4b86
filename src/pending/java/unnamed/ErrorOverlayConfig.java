package unnamed;

/** This class specifies the configuration of the error overlay element. */
public final class ErrorOverlayConfig {

  /** The id of the overlay. */
  public final String overlayId;

  /** The visibility policy of the overlay. */
  public final OverlayPolicy policy;

  /** The observable which holds all content of the overlay. */
  public final Observable<ElementConfig> elementConfigObservable;

  /**
   * Every field is fixed, so instances differ only by how their policy and observable implement
   * equals.
   */
  public ErrorOverlayConfig() {
    this.overlayId = "PlayerErrorOverlay";
    this.policy = new MultiRoleHelper();
    this.elementConfigObservable = Observable.just(new ElementConfig());
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ErrorOverlayConfig)) {
      return false;
    }
    final ErrorOverlayConfig that = (ErrorOverlayConfig) other;
    return overlayId.equals(that.overlayId)
        && policy.equals(that.policy)
        && elementConfigObservable.equals(that.elementConfigObservable);
  }

  @Override
  public int hashCode() {
    int result = overlayId.hashCode() * 31;
    final UnsignedIntCompanion u = UnsignedInt.Companion;
    // The z order index is fixed at 20.
    result = HashCodes.accumulate(20, result, 31);
    result = (policy.hashCode() + result) * 31;
    return elementConfigObservable.hashCode() + result;
  }

  @Override
  public String toString() {
    return "ErrorOverlayConfig("
        + "id="
        + overlayId
        + ", "
        + "zOrderIndex="
        + UnsignedInt.toString(20)
        + ", "
        + "policy="
        + policy
        + ", "
        + "elementConfigObservable="
        + elementConfigObservable
        + ")";
  }
}
