/*
 * Keeps a schema, an info string and an object array, and decodes an int of flags from the info
 * string's leading characters. getSyntax then reads bits 1 and 4 of those flags.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.a;

public final class ProtoMessageInfo {
    public final a schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(androidx.datastore.preferences.protobuf.e instance, String str, Object[] objArr) {
        this.schema = instance;
        this.info = str;
        this.objects = objArr;
        // Flags are packed into the leading characters, 13 bits per character above 0xD800.
        int charAt = str.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // For example, info starting with 0xE001 gives i = 1. A following plain character 5 ends
        // the loop, so flags = 1 | (5 << 13) = 40961.
        int i = charAt & 8191;
        int i2 = 13;
        int i3 = 1;
        while (true) {
            int i4 = i3 + 1;
            char charAt2 = str.charAt(i3);
            if (charAt2 >= 55296) {
                i |= (charAt2 & 8191) << i2;
                i2 += 13;
                i3 = i4;
            } else {
                this.flags = i | (charAt2 << i2);
                return;
            }
        }
    }

    /**
     * Bit 1 is checked before bit 4: flags 5 gives 1, flags 4 gives 3, and flags 0 gives 2.
     */
    public final int getSyntax() {
        if ((this.flags & 1) != 0) {
            return 1;
        }
        if ((this.flags & 4) == 4) {
            return 3;
        }
        return 2;
    }
}
