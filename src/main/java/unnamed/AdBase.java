/*
 * Wraps one SDK native ad of type T behind a common surface. Subclasses read title, images, call
 * to action and the rest from the SDK object, provide or register the views that take clicks, and
 * release the ad in destroy. trackClick and trackShow pass clicks and shows on to the listener
 * given at construction, and do nothing when that listener is null.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** A native ad of an SDK (T) as the app lays it out; its listener hears of clicks and shows. */
public abstract class AdBase<T> {
    public final T ad;
    public final IAdListener listener;
    public List<String> imageUrls;

    public AdBase(T ad, IAdListener listener) {
        this.ad = ad;
        this.listener = listener;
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
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void trackShow() {
        if (listener != null) {
            listener.onAdShowed();
        }
    }
}
