/*
 * Pairs a suggestion text with an image as a feature value, with equality, hashing and text form
 * over both fields.
 */
package unnamed;

/**
 * A suggestion made of a text and an image.
 */
public final class Suggestion extends FeatureBase {
  public final SuggestionText text;
  public final SuggestionImage image;

  public Suggestion(SuggestionText text, SuggestionImage image) {
    this.text = text;
    this.image = image;
  }

  @Override
  public final boolean equals(Object other) {
    boolean areEqual;
    if (this != other) {
      if (other instanceof Suggestion) {
        Suggestion that = (Suggestion) other;
        areEqual = this.text.equals(that.text) && this.image.equals(that.image);
      } else {
        areEqual = false;
      }
    } else {
      areEqual = true;
    }
    return areEqual;
  }

  @Override
  public final int hashCode() {
    // Combines as text * 31 + image, so hashes 2 and 5 give 67; a null field makes hashCode throw
    // NullPointerException.
    int result = text.hashCode();
    result = result * 31;
    return result + image.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Suggestion(text=");
    sb.append(text);
    sb.append(", image=");
    sb.append(image);
    sb.append(')');
    return sb.toString();
  }
}
