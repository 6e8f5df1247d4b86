/*
 * Value holder that pairs classified text with its selection range, packed into a Long, the
 * platform TextClassification result and a list of icons. equals compares all four fields, using
 * PackedRange.isSamePacked for the selection. hashCode folds the same four fields in the same
 * order with a multiplier of 31.
 */
package unnamed

import android.view.textclassifier.TextClassification

class TextClassificationResult(
  val text: CharSequence,
  val selection: Long,
  val textClassification: TextClassification,
  val icons: ArrayList<*>
) {
  override fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is TextClassificationResult) {
        return text == other.text && PackedRange.isSamePacked(selection, other.selection) &&
          textClassification == other.textClassification && icons == other.icons
      }
      return false
    }
    return true
  }

  override fun hashCode(): Int {
    val i = text.hashCode() * 31
    val stable = PackedRange.stable
    val mixed = HashUtils.mix(i, selection, 31)
    val i2 = (textClassification.hashCode() + mixed) * 31
    return icons.hashCode() + i2
  }

  override fun toString(): String {
    // The packed selection is shown through PackedRange.format instead of as a raw Long.
    val s = PackedRange.format(selection)
    return "TextClassificationResult(text=$text, selection=$s, textClassification=$textClassification, icons=$icons)"
  }
}
