/*
 * Translates numbered download events arriving through Bridge.call into methods on a
 * TTAppDownloadListener, unpacking the arguments from the ValueSet by index. Codes 221101 to
 * 221106 each map to one listener method. Any other code reaches only the dispatch hook, and call
 * always returns null.
 */
package com.bytedance.sdk.openadsdk.bridge.listener;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

import unnamed.ValueSetBuilder;

public class AppDownloadBridge implements Bridge {
    private ValueSet valueSet;
    private final TTAppDownloadListener listener;

    /**
     * Hook for subclasses, invoked after each call has been handled.
     */
    public void dispatch(int code, ValueSet valueSet, Class cls) {
    }

    public AppDownloadBridge(TTAppDownloadListener listener) {
        this.listener = listener;
        this.valueSet = ValueSetBuilder.EMPTY_VALUE_SET;
    }

    @Override
    public <T> T call(int code, ValueSet valueSet, Class<T> cls) {
        // Without a listener nothing is forwarded and the dispatch hook is skipped.
        if (this.listener == null) {
            return null;
        }
        if (code == 221101) {
            this.listener.onIdle();
        } else if (code != 221102) {
            switch (code) {
                case 221103:
                    // Paused, failed and active events share one layout: two longs at indexes 0
                    // and 1, then two strings at 2 and 3.
                    this.listener.onDownloadPaused(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
                    break;
                case 221104:
                    this.listener.onDownloadFailed(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
                    break;
                case 221105:
                    // A finished event carries only one long, so its two strings sit at indexes 1
                    // and 2.
                    this.listener.onDownloadFinished(valueSet.longValue(0), valueSet.objectValue(1, String.class), valueSet.objectValue(2, String.class));
                    break;
                case 221106:
                    this.listener.onInstalled(valueSet.objectValue(0, String.class), valueSet.objectValue(1, String.class));
                    break;
            }
        } else {
            this.listener.onDownloadActive(valueSet.longValue(0), valueSet.longValue(1), valueSet.objectValue(2, String.class), valueSet.objectValue(3, String.class));
        }
        dispatch(code, valueSet, cls);
        return null;
    }

    @Override
    public ValueSet values() {
        return this.valueSet;
    }
}
