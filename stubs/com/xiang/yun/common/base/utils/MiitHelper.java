// Stand-in for the com.xiang.yun SDK's MiitHelper, the phone's OAID service (MSA): this host has no OAID
// provider, so a request answers that the device is not supported.
package com.xiang.yun.common.base.utils;

import android.content.Context;

import androidx.annotation.NonNull;

public class MiitHelper {
    /** The code of a device that the OAID service does not support. */
    public static final int DEVICE_NOT_SUPPORTED = 1008612;

    public interface Callback {
        void onSuccess(@NonNull String oaid);

        void onError(int code);
    }

    private final Callback callback;

    public MiitHelper(Callback callback) {
        this.callback = callback;
    }

    public void request(Context context) {
        callback.onError(DEVICE_NOT_SUPPORTED);
    }
}
