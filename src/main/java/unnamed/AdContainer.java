package unnamed;

import android.view.ViewGroup;

/** The view group an ad is shown in. */
public class AdContainer {
    /**
     * Null until setContainer is called, and getContainerView returns null until then.
     */
    private ViewGroup containerView;

    public void setContainer(ViewGroup containerView) {
        this.containerView = containerView;
    }

    public ViewGroup getContainerView() {
        return containerView;
    }
}
