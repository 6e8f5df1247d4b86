package unnamed;

/** Holds a class reference. */
public final class ClassHolder {
  public final Class<?> type;

  /**
   * Stored as given; null is not rejected.
   */
  public ClassHolder(final Class<?> type) {
    this.type = type;
  }
}
