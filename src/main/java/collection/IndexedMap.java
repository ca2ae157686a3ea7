/*
 * Map implementation built on HashContainer, whose array holds keys and values side by side. The
 * Map view methods entrySet, keySet and values come from one lazily built CollectionViews object.
 * That object reads the array directly and sends edits back to this map's indexOfKey, setValueAt,
 * removeAt and put, so every view reflects the map's current contents.
 */
package collection;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class IndexedMap<K, V> extends HashContainer<K, V> implements Map<K, V> {

    public IndexedMap() {
    }

    public IndexedMap(int initialCapacity) {
        super(initialCapacity);
    }

    public IndexedMap(HashContainer<K, V> container) {
        super(container);
    }


    /**
     * Built on the first view request and reused afterwards, so every entrySet, keySet and values
     * call shares one adapter.
     */
    CollectionViews<K, V> collections;
    private CollectionViews<K, V> getCollections() {
        if (collections == null) {
            collections = new CollectionViews<K, V>() {
                @Override
                protected Map<K, V> getMap() {
                    return IndexedMap.this;
                }

                @Override
                protected int getSize() {
                    return size;
                }

                @Override
                protected void clearMap() {
                    IndexedMap.this.clear();
                }

                // Keys and values are stored interleaved in one array
                @Override
                protected Object getElement(int offset, int index) {
                    // Entry number offset keeps its key at array[2*offset] and its value at
                    // array[2*offset+1]. Index 0 selects the key and 1 the value, so entry 2's
                    // value is array[5].
                    return array[(offset << 1) + index];
                }

                @Override
                protected V setValueAt(int offset, V newValue) {
                    return IndexedMap.this.setValueAt(offset, newValue);
                }

                @Override
                protected int indexOfKey(Object key) {
                    return IndexedMap.this.indexOfKey(key);
                }

                @Override
                protected int indexOfValue(Object value) {
                    return IndexedMap.this.indexOfValue(value);
                }

                @Override
                protected void removeAt(int index) {
                    IndexedMap.this.removeAt(index);
                }

                @Override
                protected void putEntry(K k, V v) {
                    IndexedMap.this.put(k, v);
                }
            };
        }
        return collections;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return getCollections().entrySetView();
    }

    @Override
    public Set<K> keySet() {
        return getCollections().keySetView();
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Capacity is grown once for the worst case before inserting. If some incoming keys
        // already exist, the reserved space is more than is used.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Not a Map method. It hands the check to the shared static helper in CollectionViews, with
     * this map as the source.
     */
    public boolean containsAll(Collection<?> collection) {
        return CollectionViews.containsAllIn(this, collection);
    }

    @Override
    public Collection<V> values() {
        return getCollections().valuesView();
    }
}
