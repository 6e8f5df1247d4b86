/*
 * Recording contract: each call takes a name and three longs, and the detailed form adds an int
 * type and an object.
 */
package unnamed;

public interface EventRecorder {
    void record(String name, long first, long second, long third);

    void recordWithDetails(String name, long first, int type, Object data, long second, long third);
}
