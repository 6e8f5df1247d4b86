/*
 * Two ways to lay out an item: inline or as a tile.
 */
package unnamed;

public enum ItemLayout {
   Inline,
   Tile
}
