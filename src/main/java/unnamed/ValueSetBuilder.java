/*
 * Collects values under int keys in a map and copies them into a ValueSet. The resulting ValueSet
 * answers typed lookups and returns 0 or null when a key is missing or holds another type.
 * EMPTY_VALUE_SET and EMPTY_BRIDGE give do-nothing defaults: a set with no keys, and a bridge that
 * returns null from every call.
 */
package unnamed;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.HashMap;
import java.util.Map;

/** Builds the ValueSets that the ad SDK bridges hand on: values put by int key. */
public final class ValueSetBuilder {
    public static final ValueSet EMPTY_VALUE_SET = create().build();

    /** A bridge that takes every call and answers nothing. */
    public static final Bridge EMPTY_BRIDGE = new Bridge() {
        @Override
        public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
            return null;
        }

        @Override
        public ValueSet values() {
            return EMPTY_VALUE_SET;
        }
    };

    /**
     * A later put under the same key replaces the earlier value; every put returns this, so calls
     * can be chained.
     */
    private final Map<Integer, Object> values;

    private ValueSetBuilder(int capacity) {
        this.values = new HashMap<>(capacity);
    }

    public static ValueSetBuilder create() {
        // 16 is the capacity passed to the map; withCapacity lets callers pick another.
        return new ValueSetBuilder(16);
    }

    public static ValueSetBuilder withCapacity(int capacity) {
        return new ValueSetBuilder(capacity);
    }

    public ValueSetBuilder putString(int key, String value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putFloat(int key, float value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putDouble(int key, double value) {
        return putObject(key, value);
    }

    public ValueSetBuilder putObject(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSet build() {
        // The map is copied, so puts made on this builder after build() do not change a ValueSet
        // that was already built.
        return new Values(new HashMap<>(values));
    }

    private static final class Values implements ValueSet {
        private final Map<Integer, Object> values;

        Values(Map<Integer, Object> values) {
            this.values = values;
        }

        @Override
        public int intValue(int key) {
            Object value = values.get(key);
            // A missing key or a non-number gives 0; a stored Double 2.7 gives 2, because
            // Number.intValue truncates.
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public long longValue(int key) {
            Object value = values.get(key);
            return value instanceof Number ? ((Number) value).longValue() : 0L;
        }

        @Override
        public <T> T objectValue(int key, Class<T> cls) {
            Object value = values.get(key);
            // isInstance is false for null, so a missing key gives null, and so does a value of
            // another type, such as an Integer asked for as a String.
            return cls.isInstance(value) ? cls.cast(value) : null;
        }
    }
}
