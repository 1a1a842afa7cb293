/*
 * Receives calls over the Bridge interface and turns code 100101 into an onAdEvent call on the
 * wrapped listener; every other code is ignored apart from the dispatch hook.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;

import unnamed.ValueSetBuilder;

/**
 * Forwards ad interaction events received through the bridge to a TTAdInteractionListener.
 */
public class AdInteractionBridge implements Bridge {
    private ValueSet valueSet;
    private final TTAdInteractionListener listener;

    /**
     * Hook for subclasses, invoked after each call has been handled.
     */
    public void dispatch(int code, ValueSet valueSet, Class cls) {
    }

    public AdInteractionBridge(TTAdInteractionListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        // With no listener the call returns at once, so dispatch is not invoked either.
        if (this.listener == null) {
            return null;
        }
        if (code == 100101) {
            // Argument layout: index 0 holds the event's int and index 1 holds a Map.
            this.listener.onAdEvent(valueSet.intValue(0), valueSet.objectValue(1, java.util.Map.class));
        }
        dispatch(code, valueSet, cls);
        return null;
    }

    /**
     * Returns the empty set assigned in the constructor.
     */
    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
