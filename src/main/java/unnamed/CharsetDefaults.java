/*
 * Resolves Shift_JIS once at class initialization as a shared constant; every Charset.forName here
 * throws if the runtime lacks that charset.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetDefaults {
    public static final Charset SHIFT_JIS;

    static {
        final Charset defaultCharset = Charset.defaultCharset();
        SHIFT_JIS = Charset.forName("SJIS");
        Charset.forName("GB2312");
        final Charset defaultEucJis = Charset.forName("EUC_JP");
        if (!SHIFT_JIS.equals(defaultCharset)) {
            defaultEucJis.equals(defaultCharset);
        }
    }
}
