/*
 * Presents a read-only collection of values whose backing object and behaviour are chosen by the
 * kind byte. Kind 0 reads a BaseMap, kind 1 a regex match's groups, kind 2 a PersistentHashMap,
 * kind 3 a TrieMap, and any other kind a ListBackedMap. Each of size, contains and iterator
 * switches on kind and casts source to match, so the source type must agree with kind or the cast
 * fails.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

import kotlin.ranges.IntRange;
import kotlin.text.MatchGroup;

/**
 * Read-only collection view whose behaviour depends on {@code kind}: the values of one of
 * several map types, or the groups of a regex match (kind 1).
 */
public final class GroupCollection extends BaseCollection {
   /**
    * Fixed at construction, so one instance keeps the same source interpretation for its whole
    * life.
    */
   public final byte kind;
   public final Object source;

   public GroupCollection(Object source, byte kind) {
      super(0);
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final int size() {
      switch(this.kind) {
         case 0 -> {
            return ((BaseMap)this.source).getSize();
         }
         case 1 -> {
            // Group 0 (the whole match) plus each capturing group; a pattern with two groups gives
            // 3.
            return ((RegexMatch)this.source).matcher.groupCount() + 1;
         }
         case 2 -> {
            return ((PersistentHashMap)this.source).size;
         }
         case 3 -> {
            return ((TrieMap)this.source).size;
         }
         default -> {
            return ((ListBackedMap)this.source).entries.size();
         }
      }
   }

   @Override
   public final boolean contains(Object element) {
      switch(this.kind) {
         case 0 -> {
            return ((BaseMap)this.source).containsValue(element);
         }
         case 1 -> {
            // Non-null elements that are not MatchGroup return false before the cast can throw;
            // null still reaches super.contains.
            return (element != null && !(element instanceof MatchGroup)) ? false : super.contains((MatchGroup)element);
         }
         case 2 -> {
            return ((PersistentHashMap)this.source).containsValue(element);
         }
         case 3 -> {
            return ((TrieMap)this.source).containsValue(element);
         }
         default -> {
            return ((ListBackedMap)this.source).containsValue(element);
         }
      }
   }

   public MatchGroup group(int groupIndex) {
      Matcher matcher = ((RegexMatch)this.source).matcher;
      IntRange range = RangeUtils.until(matcher.start(groupIndex), matcher.end(groupIndex));
      // Matcher.start returns -1 for a group that did not take part in the match, so null is
      // returned for it; otherwise the group text is expected to be non-null.
      if (range.getFirst() >= 0) {
         return new MatchGroup(Objects.requireNonNull(matcher.group(groupIndex)), range);
      }
      return null;
   }

   @Override
   public boolean isEmpty() {
      switch(this.kind) {
         case 1 -> {
            // The size for kind 1 is at least 1, so it is never empty; other kinds defer to the
            // superclass.
            return false;
         }
         default -> {
            return super.isEmpty();
         }
      }
   }

   @Override
   public final Iterator iterator() {
      Object source = this.source;
      switch(this.kind) {
         case 0 -> {
            Iterator entryIterator = ((BaseMap)source).getEntries().iterator();
            return new MappingIterator(entryIterator, (byte)1);
         }
         case 1 -> {
            // Lazily maps each index from 0 to size minus 1 through the dispatching lambda, so no
            // group is built until the iterator reaches it.
            IntRange indices = Utils.indices(this);
            LazySequence groups = Sequences.map(new SequenceAdapter(indices, (byte)1), new DispatchingLambda(this, (byte)11));
            return new SequenceIterator(groups);
         }
         case 2 -> {
            HashMapNode node = ((PersistentHashMap)source).node;
            // one node iterator per trie level
            NodeIterator[] path = new NodeIterator[8];
            for (int i = 0; i < 8; i++) {
               path[i] = new HashMapNodeIterator((byte)2);
            }
            return new HashMapValuesIterator(node, path);
         }
         case 3 -> {
            TrieMapNode node = ((TrieMap)source).node;
            // one node iterator per trie level
            NodeIterator[] path = new NodeIterator[8];
            for (int i = 0; i < 8; i++) {
               path[i] = new TrieMapNodeIterator((byte)2);
            }
            return new TrieMapValuesIterator(node, path);
         }
         default -> {
            // Reached by any kind outside 0–3, matching the fallbacks in size and contains.
            return new ListBackedMapIterator((ListBackedMap)source, (byte)2);
         }
      }
   }
}
