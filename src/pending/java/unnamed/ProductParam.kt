package unnamed

data class Param(
    val items: List<Item>,
    val productDetails: List<ViewProductDetails>,
) {
  /**
   * Output matches the default data class format for both lists.
   */
  override fun toString() = "Param(items=$items, productDetails=$productDetails)"
}
