package com.belrevan.transport.call.widget_outer

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import com.belrevan.base.R
import unnamed.PreferenceUtils
import unnamed.StringCipher
import unnamed.WidgetHelper
import unnamed.BaseWidgetProvider

class OuterWidgetJiaShiZheng4x1 : BaseWidgetProvider() {

    override fun getWidgetId(): Int {
        return 86001
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        appWidgetIds ?: return
        for (i in appWidgetIds.indices) {
            val appWidgetId = appWidgetIds[i]
            val views = RemoteViews(context.packageName, R.layout.layout_widget_style5)
            views.setOnClickPendingIntent(
                    R.id.root, createPendingIntent(context, Bundle().apply {
                putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
                putString(StringCipher.decrypt(""), StringCipher.decrypt(""))
            })
            )

            appWidgetManager?.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        WidgetHelper.config(
            StringCipher.decrypt(""), StringCipher.decrypt(""),
            StringCipher.decrypt(""), StringCipher.decrypt(""),
            StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt("")
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        PreferenceUtils.putBoolean(StringCipher.decrypt(""), true)
        if (RomUtils.isVivo()) {
            WidgetHelper.config(
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt("")
            )
        } else {
            WidgetHelper.config(
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                StringCipher.decrypt(""), StringCipher.decrypt(""),
                    StringCipher.decrypt("")
            )
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            super.onReceive(context, intent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }
}
