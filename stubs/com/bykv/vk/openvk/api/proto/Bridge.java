// Stand-in for com.bykv.vk.openvk.api.proto.Bridge of the Pangle ad SDK (not served): the call interface
// through which the SDK and the app hand each other events and values.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int code, ValueSet valueSet, Class<T> cls);

    ValueSet values();
}
