/*
 * Reads one entry of a table held in a ByteBuffer, where each position is reached by adding or
 * subtracting an int stored at a known spot. getLocalAccessor points a cursor at the entry chosen
 * by index, and getCodepoint and toString then read fields through it. Every entry on a thread
 * shares one cursor, so read from it before calling getLocalAccessor again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteTable {
	public final leq buffer;
	public final int index;
	public volatile int cachedHash;
	/**
	 * Created lazily for each thread; every entry on that thread reuses and repositions the same
	 * cursor.
	 */
	public static final ThreadLocal threadAccessor;

	static {
		ThreadLocal threadLocal = new ThreadLocal();
		threadAccessor = threadLocal;
	}

	public ByteTable(leq buffer, int index) {
		this.buffer = buffer;
		this.index = index;
		this.cachedHash = 0;
	}

	/**
	 * Gives 0 if the lookup for 16 is 0. Otherwise a field at 100 holding 40 puts the vector at
	 * 140, with element 2 at 140+4+8 = 152.
	 */
	public final int getCodepoint(int index) {
		aye localAccessor = getLocalAccessor();
		int virtualOffset = localAccessor.a(16);
		if (virtualOffset != 0) {
			ByteBuffer bb = (ByteBuffer) localAccessor.d;
			int tableIndex = virtualOffset + localAccessor.a;
			return bb.getInt((index * 4) + (bb.getInt(tableIndex) + tableIndex + 4));
		}
		return 0;
	}

	// Reuses one item per thread and points it at this entry's table
	public final w8g getLocalAccessor() {
		ThreadLocal threadLocal = threadAccessor;
		w8g h = (w8g) threadLocal.get();
		if (h == null) {
			h = new w8g();
			threadLocal.set(h);
		}
		// Slot this.index of the vector found through 6 holds an offset relative to that slot,
		// which gives this entry's table position.
		aye source = (j9g) this.buffer.b;
		int virtualOffset = source.a(6);
		if (virtualOffset != 0) {
			int localIndex = virtualOffset + source.a;
			int vectorOffset = ((ByteBuffer) source.d).getInt(localIndex) + localIndex + 4;
			int vectorStartIndex = (this.index * 4) + vectorOffset;
			int tableIndex = ((ByteBuffer) source.d).getInt(vectorStartIndex) + vectorStartIndex;
			ByteBuffer bb = (ByteBuffer) source.d;
			h.d = bb;
			if (bb != null) {
				h.a = tableIndex;
				// For example, a table at 200 that stores 12 sets b to 188, and the short found
				// there is cached in c.
				int location = h.b = tableIndex - bb.getInt(tableIndex);
				h.c = ((ByteBuffer) h.d).getShort(location);
				return h;
			}
			h.a = 0;
			h.b = 0;
			h.c = 0;
		}
		return h;
	}

	@Override
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(super.toString());
		stringBuilder.append(", id:");
		aye idAccessor = getLocalAccessor();
		int k = idAccessor.a(4);
		stringBuilder.append(Integer.toHexString(k != 0 ? ((ByteBuffer) idAccessor.d).getInt(k + idAccessor.a) : 0));
		stringBuilder.append(", codepoints:");
		aye codepointAccessor = getLocalAccessor();
		int virtualOffset2 = codepointAccessor.a(16);
		int size;
		// The vector's first int is its length, and it is read before getCodepoint repositions the
		// shared cursor.
		if (virtualOffset2 != 0) {
			int localIndex = virtualOffset2 + codepointAccessor.a;
			int vectorOffset = ((ByteBuffer) codepointAccessor.d).getInt(localIndex) + localIndex;
			size = ((ByteBuffer) codepointAccessor.d).getInt(vectorOffset);
		} else {
			size = 0;
		}
		for (int i = 0; i < size; i++) {
			stringBuilder.append(Integer.toHexString(getCodepoint(i)));
			stringBuilder.append(" ");
		}
		return stringBuilder.toString();
	}
}
