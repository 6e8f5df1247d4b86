/*
 * Contract for binding and unbinding card styling and setting style overrides.
 */
package unnamed;

public interface ItemStyler {

  void bindItem(CardViewHolder cardViewHolder, CardModel cardModel);
  void unbindItem(CardModel cardModel);
  void setStylingOverrides(StyleOverrides styleOverrides);
}
