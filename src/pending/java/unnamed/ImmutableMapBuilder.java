/*
 * Builds a MapResult from a MapSource's hash table. It walks the table's slots and copies each
 * live key into an int list and into an int-keyed map; each map value pairs the key mapped through
 * resolverContext.mapper with the entry's value. It then makes sure key 0 and the source's
 * extraKey are listed and sorts the key list.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableMapBuilder implements MapBuilder {
    public final MapSource source;

    public ImmutableMapBuilder(MapSource mapSource) {
        this.source = mapSource;
    }

    @Override // unnamed.MapBuilder
    public final MapResult build(ResolverContext resolverContext) {
        IntList intList2 = new IntList(this.source.table.size + 2);
        IntObjectMap intObjectMap2 = new IntObjectMap(this.source.table.size);
        HashTable hashTable = this.source.table;
        int[] iArr = hashTable.keys;
        Object[] objArr = hashTable.values;
        long[] jArr = hashTable.control;
        // Control words are scanned from index 0 through length, which is the last word but one;
        // for example, with five control words, words 0 to 3 are read.
        int length = jArr.length - 2;
        if (length >= 0) {
            int i4 = 0;
            while (true) {
                long j2 = jArr[i4];
                // A word that fails this whole-word test is skipped without looking at its slots.
                if (((~(j2 << 7)) & j2 & (-9187201950435737472L)) != -9187201950435737472L) {
                    // i5 is 8 for every word before the last scanned one and 7 for the last: at i4
                    // == length, ~0 >>> 31 is 1.
                    int i5 = 8 - ((~(i4 - length)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                        // Bytes are read low byte first; a control byte below 128 marks a slot to
                        // copy at index i4 * 8 + i6, so word 2, byte 3 is slot 19.
                        if ((255 & j2) < 128) {
                            int i7 = (i4 << 3) + i6;
                            int i8 = iArr[i7];
                            HashEntry hashEntry = (HashEntry) objArr[i7];
                            intList2.add(i8);
                            intObjectMap2.put(i8, new SourceEntry((SourceList) resolverContext.mapper.invoke(hashEntry.key), hashEntry.value));
                        }
                        j2 >>= 8;
                    }
                    // Only the last scanned word uses 7 bytes, so the walk ends there.
                    if (i5 != 8) {
                        break;
                    }
                }
                if (i4 == length) {
                    break;
                }
                i4++;
            }
        }
        HashTable hashTable2 = this.source.table;
        // Key 0 is inserted at the front when the table lacks it; the sort below decides its final
        // place.
        if (!hashTable2.containsKey(0)) {
            int elementCount3 = intList2.elementCount;
            if (elementCount3 < 0) {
                Preconditions.error("Index must be between 0 and size");
                return null;
            } else {
                intList2.ensureCapacity(elementCount3 + 1);
                int[] elements = intList2.elements;
                int elementCount4 = intList2.elementCount;
                if (elementCount4 != 0) {
                    ArrayUtils.copy(1, 0, elementCount4, elements, elements);
                }
                elements[0] = 0;
                intList2.elementCount++;
            }
        }
        MapSource mapSource2 = this.source;
        // extraKey is appended only when the table lacks it.
        if (!hashTable2.containsKey(mapSource2.extraKey)) {
            intList2.add(mapSource2.extraKey);
        }
        if (intList2.elementCount != 0) {
            int[] elements2 = intList2.elements;
            int elementCount5 = intList2.elementCount;
            elements2.getClass();
            Arrays.sort(elements2, 0, elementCount5);
        }
        return new MapResult(intList2, intObjectMap2, this.source.extraKey, EmptyValues.EMPTY);
    }
}
