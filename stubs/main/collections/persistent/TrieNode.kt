// Stands in for kotlinx.collections.immutable's TrieNode (internal there): a hash-trie node whose buffer holds its
// inline entries as key/value pairs, then its child nodes; 5 hash bits pick the slot on each level.
package collections.persistent

class TrieNode<K, V>(private val dataMap: Int, private val nodeMap: Int, val buffer: Array<Any?>) {
    fun hasEntryAt(bit: Int) = dataMap and bit != 0

    fun entryCount() = Integer.bitCount(dataMap)

    fun entryIndex(bit: Int) = 2 * Integer.bitCount(dataMap and (bit - 1))

    fun nodeIndex(bit: Int) = 2 * entryCount() + Integer.bitCount(nodeMap and (bit - 1))

    @Suppress("UNCHECKED_CAST")
    fun nodeAt(index: Int) = buffer[index] as TrieNode<K, V>

    companion object {
        @JvmField val EMPTY = TrieNode<Nothing, Nothing>(0, 0, arrayOf())

        // A slot with one entry keeps it inline, a slot with more gets a child node; past the 32 hash bits
        // (shift > 30) a collision node holds all pairs.
        fun <K, V> of(entries: Collection<Map.Entry<K, V>>, shift: Int): TrieNode<K, V> {
            if (shift > 30) return TrieNode(0, 0, entries.flatMap { listOf(it.key, it.value) }.toTypedArray())
            val slots = entries.groupBy { 1 shl (((it.key?.hashCode() ?: 0) shr shift) and 0x1f) }.toList()
                .sortedBy { Integer.numberOfTrailingZeros(it.first) }
            val (single, shared) = slots.partition { it.second.size == 1 }
            val buffer = single.flatMap { listOf(it.second[0].key, it.second[0].value) } +
                shared.map { of(it.second, shift + 5) }
            return TrieNode(single.fold(0) { m, s -> m or s.first }, shared.fold(0) { m, s -> m or s.first }, buffer.toTypedArray())
        }
    }
}
