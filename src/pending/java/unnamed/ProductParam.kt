package unnamed

data class ProductParam(
    val items: List<Item>,
    val productDetails: List<ViewProductDetails>,
) {
  /**
   * Output is labelled Param, in the default data class format for both lists.
   */
  override fun toString() = "Param(items=$items, productDetails=$productDetails)"
}
