// Stand-in for the ObservableRemoveView of the com.xiang.yun ad SDK (the maker's, not to be had): an empty
// view that tells its listener when it leaves the window.
package com.xiang.yun.component.views;

import android.content.Context;
import android.view.View;

public class ObservableRemoveView extends View {
    private OnRemoveListener removeListener;

    public ObservableRemoveView(Context context) {
        super(context);
    }

    public void setRemoveListener(OnRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (removeListener != null) {
            removeListener.onRemove();
        }
    }

    public interface OnRemoveListener {
        void onRemove();
    }
}
