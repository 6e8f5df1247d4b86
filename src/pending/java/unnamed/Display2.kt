/*
 * Display item with value equality over its id, image, avatar icon and description, and a hash
 * built from the same four fields with the multiply-by-31 scheme. Its text form is labelled
 * "Display" and lists the four fields.
 */
package unnamed

public class Display2(
    public override val id: String,
    public val image: BannerLabel,
    public val avatarIcon: NoopCallbacks,
    public val description: EmptyArrays,
) : DisplayItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Display2) return false

        if (id != other.id) return false
        if (image != other.image) return false
        if (avatarIcon != other.avatarIcon) return false
        if (description != other.description) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + avatarIcon.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String {
        return "Display(" +
                "id=$id, " +
                "image=$image, " +
                "avatarIcon=$avatarIcon, " +
                "description=$description)"
    }
}
