/*
 * Holds a Long and two Boolean values under the integer keys 0, 1 and 2, either starting empty or
 * filled from a string parsed by SerializedState.parseMap, and writes them back through toMap
 * under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class StateBundle extends SerializedState {
    public final byte variant;
    public Long longValue;
    public Object flagOne;
    public Object flagTwo;

    public StateBundle() {
        super((byte) 16);
        variant = 0;
    }

    public StateBundle(String s) {
        super((byte) 16);
        this.variant = 1;
        // If parseMap returns null, all three fields stay null.
        HashMap map = SerializedState.parseMap(s);
        if (map != null) {
            this.longValue = (Long) map.get(0);
            this.flagOne = (Boolean) map.get(1);
            this.flagTwo = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        // Both variants build the same map, so toMap output does not depend on which constructor
        // was used.
        switch (variant) {
            case 0: {
                HashMap map = new HashMap();
                map.put(0, this.longValue);
                map.put(1, (Boolean) this.flagOne);
                map.put(2, (Boolean) this.flagTwo);
                return map;
            }
            default: {
                HashMap map = new HashMap();
                map.put(0, this.longValue);
                map.put(1, (Boolean) this.flagOne);
                map.put(2, (Boolean) this.flagTwo);
                return map;
            }
        }
    }
}
