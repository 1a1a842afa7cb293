/*
 * Tests NavigableMapBase, which derives a NavigableMap's lookups, views and polls from what a
 * subclass supplies. The subclass provides forward and reverse entry iterators, size, the
 * comparator and three range views. TreeBacked supplies them from a TreeMap. The tests check the
 * base class's answers on the keys 1, 3 and 5, on the descending view and on an emptied map.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NoSuchElementException;
import java.util.TreeMap;

import org.junit.Test;

public class NavigableMapBaseTest {
    /** A NavigableMapBase over a TreeMap's ascending and descending entry iterators. */
    static class TreeBacked extends NavigableMapBase<Integer, String> {
        /**
         * The backing map. The range views wrap the TreeMap's own views, so they share its
         * entries.
         */
        final NavigableMap<Integer, String> tree;

        TreeBacked(NavigableMap<Integer, String> tree) {
            this.tree = tree;
        }

        @Override
        public Iterator<Map.Entry<Integer, String>> entryIterator() {
            // Ascending order comes from the tree's entry set. The poll test checks the tree
            // itself afterwards, so removals made through the base class must reach this TreeMap.
            return tree.entrySet().iterator();
        }

        @Override
        public Iterator<Map.Entry<Integer, String>> reverseEntryIterator() {
            // Reverse order comes from the tree's descending view.
            return tree.descendingMap().entrySet().iterator();
        }

        @Override
        public int size() {
            return tree.size();
        }

        @Override
        public Comparator<? super Integer> comparator() {
            // The tree is built from a plain Map, so it uses natural ordering and this returns
            // null.
            return tree.comparator();
        }

        @Override
        public NavigableMap<Integer, String> subMap(Integer from, boolean fromIn, Integer to, boolean toIn) {
            return new TreeBacked(tree.subMap(from, fromIn, to, toIn));
        }

        @Override
        public NavigableMap<Integer, String> headMap(Integer to, boolean inclusive) {
            return new TreeBacked(tree.headMap(to, inclusive));
        }

        @Override
        public NavigableMap<Integer, String> tailMap(Integer from, boolean inclusive) {
            return new TreeBacked(tree.tailMap(from, inclusive));
        }
    }

    private static TreeBacked map() {
        // Keys 1, 3 and 5 leave gaps at 0, 2, 4 and 6 for the lookups to step over.
        return new TreeBacked(new TreeMap<>(Map.of(1, "a", 3, "c", 5, "e")));
    }

    private static List<Integer> keys(Map<Integer, String> map) {
        return new ArrayList<>(map.keySet());
    }

    @Test
    public void navigatesItsEntriesAndViews() {
        TreeBacked map = map();
        // 2 is absent, so ceiling and floor move to its neighbours 3 and 1. 3 is present, so
        // higher and lower skip past it to 5 and 1.
        assertEquals(3, (int) map.ceilingKey(2));
        assertEquals(1, (int) map.floorKey(2));
        assertEquals(5, (int) map.higherKey(3));
        assertEquals(1, (int) map.lowerKey(3));
        // Past either end there is no key, so ceiling of 6 and floor of 0 give null.
        assertNull(map.ceilingKey(6));
        assertNull(map.floorEntry(0));
        assertEquals("c", map.ceilingEntry(3).getValue());
        assertEquals(1, (int) map.firstKey());
        assertEquals(5, (int) map.lastKey());
        // The one-argument views follow SortedMap rules. head excludes its bound, tail includes
        // it, and subMap includes its start but excludes its end, so subMap(1, 5) holds 1 and 3.
        assertEquals(List.of(1), keys(map.headMap(3)));
        assertEquals(List.of(3, 5), keys(map.tailMap(3)));
        assertEquals(List.of(1, 3), keys(map.subMap(1, 5)));
        assertEquals(List.of(1, 3, 5), keys(map));
        // The key set's subSet(2, 4) keeps only 3.
        assertEquals(List.of(3), new ArrayList<>(map.navigableKeySet().subSet(2, 4)));

        // Order flips in the descending view. First is 5 and ceiling of 4 is 3. headMap(3) holds
        // what precedes 3 in that order, only 5, and tailMap(3) holds 3 and 1.
        NavigableMap<Integer, String> descending = map.descendingMap();
        assertEquals(List.of(5, 3, 1), keys(descending));
        assertEquals(List.of(5, 3, 1), new ArrayList<>(map.descendingKeySet()));
        assertEquals(5, (int) descending.firstKey());
        assertEquals(3, (int) descending.ceilingKey(4));
        assertEquals(List.of(5), keys(descending.headMap(3)));
        assertEquals(List.of(3, 1), keys(descending.tailMap(3)));
        // Descending twice gives ascending order back.
        assertEquals(List.of(1, 3, 5), keys(descending.descendingMap()));
    }

    @Test
    public void pollsTakeEntriesOutAndAnEmptyMapHasNoEnds() {
        TreeBacked map = map();
        // Polling takes 1 and 5 out of the backing tree, leaving 3. pollFirst on the key set then
        // removes that too.
        assertEquals(1, (int) map.pollFirstEntry().getKey());
        assertEquals(5, (int) map.pollLastEntry().getKey());
        assertEquals(List.of(3), keys(map.tree));
        assertEquals(3, (int) map.navigableKeySet().pollFirst());

        // On the emptied map, polls and firstEntry give null, while firstKey and lastKey throw
        // NoSuchElementException.
        assertNull(map.pollFirstEntry());
        assertNull(map.firstEntry());
        assertThrows(NoSuchElementException.class, map::firstKey);
        assertThrows(NoSuchElementException.class, map::lastKey);
    }
}
