package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.common.collect.Iterators;

import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedMap;

@GwtIncompatible
public abstract class NavigableMapBase<K, V> extends IteratorBasedMap<K, V> implements NavigableMap<K, V> {
    @Override
    public Map.Entry<K, V> ceilingEntry(K k) {
        return tailMap(k, true).firstEntry();
    }

    @Override
    public K ceilingKey(K k) {
        return keyOrNull(ceilingEntry(k));
    }

    @Override
    public NavigableSet<K> descendingKeySet() {
        return descendingMap().navigableKeySet();
    }

    @Override
    public NavigableMap<K, V> descendingMap() {
        return new DescendingMapView();
    }

    @Override
    public Map.Entry<K, V> firstEntry() {
        return Iterators.getNext(entryIterator(), null);
    }

    @Override
    public K firstKey() {
        Map.Entry<K, V> firstEntry = firstEntry();
        if (firstEntry == null) {
            throw new NoSuchElementException();
        }
        return firstEntry.getKey();
    }

    @Override
    public Map.Entry<K, V> floorEntry(K k) {
        return headMap(k, true).lastEntry();
    }

    @Override
    public K floorKey(K k) {
        return keyOrNull(floorEntry(k));
    }

    @Override
    public SortedMap<K, V> headMap(K k) {
        return headMap(k, false);
    }

    @Override
    public Map.Entry<K, V> higherEntry(K k) {
        return tailMap(k, false).firstEntry();
    }

    @Override
    public K higherKey(K k) {
        return keyOrNull(higherEntry(k));
    }

    @Override
    public Set<K> keySet() {
        return navigableKeySet();
    }

    @Override
    public Map.Entry<K, V> lastEntry() {
        return Iterators.getNext(reverseEntryIterator(), null);
    }

    @Override
    public K lastKey() {
        Map.Entry<K, V> lastEntry = lastEntry();
        if (lastEntry == null) {
            throw new NoSuchElementException();
        }
        return lastEntry.getKey();
    }

    @Override
    public Map.Entry<K, V> lowerEntry(K k) {
        return headMap(k, false).lastEntry();
    }

    @Override
    public K lowerKey(K k) {
        return keyOrNull(lowerEntry(k));
    }

    @Override
    public NavigableSet<K> navigableKeySet() {
        return new NavigableKeySet<>(this);
    }

    @Override
    public Map.Entry<K, V> pollFirstEntry() {
        return pollNext(entryIterator());
    }

    @Override
    public Map.Entry<K, V> pollLastEntry() {
        return pollNext(reverseEntryIterator());
    }

    @Override
    public SortedMap<K, V> subMap(K k, K k2) {
        return subMap(k, true, k2, false);
    }

    @Override
    public SortedMap<K, V> tailMap(K k) {
        return tailMap(k, true);
    }

    // Iterates over the entries in descending key order.
    public abstract Iterator<Map.Entry<K, V>> reverseEntryIterator();

    public final class DescendingMapView extends DescendingMap<K, V> {
        @Override
        public NavigableMap<K, V> forward() {
            return NavigableMapBase.this;
        }

        @Override
        public Iterator<Map.Entry<K, V>> entryIterator() {
            return NavigableMapBase.this.reverseEntryIterator();
        }
    }
}
