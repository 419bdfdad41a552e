// Stands in for kotlinx.collections.immutable's PersistentHashMapBuilder (internal there): a mutable map whose
// entries are laid out in a hash trie (root), laid out anew on each change; modCount counts the changes.
package collections.persistent

class PersistentHashMap<K, V> : AbstractMutableMap<K, V>() {
    private val contents = LinkedHashMap<K, V>()
    var root: TrieNode<K, V> = TrieNode.of(emptyList(), 0)
        private set
    var modCount = 0
        private set

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = contents.entries

    override fun put(key: K, value: V): V? = contents.put(key, value).also { changed() }

    override fun remove(key: K): V? = contents.remove(key).also { changed() }

    private fun changed() {
        modCount++
        root = TrieNode.of(contents.entries, 0)
    }
}
