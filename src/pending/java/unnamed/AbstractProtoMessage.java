/*
 * Base for messages that know their serialized size and write themselves to a CodedOutput. It also
 * has a static helper that appends each element of list onto newValues in order. The helper first
 * grows the destination's capacity for the whole batch, then copies. On a null element it removes
 * everything this call added and reports through Logger5.fail.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;

public abstract class AbstractProtoMessage {
    /**
     * Transient, so Java serialization skips it.
     */
    protected transient int cachedSize;

    public abstract int getSerializedSize();

    public abstract int writeTo(CodedOutput output);

    public static void addAllToList(ArrayList list, ProtoList newValues) {
        Charset charset = ProtoCharsets.UTF_8;
        int size = list.size();
        if (newValues instanceof ArrayList) {
            ((ArrayList) newValues).ensureCapacity(newValues.size() + size);
        } else if (newValues instanceof ProtoArrayList) {
            ProtoArrayList arrayList = (ProtoArrayList) newValues;
            // Capacity needed for the current contents plus the whole incoming batch, e.g. 4
            // stored and 7 incoming need 11.
            int required = arrayList.count + size;
            int length = arrayList.elements.length;
            if (required > length) {
                if (length != 0) {
                    int newCapacity = 10;
                    if (length != 0) {
                        newCapacity = length;
                    }
                    while (newCapacity < required) {
                        newCapacity = CapacityMath.nextCapacity(newCapacity, 3, 2, 1, 10);
                    }
                    arrayList.elements = Arrays.copyOf(arrayList.elements, newCapacity);
                } else {
                    // An empty backing array goes straight to at least 10 slots.
                    arrayList.elements = new Object[Math.max(required, 10)];
                }
            }
        }
        int startSize = newValues.size();
        int sourceSize = list.size();
        for (int i = 0; i < sourceSize; i++) {
            Object element = list.get(i);
            if (element == null) {
                int index = newValues.size() - startSize;
                // The index equals the count of elements added so far, which is the source
                // position. The builder's capacity is the index's digit count plus 26, the
                // combined length of the two fixed text pieces.
                String message = StringFormatUtils.buildMessage(new StringBuilder(String.valueOf(index).length() + 26), "Element at index ", index, " is null.");
                // Roll back the elements added so far before failing.
                for (int last = newValues.size() - 1; last >= startSize; last--) {
                    newValues.remove(last);
                }
                Logger5.fail(message);
                return;
            }
            newValues.add(element);
        }
    }
}
