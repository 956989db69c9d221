/*
 * Copies a collection's elements into an array. The array is first sized from the collection's
 * reported size, then grown or trimmed when the iterator yields more or fewer elements than that
 * size. One variant always allocates its own array. The other fills the caller's array when it is
 * large enough and otherwise allocates one with the same component type.
 */
package unnamed

import java.util.Arrays

/**
 * Shared zero-length result for empty collections, so no new array is allocated for them.
 */
private val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any?>(0)

public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size != 0) {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            var result: Array<Any?> = arrayOfNulls<Any?>(size)
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by half; on overflow fall back to the largest allowed size
                    var newSize = (i * 3 + 1).ushr(1)
                    // newSize can only be at most i when i * 3 + 1 overflowed. For example, i = 10
                    // gives (31) ushr 1 = 15, which is larger, so no fallback happens.
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ran out before the reported size was reached, so the result is
                    // trimmed to the i elements actually read.
                    return Arrays.copyOf(result, i)
                }
            }
        }
    }
    return EMPTY_ARRAY
}

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        // An empty collection leaves a null in slot 0, so the caller can see where the contents
        // end.
        if (array.size > 0) array[0] = null
    } else {
        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array else
                java.lang.reflect.Array.newInstance(
                    array.javaClass.componentType, size
                ) as Array<Any?>
            var i = 0
            while (true) {
                result[i++] = iterator.next()
                if (i >= result.size) {
                    if (!iterator.hasNext()) return result
                    // grow by half; on overflow fall back to the largest allowed size
                    var newSize = (i * 3 + 1).ushr(1)
                    if (newSize <= i) {
                        if (i >= 2147483645) throw OutOfMemoryError()
                        newSize = 2147483645
                    }
                    result = Arrays.copyOf(result, newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // the caller's array was big enough: mark the end with null
                        array[i] = null
                        return array
                    }
                    // The result is a grown or newly made array, so it is trimmed to the element
                    // count instead of being null-terminated.
                    return Arrays.copyOf(result, i)
                }
            }
        }
        // The collection reported a size but its iterator was empty, so this is treated the same
        // as an empty collection.
        if (array.size > 0) array[0] = null
    }
    return array
}
