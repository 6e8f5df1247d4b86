package unnamed

/**
 * Turns a failure from the network layer into the error the domain reports.
 */
interface ThrowableMapper : Mapper<Throwable, Throwable>
