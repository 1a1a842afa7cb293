package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A native ad of an SDK (T) as the app lays it out; its listener hears of clicks and shows. */
public abstract class AdBase<T> {
    public final T ad;
    public final AdInfo adInfo;
    public List<String> imageUrls;

    public AdBase(T ad, AdInfo adInfo) {
        this.ad = ad;
        this.adInfo = adInfo;
    }

    public abstract String getTitle();

    public abstract String getDescription();

    public abstract String getSource();

    public abstract String getIconUrl();

    public abstract List<String> getImageUrls();

    public abstract String getCallToAction();

    public abstract String getExtraInfo();

    public abstract int getAdTagIcon();

    public abstract boolean isInteractive();

    public abstract View getAdView();

    public abstract void registerClickViews(ViewGroup viewGroup, List<View> clickViews);

    public abstract void registerView(ViewGroup viewGroup, View clickView);

    public abstract void destroy();

    public void trackClick() {
        if (adInfo != null) {
            adInfo.onAdClicked();
        }
    }

    public void trackShow() {
        if (adInfo != null) {
            adInfo.onAdShowed();
        }
    }
}
