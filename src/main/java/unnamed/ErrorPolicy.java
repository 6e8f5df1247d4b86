/*
 * Enumerates three error-handling conditions: fatal errors, any error, and timeouts.
 */
package unnamed;

public enum ErrorPolicy {
    ON_FATAL_ERROR,
    ON_ANY_ERROR,
    ON_TIMEOUT
}
