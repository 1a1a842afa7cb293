package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A map whose entries come from an iterator and a size that a subclass gives. */
public abstract class IteratorBasedMap<K, V> extends AbstractMap<K, V> {
    /**
     * Called afresh for each iteration of entrySet.
     */
    public abstract Iterator<Map.Entry<K, V>> entryIterator();

    @Override
    public abstract int size();

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new view on each call. AbstractMap's get and containsKey scan it, so lookups take
        // linear time.
        return new AbstractSet<Map.Entry<K, V>>() {
            @Override
            public Iterator<Map.Entry<K, V>> iterator() {
                return entryIterator();
            }

            @Override
            public int size() {
                return IteratorBasedMap.this.size();
            }
        };
    }

    /** The entry's key, or null for no entry. */
    public static <K> K keyOrNull(Map.Entry<K, ?> entry) {
        return entry == null ? null : entry.getKey();
    }

    /** Takes the iterator's next element out of its collection, or null when there is none. */
    public static <T> T pollNext(Iterator<T> iterator) {
        // Null when the iterator is empty, which callers can't tell from a null element.
        if (!iterator.hasNext()) {
            return null;
        }
        T next = iterator.next();
        // Needs an iterator that supports remove; otherwise this throws
        // UnsupportedOperationException.
        iterator.remove();
        return next;
    }
}
