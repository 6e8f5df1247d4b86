/*
 * Builds the Koin module DEFAULT_CONFIG once, when the class loads, by passing a fresh Module to a
 * ConfigInitializer before publishing it.
 */
package unnamed;

import org.koin.core.module.Module;

public abstract class DefaultConfigHolder2 {
    public static final Module DEFAULT_CONFIG;

    static {
        ConfigInitializer partition = new ConfigInitializer((byte) 19);
        Module filterField = new Module();
        partition.invoke(filterField);
        DEFAULT_CONFIG = filterField;
    }
}
