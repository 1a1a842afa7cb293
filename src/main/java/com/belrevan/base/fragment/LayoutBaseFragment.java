/*
 * Lets a subclass supply its view by naming only a layout resource in getLayoutId(). onCreateView
 * inflates that layout with the container used just for layout params and does not attach it,
 * because the fragment manager adds the returned view itself.
 */
package com.belrevan.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/** A fragment whose view is the layout {@link #getLayoutId()} names. */
public abstract class LayoutBaseFragment extends Fragment {
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }
}
