/*
 * Builds one shared x78 configuration from a kqq source when the class loads.
 */
package unnamed;

public abstract class DefaultConfigHolder {
    public static final x78 DEFAULT_CONFIG;

    static {
        kqq source = new kqq((byte) 28);
        DEFAULT_CONFIG = new x78(source, (byte) 1);
    }
}
