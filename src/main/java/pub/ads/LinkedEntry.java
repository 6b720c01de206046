/*
 * Read-only map entry that also links to the entries before and after it, forming a doubly linked
 * chain.
 */
package pub.ads;

import java.util.Map;

class LinkedEntry<K, V> implements Map.Entry<K, V> {

    LinkedEntry<K, V> before, after;
    K key;
    V value;

    /**
     * Two entries are equal when both their keys and their values are equal; the before and after
     * links are not compared.
     */
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof LinkedEntry))
            return false;
        LinkedEntry<K, V> entry = (LinkedEntry<K, V>) obj;
        return (key.equals(entry.key) && value.equals(entry.value));
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }

    /**
     * Values cannot be changed through the entry: this method always throws.
     */
    public V setValue(V object) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public String toString() {
        return key + "=" + value;
    }

}
