/*
 * On class load, registers four SchedulerImpl instances in the order 4, 1, 2, 3, keeping what
 * Registry.register returns for 1 and 2 as DEFAULT_INSTANCE and OTHER_INSTANCE.
 */
package unnamed;

public abstract class Schedulers {
    public static final Scheduler2 OTHER_INSTANCE;
    public static final Scheduler2 DEFAULT_INSTANCE;
    public static final SchedulerSource DEFAULT_SOURCE;

    static {
        Registry.register(new SchedulerImpl((byte) 4));
        DEFAULT_INSTANCE = Registry.register(new SchedulerImpl((byte) 1));
        OTHER_INSTANCE = Registry.register(new SchedulerImpl((byte) 2));
        DEFAULT_SOURCE = SchedulerSource.DEFAULT;
        Registry.register(new SchedulerImpl((byte) 3));
    }
}
