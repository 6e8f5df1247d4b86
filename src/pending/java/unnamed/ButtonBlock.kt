/*
 * Pairs an id with an ItemList of buttons as a ConsentExperienceState2 value; equals compares both
 * fields and hashCode mixes both, so equal blocks always hash alike.
 */
package unnamed

public class ButtonBlock(val listOfButtons: ItemList, public override val id: String) : ConsentExperienceState2() {
	public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonBlock) return false

        if (this.id != other.id) return false
        if (this.listOfButtons != other.listOfButtons) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = this.id.hashCode()
        // Uses the usual 31 multiplier: an id hash of 7 and a list hash of 2 give 7 * 31 + 2 =
        // 219.
        result = (result * 31) + this.listOfButtons.hashCode()
        return result
    }

    public override fun toString(): String {
        return "BlockOfButtons(id=${this.id}, listOfButtons=${this.listOfButtons})"
    }
}
