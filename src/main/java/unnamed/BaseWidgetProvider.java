package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/** A home-screen widget whose clicks open the app's launch activity. */
public abstract class BaseWidgetProvider extends AppWidgetProvider {

    public abstract int getWidgetId();

    /** Opens the app's launch activity with the bundle's extras; one PendingIntent per widget id. */
    public PendingIntent createPendingIntent(Context context, Bundle bundle) {
        // Null when the package has no launch activity; putExtras then throws.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtras(bundle);
        // The widget id is the request code, so each widget keeps its own PendingIntent;
        // FLAG_UPDATE_CURRENT puts the new extras into one already made for that id.
        return PendingIntent.getActivity(context, getWidgetId(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
