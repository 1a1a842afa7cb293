// Stand-in for bytedance applog's IPIDProvider: this host has no client tunnel id, so it is empty.
package com.bytedance.applog.convert;

public class IPIDProvider {
    public static String getClientAnpi() {
        return "";
    }
}
