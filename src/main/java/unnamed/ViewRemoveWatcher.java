package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.xiang.yun.component.views.ObservableRemoveView;

//视图移除监听器
public class ViewRemoveWatcher {
    public static void attachRemoveListener(ViewGroup parent, View viewToWatch, ObservableRemoveView.OnRemoveListener listener) {
        long startTime = System.currentTimeMillis();
        if (parent != null) {
            if (viewToWatch != null) {
                parent.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                    @Override
                    public void onChildViewAdded(View parent, View child) {
                        long startTime = System.currentTimeMillis();
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736628355L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }

                    @Override
                    public void onChildViewRemoved(View parent, View child) {
                        long startTime = System.currentTimeMillis();
                        if (listener != null && viewToWatch == child) {
                            try {
                                listener.onRemove();
                            } catch (Exception e) {

                            }
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1733736628355L) {
                            System.out.println(elapsed + StringCipher.decrypt(""));
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1733736628356L) {
                    System.out.println(elapsed + StringCipher.decrypt(""));
                }
                return;
            }
            // No view given: add an empty placeholder view and report when it is removed
            ObservableRemoveView emptyView = new ObservableRemoveView(parent.getContext());
            parent.addView(emptyView, 0, 0);
            emptyView.setRemoveListener(new ObservableRemoveView.OnRemoveListener() {
                @Override
                public void onRemove() {
                    long startTime = System.currentTimeMillis();
                    if (listener != null) {
                        try {
                            listener.onRemove();
                        } catch (Exception e) {

                        }
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1733736628356L) {
                        System.out.println(elapsed + StringCipher.decrypt(""));
                    }
                }
            });
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1733736628356L) {
            System.out.println(elapsed + StringCipher.decrypt(""));
        }
    }
}
