/*
 * Holds a string id and gives it value semantics: two DateField objects are equal exactly when
 * their ids are equal, and hashCode and toString follow the id alone.
 */
package unnamed

public class DateField(public val id: String) {
	public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateField) return false

        if (this.id != other.id) return false

        return true
    }

    public override fun hashCode(): Int {
        return this.id.hashCode()
    }

    public override fun toString(): String {
        return "DateField(id="+this.id+")"
    }
}
