// Stand-in for com.bytedance.sdk.openadsdk.TTNativeAd of the Pangle ad SDK (not served): a native ad whose
// texts and images the app lays out itself. It carries what its maker gives it; its view is a plain view.
// Registered views report clicks, and the container a show once it is attached to a window.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In the SDK, TTNativeAd is an interface whose content comes from loaded ads. This stub is a class
 * whose public fields callers set directly; they start null, 0 or empty, and getAdView gives a
 * blank View.
 */
public class TTNativeAd {
    public String title;
    public String description;
    public String source;
    public String buttonText;
    public int interactionType;
    public TTImage icon;
    public List<TTImage> imageList = new ArrayList<>();
    public Map<String, Object> mediaExtraInfo = new HashMap<>();
    public final View adView;
    public TTAppDownloadListener downloadListener;

    public TTNativeAd(Context context) {
        adView = new View(context);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getSource() {
        return source;
    }

    public String getButtonText() {
        return buttonText;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public TTImage getIcon() {
        return icon;
    }

    public List<TTImage> getImageList() {
        return imageList;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public View getAdView() {
        return adView;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        for (View view : creativeViews) {
            view.setOnClickListener(v -> listener.onAdCreativeClick(v, this));
        }
        if (container.isAttachedToWindow()) {
            listener.onAdShow(this);
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(TTNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void destroy() {
        downloadListener = null;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
