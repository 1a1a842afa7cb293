// Stand-in for the SensorsData analytics SDK (not served here): keeps the clicks it is given and sends nothing.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SensorsDataAutoTrackHelper {
    private static final List<String> CLICKS = new CopyOnWriteArrayList<>();

    /** Keeps a click on the view: its id's entry name, or its class name when it has none. */
    public static void trackViewOnClick(View view) {
        if (view == null) {
            return;
        }
        String element = view.getClass().getName();
        if (view.getId() != View.NO_ID) {
            try {
                element = view.getResources().getResourceEntryName(view.getId());
            } catch (android.content.res.Resources.NotFoundException ignored) {
            }
        }
        // Kept only; the real SDK records a click event.
        CLICKS.add(element);
    }

    public static List<String> getTrackedClicks() {
        return CLICKS;
    }
}
