// Stands in for kotlinx.collections.immutable's TrieNodeBaseIterator (internal there): walks one node's buffer,
// entries first (up to dataSize), then child nodes; next() gives the key.
package collections.persistent

class TrieNodeIterator<K, V> {
    var buffer: Array<Any?> = TrieNode.EMPTY.buffer
        private set
    private var dataSize = 0
    var index = 0

    fun reset(buffer: Array<Any?>, dataSize: Int) = resetAt(buffer, dataSize, 0)

    fun resetAt(buffer: Array<Any?>, dataSize: Int, index: Int) {
        this.buffer = buffer
        this.dataSize = dataSize
        this.index = index
    }

    fun hasNextValue() = index < dataSize

    fun isAtNode() = index >= dataSize && index < buffer.size

    fun next(): Any? {
        index += 2
        return buffer[index - 2]
    }
}
