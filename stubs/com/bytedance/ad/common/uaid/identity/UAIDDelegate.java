// Stand-in for bytedance's UAID SDK, the carriers' unique id service: this host has no carrier, so the info
// it gives holds no id.
package com.bytedance.ad.common.uaid.identity;

import android.content.Context;

import unnamed.UaidInfo;

public class UAIDDelegate {
    public static final UAIDDelegate INSTANCE = new UAIDDelegate();

    public UaidInfo getUAIDInfoSync(Context context, long timeoutMs) {
        return new UaidInfo();
    }
}
