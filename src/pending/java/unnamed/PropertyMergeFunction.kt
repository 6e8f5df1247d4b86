/*
 * Each branch below casts both arguments to the types it expects, so a wrong type or an unexpected
 * null fails before any result. Most semantics cases keep the parent (left) value. Some throw
 * because the property cannot be merged. Others compare entries by sort key, look up serializers,
 * shift an offset pair, or produce grid spans.
 */
package unnamed

import kotlinx.serialization.SerializersKt
import kotlinx.serialization.builtins.BuiltinSerializersKt

/**
 * Several two-argument functions in one class; [kind] selects the one that runs.
 */
class PropertyMergeFunction(@JvmField val kind: Byte) : (Any?, Any?) -> Any? {
  /**
   * The first argument is discarded; only the kind byte is stored.
   */
  constructor(ignored: Int, kind: Byte) : this(kind)
  override fun invoke(l: Any?, r: Any?): Any? {
    when (this.kind.toInt()) {
      0 -> {
        // The child value is dropped and the parent is returned even when it is null; a null right
        // argument fails the non-null Float cast.
        val parent = l as Float?
        r as Float
        return parent
      }
      1 -> {
        // Always ends in an IllegalStateException thrown by error, whatever the values are.
        l as Unit?
        r as Unit?
        error("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.")
      }
      2 -> {
        l as Unit?
        r as Unit?
        error("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.")
      }
      3 -> {
        // Same keep-the-parent rule as case 0, but both sides may be null here.
        val parent = l as SemanticsRole?
        r as SemanticsRole?
        return parent
      }
      4 -> {
        val parent = l as String?
        r as String?
        return parent
      }
      5 -> {
        val parent = l as Unit?
        r as Unit?
        return parent
      }
      6 -> {
        val cl = l as List<Any?>?
        var cr = r as List<Any?>?
        if (cl != null) {
          val mergedList = ArrayList<Any?>(cl)
          mergedList.addAll(cr!!)
          cr = mergedList
        }
        return cr
      }
      7 -> {
        val parent = l as RegionMode?
        r as RegionMode?
        return parent
      }
      8 -> {
        l as String?
        r as String?
        error("merge function called on unmergeable property PaneTitle.")
      }
      9 -> {
        val parent = l as ToggleValue?
        r as ToggleValue?
        return parent
      }
      10 -> {
        val parent = l as RangeInfo?
        r as RangeInfo?
        return parent
      }
      11 -> {
        val parent = l as ImeActionValue?
        r as ImeActionValue?
        return parent
      }
      12 -> {
        val parent = l as Boolean?
        r as Boolean
        return parent
      }
      13 -> {
        // Succeeds only when both sides are null and then yields null; any non-null value goes to
        // the merge failure.
        if (l != null || r != null) ErrorHelper.failMerge()
        return null
      }
      14 -> {
        // Returns the first non-null of left then right, or null if both are null.
        return l ?: r
      }
      15 -> {
        // orders two entries by their float sort key, missing keys count as 0
        val first = l as SemanticsEntry
        val second = r as SemanticsEntry
        val fallback: Any = 0.0f
        val key = SemanticsKeys.sortOrder
        val firstValue = ((first.config.props.get(key) ?: fallback) as Number).toFloat()
        val secondValue = ((second.config.props.get(key) ?: fallback) as Number).toFloat()
        // Works as a comparator result. A key of 2.0 against a missing key compares 2.0 with 0.0
        // and gives 1.
        return firstValue.compareTo(secondValue)
      }
      16 -> {
        val clazz = l as SerialClass
        val types = r as List<*>
        // A null result from the serializer lookup throws here through the non-null assertion.
        val serializers = SerializersKt.e(SerialModules.instance, types, true)!!
        return SerializersKt.a(clazz, serializers, TypeListLambda(types, 2.toByte()))
      }
      17 -> {
        val clazz = l as SerialClass
        val types = r as List<*>
        val serializers = SerializersKt.e(SerialModules.instance, types, true)!!
        val serializer = SerializersKt.a(clazz, serializers, TypeListLambda(types, 3.toByte()))
        // Unlike case 16, a missing serializer yields null; a found one is wrapped with
        // BuiltinSerializersKt.b.
        return if (serializer != null) BuiltinSerializersKt.b(serializer) else null
      }
      18 -> {
        val first = l as Long
        val second = r as Long
        return first == second
      }
      19 -> {
        val prv = l as Pair<*, *>
        val curr = r as Long
        val first = (prv.first as Number).toLong()
        val second = (prv.second as Number).toLong()
        // Moves the pair's first to curr and reduces second by how far first dropped. For example,
        // (10, 100) with curr 4 gives (4, 94), while (0, 100) with curr 4 gives (4, 100).
        return if (first == 0L) Pair(curr, second) else Pair(curr, second - (first - curr))
      }
      20 -> {
        val first = l as GridCell
        val second = r as GridCell
        // Cells match when both row and column are equal; no other field is compared.
        return first.row == second.row && first.column == second.column
      }
      21 -> {
        // Only checks that both arguments are strings, then returns Unit.
        l as String
        r as String
        return Unit
      }
      22 -> {
        l as Int
        val item = r as ListEntry
        // The int argument is ignored; the result is the entry's key.
        return item.key
      }
      23 -> {
        l as EntryScope?
        val holder = (r as StateEntry).holder.current as ObservableValue
        return holder.value as EntryState
      }
      24 -> {
        val pr2 = l as Composer2?
        r as Int
        // The int argument is ignored, and the composer is forwarded with update flag 1.
        PrimaryContent.show(pr2, RecomposeFlags.update(1))
        return Unit
      }
      25 -> {
        val pr2 = l as Composer2?
        r as Int
        SecondaryContent.show(pr2, RecomposeFlags.update(1))
        return Unit
      }
      26 -> {
        val lr2 = l as SpanScope
        val pr2 = r as GridRow
        // A single-row item takes one span; any other row takes the scope's full span.
        val span = if (pr2 is SingleGridRow) Spans.of(1) else Spans.of(SpanScope.fullSpan)
        return ItemSpan(span)
      }
      27 -> {
        l as String
        r as String
        return Unit
      }
      28 -> {
        // Only checks the argument types, then returns Unit.
        l as Boolean
        r as ChangeSource
        return Unit
      }
      else -> return PairCombiner.combine(l as CombineSource?, r as CombineTarget?)
    }
  }
}
