/*
 * Shows a forward navigable map in reverse: each range view comes from the forward map with its
 * ends swapped, then reversed, while size and iteration come straight from it.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

/** A forward navigable map seen in reverse order: the ranges and the size are the forward map's, turned round. */
public abstract class DescendingMap<K, V> extends NavigableMapBase<K, V> {
    public abstract NavigableMap<K, V> forward();

    @Override
    public Iterator<Map.Entry<K, V>> reverseEntryIterator() {
        return forward().entrySet().iterator();
    }

    @Override
    public int size() {
        return forward().size();
    }

    @Override
    public Comparator<? super K> comparator() {
        // reverseOrder of a null comparator is reverse natural order, so maps without a comparator
        // work.
        return Collections.reverseOrder(forward().comparator());
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        return forward();
    }

    @Override
    public NavigableMap<K, V> headMap(K toKey, boolean inclusive) {
        // Keys before toKey in reverse are those after it going forward, hence the forward tail
        // reversed.
        return forward().tailMap(toKey, inclusive).descendingMap();
    }

    @Override
    public NavigableMap<K, V> tailMap(K fromKey, boolean inclusive) {
        return forward().headMap(fromKey, inclusive).descendingMap();
    }

    @Override
    public NavigableMap<K, V> subMap(K fromKey, boolean fromInclusive, K toKey, boolean toInclusive) {
        // In reverse, fromKey is the larger key, so it becomes the forward upper bound.
        return forward().subMap(toKey, toInclusive, fromKey, fromInclusive).descendingMap();
    }
}
