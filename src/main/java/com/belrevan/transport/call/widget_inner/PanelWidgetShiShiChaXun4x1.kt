package com.belrevan.transport.call.widget_inner

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import com.blankj.utilcode.util.RomUtils
import com.belrevan.base.R
import unnamed.BaseWidgetProvider
import unnamed.WidgetHelper
import unnamed.PreferenceUtils
import unnamed.StringCipher.decrypt

class PanelWidgetShiShiChaXun4x1 : BaseWidgetProvider() {
    override fun onDisabled(context: Context?) {
        super.onDisabled(context)
        WidgetHelper.config(
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt(""),
            decrypt("")
        )
    }

    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        PreferenceUtils.putBoolean(
            decrypt(""),
            true
        )
        if (RomUtils.isVivo()) {
            WidgetHelper.config(
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt("")
            )
        } else {
            WidgetHelper.config(
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt(""),
                decrypt("")
            )
        }
    }

    override fun getWidgetId(): Int {
        return 85001
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            super.onReceive(context, intent)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }


    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetIds: IntArray?
    ) {
        appWidgetIds?.forEach {
            val remoteView = RemoteViews(context.packageName, R.layout.layout_widget_style2)
            remoteView.setOnClickPendingIntent(
                R.id.root, createPendingIntent(
                    context, Bundle().apply {
                        putString(decrypt(""), decrypt(""))
                        putString(decrypt(""), decrypt(""))
                    }
                )
            )
            appWidgetManager?.updateAppWidget(it, remoteView)
        }
    }

}
