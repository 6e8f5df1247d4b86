package unnamed

/** True when the array is null or holds no byte. */
fun ByteArray?.isNullOrEmpty(): Boolean = this == null || isEmpty()
