// Stand-in for the XYAdHandler of the com.xiang.yun ad SDK (the maker's, not to be had): loads and shows
// the ad of one position. A load makes a plain view as the ad and answers at once through the listener
// in its request state; show puts that view into the container's view group.
package com.xiang.yun.major.adcore.core;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.common.base.common.ad.XYAdRequest;

import unnamed.AdChainNode;
import unnamed.AdContainer;
import unnamed.AdRequestState;
import unnamed.IAdListener;

public class XYAdHandler {
    public final Activity activity;
    public final XYAdRequest request;
    public final AdContainer container;
    public final AdRequestState requestState = new AdRequestState();
    public AdChainNode chainNode;
    public View adView;

    public XYAdHandler(Activity activity, XYAdRequest request, AdContainer container, IAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.container = container;
        requestState.setCurrentAd(listener);
    }

    public void load() {
        adView = new View(activity);
        if (requestState.callback != null) {
            requestState.callback.onAdLoaded();
        }
        if (requestState.getCurrentAd() != null) {
            requestState.getCurrentAd().onAdLoaded();
        }
    }

    public void show(Activity activity) {
        IAdListener listener = requestState.getCurrentAd();
        ViewGroup group = container != null ? container.getContainerView() : null;
        if (adView == null || group == null) {
            if (listener != null) {
                listener.onAdShowFailed();
            }
            return;
        }
        group.addView(adView);
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
        requestState.setCurrentAd(null);
    }

    public AdRequestState getRequestState() {
        return requestState;
    }

    public AdChainNode getChainNode() {
        return chainNode;
    }

    public String getPositionId() {
        return request.getPositionId();
    }

    public Object getAdData() {
        return adView;
    }
}
