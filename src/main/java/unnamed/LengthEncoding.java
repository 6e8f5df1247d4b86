/*
 * Names three length forms, Short, Long and Indefinite, in that order.
 */
package unnamed;

public enum LengthEncoding {
    Short,
    Long,
    Indefinite
}
