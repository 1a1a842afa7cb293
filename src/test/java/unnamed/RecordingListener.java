package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The app's listener of an ad, writing down what it hears. */
class RecordingListener extends AdListener {
    /**
     * Each callback appends one entry, in the order heard; a failure keeps its error text after
     * "failed:".
     */
    final List<String> heard = new ArrayList<>();

    @Override
    public void onAdLoaded() {
        heard.add("loaded");
    }

    @Override
    public void onAdFailed(String error) {
        heard.add("failed:" + error);
    }

    @Override
    public void onAdClicked() {
        heard.add("clicked");
    }

    @Override
    public void onAdShowed() {
        heard.add("showed");
    }
}
