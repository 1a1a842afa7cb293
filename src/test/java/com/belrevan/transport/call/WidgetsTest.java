/*
 * Robolectric tests of the five home-screen widget providers. An added widget must show its label,
 * and tapping it must start the splash activity with an extra. Enabling a widget must store a
 * preference flag, and enabling plus disabling must send one analytics event each. An update when
 * no splash activity is registered must leave the widget's view without a root view. PROVIDERS and
 * TEXTS are parallel arrays, so index i pairs a provider with its expected label.
 */
package com.belrevan.transport.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.widget.TextView;

import com.belrevan.base.R;
import com.belrevan.transport.call.widget_inner.PanelWidgetShiShiChaXun4x1;
import com.belrevan.transport.call.widget_inner.PanelWidgetWeiZhang4x1;
import com.belrevan.transport.call.widget_outer.OuterWidgetJiDongChe4x1;
import com.belrevan.transport.call.widget_outer.OuterWidgetJiaShiZheng4x1;
import com.belrevan.transport.call.widget_outer.OuterWidgetWeiFa4x1;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.xmlpull.v1.XmlPullParser;

import unnamed.PreferenceUtils;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private static final Class<?>[] PROVIDERS = {PanelWidgetWeiZhang4x1.class, PanelWidgetShiShiChaXun4x1.class,
            OuterWidgetWeiFa4x1.class, OuterWidgetJiDongChe4x1.class, OuterWidgetJiaShiZheng4x1.class};
    private static final String[] TEXTS = {"Traffic violations", "Live query", "Traffic offences", "Motor vehicle",
            "Driving licence"};
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));

    @SuppressWarnings("unchecked")
    private static Class<? extends AppWidgetProvider> provider(int i) {
        return (Class<? extends AppWidgetProvider>) PROVIDERS[i];
    }

    @Test
    public void addedWidgetShowsItsLayoutAndOpensTheLaunchActivityWithTheBundle() throws Exception {
        ComponentName launcher = new ComponentName(app, "com.solrivex.launch.SplashActivity");
        for (int i = 0; i < PROVIDERS.length; i++) {
            // the manifest's receiver names the provider XML, whose initial layout the host shows first
            int xmlId = app.getPackageManager().getReceiverInfo(new ComponentName(app, PROVIDERS[i]),
                    PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER);
            XmlResourceParser xml = app.getResources().getXml(xmlId);
            // Moves past the document start to the first element, the provider's root tag, whose
            // attributes hold initialLayout.
            while (xml.next() != XmlPullParser.START_TAG) {
            }
            // Reads the resource id of initialLayout, with 0 when the attribute is absent.
            int initialLayout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android",
                    "initialLayout", 0);
            // The view the host holds for the new widget must be a TextView whose text matches
            // this provider's entry in TEXTS.
            TextView root = (TextView) widgets.getViewFor(widgets.createWidget(provider(i), initialLayout));
            assertEquals(TEXTS[i], root.getText().toString());

            root.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertEquals(launcher, started.getComponent());
            // The tap must start the splash activity, carrying the extra key that the widgets put
            // their data under.
            assertTrue(started.hasExtra(""));
        }
    }

    @Test
    public void enablingStoresTheFlagAndEnablingAndDisablingSendTheEvent() throws Exception {
        // Starts from the events already tracked, since other tests may have added some, and
        // expects two more for each provider.
        int events = SensorsDataAPI.sharedInstance().getTrackedEvents().size();
        for (int i = 0; i < PROVIDERS.length; i++) {
            // The flag is reset before each provider, so the check after ENABLED proves that this
            // provider set it.
            PreferenceUtils.putBoolean("", false);
            AppWidgetProvider widget = provider(i).newInstance();
            widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
            assertTrue(PreferenceUtils.getBoolean(""));
            widget.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
            events += 2;
            assertEquals(events, SensorsDataAPI.sharedInstance().getTrackedEvents().size());
        }
    }

    @Test
    public void updateWithoutALaunchActivityIsSwallowedAndKeepsTheInitialView() {
        // With the splash activity removed, the widgets' launch intent cannot be resolved, and the
        // provider must not throw.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName(app, "com.solrivex.launch.SplashActivity"));
        int id = widgets.createWidget(provider(0), R.layout.q_fragment_blank);
        // The assertion expects no view with id root, which the test takes to mean the initial
        // layout is still shown.
        assertNull(widgets.getViewFor(id).findViewById(R.id.root));
    }
}
