// Stand-in for com.bykv.vk.openvk.api.proto.ValueSet of the Pangle ad SDK (not served): a read-only set
// of values by int key, with the typed reads the project's bridges call.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    /** An entry whose value is read when get() is called. */
    interface ValueGetter {
        Object get();
    }

    /** The int under key, or 0 when there is none. */
    int intValue(int key);

    /** The long under key, or 0 when there is none. */
    long longValue(int key);

    /** The value under key when it is a cls, else null. */
    <T> T objectValue(int key, Class<T> cls);
}
