/*
 * Data source that serves a fixed ItemList under an id. Equality covers both fields, so objects
 * with equal id and keys are equal and have equal hash codes.
 */
package unnamed

public class Actions(
    val keys: ItemList,
    override val id: String
) : BaseDataSource() {
    override fun getSource(): ItemList {
        return keys
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Actions) {
            return false
        }
        return id == other.id && keys == other.keys
    }

    override fun hashCode(): Int {
        return keys.hashCode() + id.hashCode() * 31
    }

    override fun toString(): String {
        return "Actions(id=$id, keys=$keys)"
    }
}
