package collections.persistent

/**
 * An abstract implementation of an iterator over the entries of a [TrieNode] or its mutable builder.
 */
internal abstract class TrieNodeBaseIterator<K, V, T>(node: TrieNode<K, V>, path: Array<TrieNodeIterator<K, V>>) : MutableIterator<T> {
    protected val path: Array<TrieNodeIterator<K, V>> = path
    protected var hasCurrent: Boolean = true

    protected var currentIndex = 0

    init {
        // Each entry takes two buffer slots, key then value, so only entryCount() * 2 slots are
        // iterated here.
        path[0].reset(node.buffer, node.entryCount() * 2)
        // Positions on the first entry, or clears hasCurrent for an empty trie.
        advance()
    }

    /**
     * Gets the key of the current entry.
     */
    fun currentKey(): K {
        if (!hasCurrent) throw NoSuchElementException()

        val iterator = path[currentIndex]
        return iterator.buffer[iterator.index] as K
    }

    /**
     * Advances this iterator to the next item that can be consumed.
     */
    fun advance() {
        // Fast path while the current leaf level still has entries.
        if (path[currentIndex].hasNextValue()) {
            return
        }

        var pathIndex = currentIndex
        while (pathIndex >= 0) {
            val leafIndex = seekLeaf(pathIndex)

            if (leafIndex == -1 && path[pathIndex].isAtNode()) {
                // step past the current child node
                val iterator = path[pathIndex]
                iterator.isAtNode()
                iterator.index++
                val pathLeafIndex = seekLeaf(pathIndex)
                if (pathLeafIndex != -1) {
                    currentIndex = pathLeafIndex
                    return
                }
            }
            if (leafIndex != -1) {
                currentIndex = leafIndex
                return
            }

            // This level is exhausted, so the parent steps past the child just finished.
            if (pathIndex > 0) {
                val parent = path[pathIndex - 1]
                parent.isAtNode()
                parent.index++
            }
            path[pathIndex--].reset(TrieNode.EMPTY.buffer, 0)
        }

        // Every level is exhausted, so iteration ends.
        hasCurrent = false
    }

    /**
     * Seeks the next leaf node, starting from tree level [pathIndex].
     *
     * @param pathIndex The path level to start with.
     * @return The path level of the found leaf node, or -1 if there is none.
     */
    private fun seekLeaf(pathIndex: Int): Int {
        if (path[pathIndex].hasNextValue()) {
            return pathIndex
        } else if (path[pathIndex].isAtNode()) {
            val iterator = path[pathIndex]
            iterator.isAtNode()
            val node = iterator.buffer[iterator.index] as TrieNode<K, V>
            val nextIterator = path[pathIndex + 1]
            // Children below level 6 lie past the 32 hash bits, so their whole buffer holds
            // key/value pairs.
            if (pathIndex == 6) {
                nextIterator.reset(node.buffer, node.buffer.size)
            } else {
                nextIterator.reset(node.buffer, node.entryCount() * 2)
            }
            return seekLeaf(pathIndex + 1)
        }

        return -1
    }

    override fun next(): T {
        if (!hasCurrent) throw NoSuchElementException()

        @Suppress("UNCHECKED_CAST")
        val nextElement = path[currentIndex].next() as T
        // Advancing after consuming keeps hasCurrent accurate for the next hasNext().
        advance()
        return nextElement
    }

    override fun hasNext(): Boolean = hasCurrent

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
