/*
 * An immutable set of nine color values, held as longs, for a selectable input option. They cover
 * fills, outlines, the focus icon and the label across the selected, unselected and focused
 * states. Equality, hashing and the text form each use all nine fields.
 */
package unnamed;

public final class AppInputOptionColors {
    public final long fillRadioSelected;
    public final long fillSelected;
    public final long fillSelectedFocus;
    public final long iconStatusSelectedFocus;
    public final long outlineSelected;
    public final long outlineSelectedFocus;
    public final long outlineUnselected;
    public final long outlineUnselectedFocus;
    public final long textLabel;

    /**
     * Every value is stored exactly as given, with no range or format check.
     */
    public AppInputOptionColors(long fillRadioSelected, long fillSelected, long fillSelectedFocus, long iconStatusSelectedFocus, long outlineSelected, long outlineSelectedFocus, long outlineUnselected, long outlineUnselectedFocus, long textLabel) {
        this.fillRadioSelected = fillRadioSelected;
        this.fillSelected = fillSelected;
        this.fillSelectedFocus = fillSelectedFocus;
        this.iconStatusSelectedFocus = iconStatusSelectedFocus;
        this.outlineSelected = outlineSelected;
        this.outlineSelectedFocus = outlineSelectedFocus;
        this.outlineUnselected = outlineUnselected;
        this.outlineUnselectedFocus = outlineUnselectedFocus;
        this.textLabel = textLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances are equal only when all nine values match under ULongBox.valuesEqual. The
        // && chain stops at the first pair that differs.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInputOptionColors)) {
            return false;
        }
        AppInputOptionColors AppInputOptionColors = (AppInputOptionColors) obj;
        int i2 = ColorUtils.initMarker;
        return ULongBox.valuesEqual(this.fillRadioSelected, AppInputOptionColors.fillRadioSelected) && ULongBox.valuesEqual(this.fillSelected, AppInputOptionColors.fillSelected) && ULongBox.valuesEqual(this.fillSelectedFocus, AppInputOptionColors.fillSelectedFocus) && ULongBox.valuesEqual(this.iconStatusSelectedFocus, AppInputOptionColors.iconStatusSelectedFocus) && ULongBox.valuesEqual(this.outlineSelected, AppInputOptionColors.outlineSelected) && ULongBox.valuesEqual(this.outlineSelectedFocus, AppInputOptionColors.outlineSelectedFocus) && ULongBox.valuesEqual(this.outlineUnselected, AppInputOptionColors.outlineUnselected) && ULongBox.valuesEqual(this.outlineUnselectedFocus, AppInputOptionColors.outlineUnselectedFocus) && ULongBox.valuesEqual(this.textLabel, AppInputOptionColors.textLabel);
    }

    @Override
    public final int hashCode() {
        int i2 = ColorUtils.initMarker;
        ULongCompanion companion = ULongBox.companion;
        // The hash starts from Long.hashCode(fillRadioSelected) * 31. Nested
        // StringBuilderUtils.mixHash calls then take each following field in declaration order,
        // with 31 as the last argument. Long.hashCode(textLabel) is added at the end. Reordering
        // fields or calls changes every hash value, so both must stay in line with equals.
        return Long.hashCode(this.textLabel) + StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(StringBuilderUtils.mixHash(Long.hashCode(this.fillRadioSelected) * 31, this.fillSelected, 31), this.fillSelectedFocus, 31), this.iconStatusSelectedFocus, 31), this.outlineSelected, 31), this.outlineSelectedFocus, 31), this.outlineUnselected, 31), this.outlineUnselectedFocus, 31);
    }

    @Override
    public final String toString() {
        // Each value is first turned into text by ColorUtils.format. The pieces are then joined in
        // field order through Errors.builder, Errors.append and EventTracker.finish, giving
        // AppInputOptionColors(fillRadioSelected=..., ..., textLabel=...).
        String n = ColorUtils.format(this.fillRadioSelected);
        String n2 = ColorUtils.format(this.fillSelected);
        String n3 = ColorUtils.format(this.fillSelectedFocus);
        String n4 = ColorUtils.format(this.iconStatusSelectedFocus);
        String n5 = ColorUtils.format(this.outlineSelected);
        String n6 = ColorUtils.format(this.outlineSelectedFocus);
        String n7 = ColorUtils.format(this.outlineUnselected);
        String n9 = ColorUtils.format(this.outlineUnselectedFocus);
        String n10 = ColorUtils.format(this.textLabel);
        StringBuilder p = Errors.builder("AppInputOptionColors(fillRadioSelected=", n, ", fillSelected=", n2, ", fillSelectedFocus=");
        Errors.append(p, n3, ", iconStatusSelectedFocus=", n4, ", outlineSelected=");
        Errors.append(p, n5, ", outlineSelectedFocus=", n6, ", outlineUnselected=");
        Errors.append(p, n7, ", outlineUnselectedFocus=", n9, ", textLabel=");
        return EventTracker.finish(p, n10, ")");
    }
}
