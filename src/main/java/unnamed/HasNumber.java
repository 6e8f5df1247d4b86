/*
 * Declares one int getter that each implementing type must supply.
 */
package unnamed;

public interface HasNumber {
    int getNumber();
}
