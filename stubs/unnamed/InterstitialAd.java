// Stand-in for the full-screen ad of the com.xiang.yun ad SDK (the maker's, not to be had): show puts a
// plain view over the activity's content and tells the listener it showed; a click on the view closes the
// ad and tells the listener it closed.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class InterstitialAd {
    private IAdListener listener;
    private View adView;

    public void setAdListener(IAdListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        adView = new View(activity);
        adView.setOnClickListener(v -> {
            destroy();
            if (listener != null) {
                listener.onAdClosed();
            }
        });
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    public void destroy() {
        if (adView != null && adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adView = null;
    }
}
