package longarray

import kotlin.math.max

/** Simple and compact implementation of a list of longs. */
class LongList {
  /**
   * Mode 0 makes add skip values already present; mode 1 appends every value.
   */
  @JvmField val mode: Int
  @JvmField var currentSize: Int = 0
  @JvmField var values: LongArray?

  /** Creates an empty LongList whose [add] skips values it already contains; no array is allocated */
  constructor() {
    mode = 0
    currentSize = 0
    values = null
  }

  /** Creates a LongList with a certain size to add to */
  constructor(desiredSize: Int) {
    mode = 1
    currentSize = 0
    values = LongArray(desiredSize)
  }

  /** Add a [long] to the end of this list */
  fun add(long: Long) {
    if (values == null) values = LongArray(0)
    when (mode) {
      0 -> {
        if (!contains(long)) {
          if (currentSize >= this.values!!.size) {
            // Grows to double capacity, at least one more slot: capacity 4 full becomes 8.
            this.values = this.values!!.copyOf(max(currentSize + 1, this.values!!.size * 2))
          }
          this.values!![currentSize] = long
          currentSize++
        }
      }
      else -> {
        if (currentSize == this.values!!.size) {
          // Doubles when full: capacity 4 becomes 8.
          this.values = this.values!!.copyOf(max(1, currentSize * 2))
        }
        values!![currentSize++] = long
      }
    }
  }

  fun addAll(ls: LongArray) {
    if (values == null) values = LongArray(0)
    val newSize = currentSize + ls.size

    if (newSize > values!!.size) {
      // Grows to double or the exact need, whichever is larger: capacity 4 holding 3, adding 6,
      // gives 9. Mode is ignored, so duplicates are kept.
      values = values!!.copyOf(max(values!!.size * 2, newSize))
    }

    ls.copyInto(values!!, currentSize)
    currentSize = newSize
  }

  operator fun contains(long: Long): Boolean {
    for (i in 0 until currentSize) {
      if (values!![i] == long) {
        return true
      }
    }
    return false
  }

  operator fun get(index: Int): Long {
    // Bounds follow currentSize, not array capacity, so spare slots are unreachable.
    if (index < 0 || index >= currentSize) {
      throw IndexOutOfBoundsException(
        "Invalid index " + index + ", size is " + currentSize,
      )
    }
    return values!![index]
  }

  /** Removes the first occurrence of [long] */
  fun remove(long: Long) {
    for (i in 0 until currentSize) {
      if (long == values!![i]) {
        // Later values shift left one place; only the first match is removed.
        val last = currentSize - 1
        var j = i
        while (j < last) {
          values!![j] = values!![j + 1]
          j++
        }
        currentSize--
        break
      }
    }
  }
}
