/*
 * Iterates a PersistentHashMap while allowing removal through the iterator. next checks the map's
 * modCount against the value captured at creation, then records the key it returns. remove deletes
 * that key and walks down from the new root to re-point the shared path array at the entry that
 * was current. remove needs a preceding next.
 */
package collections.persistent

import java.util.ConcurrentModificationException

/**
 * An implementation of an iterator over the entries of a [PersistentHashMap] in process of mutation.
 */
internal open class MutableTrieNodeIterator<K, V, T>(
    private val map: PersistentHashMap<K, V>,
    path: Array<TrieNodeIterator<K, V>>
) :
    TrieNodeBaseIterator<K, V, T>(map.root, path) {

    private var expectedModCount = map.modCount
    private var canRemove = false

    private var lastKey: K? = null

    fun rebuildPath(keyHash: Int, node: TrieNode<*, *>, key: K, pathShift: Int) {
        // Past the hash-bit levels, nodes are collision buckets that are scanned linearly in steps
        // of two for the key. For example, shift 7 gives 35 > 30, so it takes this branch, while
        // shift 6 gives exactly 30 and still uses hash bits.
        if (pathShift * 5 > 30) {
            path[pathShift].resetAt(node.buffer, node.buffer.size, 0)
            while (path[pathShift].buffer[path[pathShift].index] != key) {
                path[pathShift].index += 2
            }

            currentIndex = pathShift
            return
        }

        // Each level uses 5 hash bits. For example, hash 0x45 at level 0 gives 0x45 and 0x1f = 5,
        // so the bit position is 1 shl 5 = 32.
        val bitPosition = 1 shl ((keyHash shr (pathShift * 5)) and 0x1f)
        if (node.hasEntryAt(bitPosition)) {
            val index = node.entryIndex(bitPosition)
            path[pathShift].resetAt(node.buffer, node.entryCount() * 2, index)
            currentIndex = pathShift
            return
        }

        val nodeIndex = node.nodeIndex(bitPosition)
        val childNode = node.nodeAt(nodeIndex)
        path[pathShift].resetAt(node.buffer, node.entryCount() * 2, nodeIndex)
        rebuildPath(keyHash, childNode, key, pathShift + 1)
    }


    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        if (map.modCount != expectedModCount) throw ConcurrentModificationException()

        lastKey = currentKey()
        canRemove = true
        return super.next()
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()
        if (hasCurrent) {
            val keyToRemove = lastKey
            val currentKey = currentKey()
            (map as MutableMap<K, V>).remove(keyToRemove as K)
            // re-locate the current key in the changed trie
            rebuildPath(currentKey?.hashCode() ?: 0, map.root, currentKey, 0)
        } else {
            (map as MutableMap<K, V>).remove(lastKey as K)
        }
        lastKey = null
        canRemove = false
        // Re-syncing with the map here keeps this iterator's own removal from making the next call
        // throw ConcurrentModificationException.
        expectedModCount = map.modCount
    }
}
