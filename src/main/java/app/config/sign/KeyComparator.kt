/*
 * Orders nullable pairs by key string alone, ignoring values and placing nulls after every
 * non-null pair.
 */
package app.config.sign

/**
 * 仅比较 key 的比较器。
 */
object KeyComparator : Comparator<Pair<String, String>?> {
    override fun compare(a: Pair<String, String>?, b: Pair<String, String>?): Int = when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        else -> a.first.compareTo(b.first)
    }
}
