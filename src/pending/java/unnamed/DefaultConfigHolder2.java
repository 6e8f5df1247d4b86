package unnamed;

public abstract class DefaultConfigHolder2 {
    public static final ContentPartition DEFAULT_CONFIG;

    static {
        ConfigInitializer partition = new ConfigInitializer((byte) 19);
        ContentPartition filterField = new ContentPartition();
        // The partition is fully initialized before DEFAULT_CONFIG publishes it.
        partition.invoke(filterField);
        DEFAULT_CONFIG = filterField;
    }
}
