/*
 * Lists three page kinds, Player, ShortsFeed and DetailPage, as constants without fields.
 */
package unnamed;

public enum PlayerPage {
    Player,
    ShortsFeed,
    DetailPage,
}
