/*
 * Immutable event pairing a ButtonId with an AdEvent, with equality, hashing and a readable
 * toString all derived from both fields.
 */
package unnamed;

public final class ButtonFocusChangedEvent extends ButtonEvent {
  public final ButtonId buttonId;
  public final AdEvent focusStateVariant;

  public ButtonFocusChangedEvent(final ButtonId buttonId, final AdEvent focusStateVariant) {
    this.buttonId = buttonId;
    this.focusStateVariant = focusStateVariant;
  }

  @Override
  public final boolean equals(final Object o) {
    if (this != o) {
      if (!(o instanceof ButtonFocusChangedEvent)) {
        return false;
      }
      final ButtonFocusChangedEvent buttonFocusChangedEvent = (ButtonFocusChangedEvent)o;
      // Fields are compared by reference, so two events are equal only when they hold the very
      // same ButtonId and AdEvent objects.
      if (this.buttonId != buttonFocusChangedEvent.buttonId || this.focusStateVariant != buttonFocusChangedEvent.focusStateVariant) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the two field hashes as 31 * buttonId hash + focusStateVariant hash.
    return this.buttonId.hashCode() * 31 + this.focusStateVariant.hashCode();
  }

  @Override
  public final String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("ButtonFocusChanged(buttonId=");
    sb.append(this.buttonId);
    sb.append(", focusStateVariant=");
    sb.append(this.focusStateVariant);
    sb.append(')');
    return sb.toString();
  }
}
