/*
 * Presents a navigable map's keys as a navigable set. Every query, size and iteration goes to the
 * map at the time it is made, so the set follows later changes to the map. The polls take entries
 * out of the map itself and return their keys, and the range and descending views are the map's
 * own key-set views.
 */
package unnamed;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;

/** The keys of a navigable map as a navigable set, read through the map. */
public class NavigableKeySet<K, V> extends AbstractSet<K> implements NavigableSet<K> {
    public final NavigableMap<K, V> map;

    public NavigableKeySet(NavigableMap<K, V> map) {
        this.map = map;
    }

    @Override
    public Iterator<K> iterator() {
        // Keys come in the map's entry order; remove on this iterator removes the entry from the
        // map, because Guava's transform passes remove through.
        return Iterators.transform(map.entrySet().iterator(), Map.Entry::getKey);
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public Comparator<? super K> comparator() {
        return map.comparator();
    }

    @Override
    public K first() {
        return map.firstKey();
    }

    @Override
    public K last() {
        return map.lastKey();
    }

    @Override
    public K lower(K k) {
        return map.lowerKey(k);
    }

    @Override
    public K floor(K k) {
        return map.floorKey(k);
    }

    @Override
    public K ceiling(K k) {
        return map.ceilingKey(k);
    }

    @Override
    public K higher(K k) {
        return map.higherKey(k);
    }

    @Override
    public K pollFirst() {
        // pollFirstEntry gives null on an empty map, and keyOrNull turns that into a null key
        // instead of an exception; pollLast works the same way.
        return IteratorBasedMap.keyOrNull(map.pollFirstEntry());
    }

    @Override
    public K pollLast() {
        return IteratorBasedMap.keyOrNull(map.pollLastEntry());
    }

    @Override
    public NavigableSet<K> descendingSet() {
        // The descending view comes from the map, so descendingIterator walks the map's keys from
        // last to first.
        return map.descendingKeySet();
    }

    @Override
    public Iterator<K> descendingIterator() {
        return descendingSet().iterator();
    }

    @Override
    public NavigableSet<K> subSet(K fromElement, boolean fromInclusive, K toElement, boolean toInclusive) {
        return map.subMap(fromElement, fromInclusive, toElement, toInclusive).navigableKeySet();
    }

    @Override
    public NavigableSet<K> headSet(K toElement, boolean inclusive) {
        return map.headMap(toElement, inclusive).navigableKeySet();
    }

    @Override
    public NavigableSet<K> tailSet(K fromElement, boolean inclusive) {
        return map.tailMap(fromElement, inclusive).navigableKeySet();
    }

    @Override
    public SortedSet<K> subSet(K fromElement, K toElement) {
        // The sorted-set forms keep the usual bounds, with the start inclusive and the end
        // exclusive: subSet(2, 5) on {1..6} gives {2, 3, 4}.
        return subSet(fromElement, true, toElement, false);
    }

    @Override
    public SortedSet<K> headSet(K toElement) {
        // headSet leaves out its bound.
        return headSet(toElement, false);
    }

    @Override
    public SortedSet<K> tailSet(K fromElement) {
        // tailSet includes its bound.
        return tailSet(fromElement, true);
    }
}
