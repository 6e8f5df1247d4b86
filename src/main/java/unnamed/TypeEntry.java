/*
 * Immutable record of a name, a char code, a byte of flags and an int value that defaults to -1.
 */
package unnamed;

public final class TypeEntry {
	public final String name;
	public final char code;
	public final byte flags;
	public final int value;
	
	public TypeEntry(String name, int code, int flags, int value) {
		this.name = name;
		this.code = (char)code;
		// Only the low 8 bits are kept, so flags 0x1FF is stored as (byte)0xFF, which is -1.
		this.flags = (byte)flags;
		this.value = value;
	}
	
	public TypeEntry(String name, int code, int flags) {
		this(name, code, flags, -1);
	}
}
