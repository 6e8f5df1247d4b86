/*
 * Records SQL parameter bindings in parallel typed arrays and later replays them onto another
 * SqlProgram, reusing buffers through a shared pool keyed by capacity. Callers get a buffer from
 * obtain, which hands out the smallest pooled one that fits or allocates a new one. They then bind
 * values by 1-based index, call replay to copy them onto a real statement, and return the buffer
 * with recycle. Every pool access is synchronized on the POOL map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class BindingBuffer implements SqlQuery, SqlProgram {
    /**
     * Slot count this buffer was built for; it is the pool key, while size is how many slots the
     * current use replays.
     */
    public final byte capacity;
    public final int[]    types;
    public final long[]   longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][]   blobs;
    public volatile          String sql;
    public int size = 0;
    
    public BindingBuffer(final int n) {
        this.capacity = (byte)n;
        // Arrays get n + 1 slots because parameter indices start at 1; slot 0 stays unused.
        this.types    = new int[n + 1];
        this.longs    = new long[n + 1];
        this.doubles  = new double[n + 1];
        this.strings  = new String[n + 1];
        this.blobs    = new byte[n + 1][];
    }
    
    @Override
    public void bindNull(final int n) {
        // Each bind stores a type code (1 null, 2 long, 3 double, 4 string, 5 bytes) that replay
        // uses to pick the matching call.
        this.types[n] = 1;
    }
    
    @Override
    public void bindLong(final int n, final long n2) {
        this.types[n]     = 2;
        this.longs[n] = n2;
    }
    
    @Override
    public void bindDouble(final int n, final double n2) {
        this.types[n]       = 3;
        this.doubles[n] = n2;
    }
    
    @Override
    public void bindString(final int n, final String s) {
        this.types[n]     = 4;
        this.strings[n] = s;
    }
    

    @Override
    public void bindBytes(final int n, final byte[] array) {
        this.types[n]  = 5;
        this.blobs[n] = array;

    }
    @Override
    public String sql() {
        final String sql = this.sql;
        if (sql != null) {
            return sql;
        }
        // If the SQL was never set, the failure helper is called; the null return is reached only
        // if that helper returns.
        Failures.checkFailed("Required value was null.");
        return null;
    }

    @Override
    public void close() {
    }
    public static BindingBuffer obtain(final int n, final String sql) {
        final TreeMap pool = BindingBuffer.POOL;
        synchronized(pool){
            // ceilingEntry picks the smallest pooled capacity at or above n: with buffers of 4 and
            // 8 pooled, a request for 5 gets the 8, which is removed so no other caller can take
            // it.
            final Map.Entry ceiling = pool.ceilingEntry(n);
            BindingBuffer statement;
            if (ceiling != null) {
                pool.remove(ceiling.getKey());
                statement   = (BindingBuffer)ceiling.getValue();
                statement.sql = sql;
                statement.size  = n;
            }
            else {
                statement      = new BindingBuffer(n);
                statement.sql  = sql;
                statement.size = n;
            }
            return statement;
        }

    }
    public static final TreeMap POOL = new TreeMap();
    
    public void recycle() {
        final TreeMap pool  = BindingBuffer.POOL;
        final TreeMap treeMap = pool;
        synchronized(treeMap){
            // The pool holds one buffer per capacity, so a buffer of the same capacity already
            // pooled is replaced.
            pool.put((int)capacity, this);
            // Once the pool grows past 15 entries, drop the largest ones until 10 remain.
            if (pool.size() > 15) {
                // For example, 16 entries gives 6 removals, walking keys from the largest down.
                int     size = pool.size() - 10;

                for (final Iterator iterator = pool.descendingKeySet().iterator(); size-- > 0; iterator.remove()) {
                    iterator.next();
                }

            }
        }
    }
    
    @Override
    public void replay(final SqlProgram statement) {
        // Only indices 1 through size are replayed; a slot whose type is still 0 hits the default
        // branch and binds nothing.
        final int size = this.size;
        for (int i = 1; i <= size; ++i) {
            switch (this.types[i]) {
                case 1 -> {
                    final SqlProgram statement2   = statement;
                    final int    index    = i;
                    statement2.bindNull(index);
                }

                case 2 -> statement.bindLong(i, this.longs[i]);

                case 3 -> statement.bindDouble(i, this.doubles[i]);

                case 4 -> {
                    final SqlProgram statement3 = statement;
                    final int percentLeft     = i;
                    final String    string         = this.strings[i];
                    // A null string or byte array calls the failure helper and stops the replay,
                    // leaving later indices unbound.
                    if (string != null) {
                        statement3.bindString(percentLeft, string);
                        break;
                    }
                    Failures.requireFailed("Required value was null.");
                    return;
                }

                case 5 -> {
                    final SqlProgram statement4 = statement;
                    final int    index    = i;
                    final byte[] scope   = this.blobs[i];
                    if (scope != null) {
                        statement4.bindBytes(index, scope);
                        continue;
                    }
                    Failures.requireFailed("Required value was null.");
                    return;
                }
                default -> {
                }
            }
            if (i == size) {
                break;
            }
        }
    }

    }
