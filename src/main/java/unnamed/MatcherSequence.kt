/*
 * Lazily splits the input into the ranges that lie between matches, with each match found by
 * getNextMatch starting from a search index. The iterator computes one range ahead and caches it,
 * so hasNext and next can be called in any order without skipping a range. When no further match
 * exists, or the piece count reaches a positive limit, the rest of the input from the current
 * start becomes the final range.
 */
package unnamed

private class MatcherSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?
) : Sequence<IntRange> {

    override fun iterator(): Iterator<IntRange> {
        return object : Iterator<IntRange> {
            // -1: not computed yet, 0: no more ranges, 1: a range is ready
            private var state = -1
            /**
             * A start index outside the input is clamped. For example, -5 becomes 0, and a value
             * past the end becomes the input length.
             */
            private var rangeStart = startIndex.coerceIn(0, input.length)
            private var searchIndex = rangeStart
            private var pendingRange: IntRange? = null
            private var counter = 0

            private fun calcNext() {
                // A searchIndex of -1 means the final range has already been produced, so
                // iteration is over.
                if (searchIndex < 0) {
                    state = 0
                    pendingRange = null
                } else {
                    // With limit 2, the first call makes counter 1 and searches for a match. The
                    // second call makes counter 2 and yields the whole remainder.
                    if (limit > 0 && ++counter >= limit || searchIndex > input.length) {
                        pendingRange = rangeStart..input.lastIndex
                        searchIndex = -1
                    } else {
                        val match = getNextMatch(input, searchIndex)
                        if (match == null) {
                            pendingRange = rangeStart..input.lastIndex
                            searchIndex = -1
                        } else {
                            val (index, length) = match
                            // For example, with input "a,b" and a match of (1, 1), the range is 0
                            // until 1 and the next start is 2. The next call finds no match and
                            // yields 2..2.
                            pendingRange = rangeStart until index
                            rangeStart = index + length
                            // an empty match still has to move the search forward
                            searchIndex = rangeStart + if (length == 0) 1 else 0
                        }
                    }
                    state = 1
                }
            }

            override fun next(): IntRange {
                if (state == -1)
                    calcNext()

                if (state == 0) throw NoSuchElementException()

                // Clearing the cache and resetting state forces the following call to compute a
                // fresh range.
                val result = pendingRange as IntRange
                pendingRange = null
                state = -1
                return result
            }

            override fun hasNext(): Boolean {
                if (state == -1)
                    calcNext()
                return state == 1
            }
        }
    }
}
