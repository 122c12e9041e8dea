/*
 * Map entry for an iterator's current node whose value changes are written straight through to
 * that iterator's map.
 */
package app.collections2

import java.util.ConcurrentModificationException

class WriteThroughEntry(private val owner: EntryIterator) :
  MutableMap.MutableEntry<Any?, Any?> {
  override val key: Any? = owner.current!!.key
  private var currentValue: Any? = owner.current!!.value

  override val value: Any?
    get() = currentValue

  override fun setValue(newValue: Any?): Any? {
    // A write is refused once the map's modification count differs from the count the iterator
    // expects.
    if (owner.map.currentNode().modCount != owner.expectedModCount) {
      throw ConcurrentModificationException()
    }
    val oldValue = currentValue
    owner.map.put(key, newValue)
    currentValue = newValue
    return oldValue
  }
}
