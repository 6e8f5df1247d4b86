/*
 * Defines one storage-full error constant with code 7 that is not retryable, and whose equality
 * depends only on its type.
 */
package unnamed;

public final  class StorageFullError extends BaseError {
    public static final StorageFullError STORAGE_FULL = new StorageFullError((byte) 7, "Insufficient Space", false);

    /**
     * Any two StorageFullError instances compare equal, so a constant hash code keeps equals and
     * hashCode consistent.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageFullError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -417830129;
    }

    @Override
    public final String toString() {
        return "StorageFull";
    }

    public StorageFullError(byte code, String message, boolean retryable) {
        super(code, message, retryable);
    }
}
