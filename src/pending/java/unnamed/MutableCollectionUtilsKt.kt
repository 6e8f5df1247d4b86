/*
 * Extension helpers that bulk-add elements to mutable collections, and that remove elements by
 * predicate or by position from mutable lists.
 */
package unnamed

import java.util.AbstractList
import java.util.RandomAccess

/**
 * A Collection is added with one addAll call; any other Iterable is added one element at a time.
 */
fun <T> Iterable<T>.addAllTo(collection: MutableCollection<in T>) {
    if (this is Collection<*>) {
        collection.addAll(this as Collection<T>)
        return
    }
    for (o in this) {
        collection.add(o)
    }
}

fun <T> MutableCollection<in T>.addAllArray(elements: Array<T>) {
    addAll(elements.asList())
}

/**
 * Removes each element for which the predicate result equals shouldRemove, so passing false
 * removes the non-matching ones instead; returns true if anything was removed.
 */
fun <T> MutableIterable<T>.removeMatching(
  predicate: (T) -> Boolean, shouldRemove: Boolean): Boolean {
  val iterator = iterator()
  var modified = false
  while (iterator.hasNext()) {
    if (predicate(iterator.next()) == shouldRemove) {
      iterator.remove()
      modified = true
    }
  }
  return modified
}

/**
 * Lists without random access go through the iterator; indexed lists are compacted in place so
 * that kept items stay in order.
 */
fun <T> MutableList<T>.removeAllMatching(predicate: (T) -> Boolean) {
    if (this !is RandomAccess) {
        (this as MutableIterable<T>).removeMatching(predicate, true)
        return
    }
    val lastIndex = this.size - 1
    var writeIndex = 0
    if (lastIndex >= 0) {
        var readIndex = 0
        while (true) {
            val item = this[readIndex]
            if (!predicate(item)) {
                if (writeIndex != readIndex) {
                    this[writeIndex] = item
                }
                ++writeIndex
            }
            if (readIndex == lastIndex) break
            ++readIndex
        }
    }

    // Trims from the end so that no element shifts, for example [1,2,3,4] minus evens compacts to
    // [1,3,3,4] with writeIndex 2, then removes indices 3 and 2.
    if (writeIndex < size) {
        var i = this.size - 1
        if (writeIndex <= i) {
            while (true) {
                removeAt(i)
                if (i == writeIndex) break
                --i
            }
        }
    }
}

/**
 * On an empty list this calls Preconditions.fail, and returns null only if that call returns.
 */
fun <T> MutableList<T>.removeFirstOrThrow(): T? {
  if (isEmpty()) {
    Preconditions.fail("List is empty.")
  } else {
    return removeAt(0)
  }
  return null
}

fun <T> MutableList<T>.removeLastOrThrow(): T? {
  if (isEmpty()) {
    Preconditions.fail("List is empty.")
  } else {
    return removeAt(size - 1)
  }
  return null
}

/**
 * Returns null when the list is empty and does not fail.
 */
fun <T> AbstractList<T>.removeLastOrNull(): T? {
  if (isEmpty()) {
    return null
  } else {
    return removeAt(size - 1)
  }
}
