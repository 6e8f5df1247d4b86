/*
 * Bundles a confirm dialog's content type with its confirm and dismiss callbacks, comparing and
 * hashing over all three.
 */
package unnamed

class ConfirmDialogParams(
    val type: ContentType2,
    val onConfirm: () -> Unit,
    val onDismissRequest: () -> Unit
) {
    override fun equals(other: Any?): Boolean {
        if (this === (other as? Object)) return true
        if (other !is ConfirmDialogParams) return false

        if (type != other.type) return false
        // Callbacks compare through the function objects' own equals. Params rebuilt with new
        // lambda instances may therefore not equal earlier ones, even when the lambda code is
        // identical.
        if (onConfirm != other.onConfirm) return false
        if (onDismissRequest != other.onDismissRequest) return false

        return true
    }

    override fun hashCode(): Int {
        val hashCode = type.hashCode()
        val result = onConfirm.hashCode() + (hashCode * 31)
        return onDismissRequest.hashCode() + (result * 31)
    }

    override fun toString(): String {
        val sb = StringBuilder().append("Param(type=").append(type).append(", onConfirm=").append(onConfirm).append(", onDismissRequest=")
        return HashHelper.appendWith(sb, onDismissRequest, ")")
    }
}
