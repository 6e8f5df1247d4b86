/*
 * Immutable paragraph-level text style. Its constructor rejects a negative line height. Values
 * compare field by field through equals and hashCode. The plus operator merges in another style's
 * fields through mergeParagraphStyle.
 */
package unnamed

/**
 * The constructor is internal. The value-class defaults are built from 0, and nullable attributes
 * default to null.
 */
class ParagraphStyle internal constructor(
	val textAlign: TextAlign = TextAlign(0),
	val textDirection: TextDirection = TextDirection(0),
	lineHeight: TextUnit = TextUnit.Unspecified,
	val textIndent: TextIndent? = null,
	val platformStyle: PlatformTextStyle? = null,
	val lineHeightStyle: LineHeightStyle? = null,
	val lineBreak: LineBreak = LineBreak(0),
	val hyphens: Hyphens = Hyphens(0),
	val textMotion: TextMotion? = null
) : StyleBase {

	init {
		// TextUnit.Unspecified skips the check.
		if (lineHeight != TextUnit.Unspecified) {
			// The negated >= also rejects NaN, since every comparison with NaN is false. A value
			// of -1.5 fails with "lineHeight can't be negative (-1.5)".
			if (!(lineHeight.value >= 0.0f)) {
				Preconditions.fail("lineHeight can't be negative (${lineHeight.value})")
			}
		}
	}

	/**
	 * Line height of the paragraph to be used for each line within the paragraph.
	 */
	val lineHeight: TextUnit = lineHeight

	/**
	 * Merge this [ParagraphStyle] with another [ParagraphStyle].
	 *
	 * Merging with `null` just returns the current style.
	 *
	 * @return The result of merging this [ParagraphStyle] and the other.
	 */
	operator fun plus(other: ParagraphStyle?): ParagraphStyle {
		// Adding null returns this same instance, not a copy.
		return if (other == null) {
			this
		} else {
			mergeParagraphStyle(
				this,
				other.textAlign,
				other.textDirection,
				other.lineHeight,
				other.textIndent,
				other.platformStyle,
				other.lineHeightStyle,
				other.lineBreak,
				other.hyphens,
				other.textMotion
			)
		}
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ParagraphStyle) return false

		if (textAlign != other.textAlign) return false
		if (textDirection != other.textDirection) return false
		if (lineHeight != other.lineHeight) return false
		if (textIndent != other.textIndent) return false
		if (platformStyle != other.platformStyle) return false
		if (lineHeightStyle != other.lineHeightStyle) return false
		if (lineBreak != other.lineBreak) return false
		if (hyphens != other.hyphens) return false
		if (textMotion != other.textMotion) return false

		return true
	}

	/**
	 * The nullable fields hash to 0 when null through Kotlin's Any?.hashCode, so the combination
	 * never throws.
	 */
	override fun hashCode(): Int {
		var result = textAlign.hashCode()
		result = 31 * result + textDirection.hashCode()
		result = 31 * result + lineHeight.hashCode()
		result = 31 * result + textIndent.hashCode()
		result = 31 * result + platformStyle.hashCode()
		result = 31 * result + lineHeightStyle.hashCode()
		result = 31 * result + lineBreak.hashCode()
		result = 31 * result + hyphens.hashCode()
		result = 31 * result + textMotion.hashCode()
		return result
	}

	override fun toString(): String {
		return "ParagraphStyle(textAlign=$textAlign, textDirection=$textDirection, lineHeight=$lineHeight, " +
			"textIndent=$textIndent, platformStyle=$platformStyle, lineHeightStyle=$lineHeightStyle, " +
			"lineBreak=$lineBreak, hyphens=$hyphens, textMotion=$textMotion)"
	}
}
