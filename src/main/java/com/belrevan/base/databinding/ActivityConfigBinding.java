/*
 * Wraps the activity_config layout. inflate or bind looks up the child views by id once and keeps
 * them in final fields, so callers reach the two switches, the password field and the hidden panel
 * without calling findViewById again. The constructor is private, so instances come only from
 * these two factories.
 */
package com.belrevan.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.belrevan.base.R;

/** The view binding of layout activity_config, as the view binding plugin generates it (the views used). */
public final class ActivityConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Switch firstSwitchBox;
    @NonNull
    public final Switch secondSwitchBox;
    @NonNull
    public final EditText pwdEdit;
    @NonNull
    public final LinearLayout hiddenPanel;

    private ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull Switch firstSwitchBox,
            @NonNull Switch secondSwitchBox, @NonNull EditText pwdEdit, @NonNull LinearLayout hiddenPanel) {
        this.rootView = rootView;
        this.firstSwitchBox = firstSwitchBox;
        this.secondSwitchBox = secondSwitchBox;
        this.pwdEdit = pwdEdit;
        this.hiddenPanel = hiddenPanel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the inflated view gets no parent layout params and is
        // attached nowhere; the caller passes getRoot() to setContentView or adds it itself.
        return bind(inflater.inflate(R.layout.activity_config, null, false));
    }

    @NonNull
    public static ActivityConfigBinding bind(@NonNull View rootView) {
        // The cast requires the layout's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new ActivityConfigBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.firstSwitchBox), rootView.findViewById(R.id.secondSwitchBox),
                rootView.findViewById(R.id.pwdEdit), rootView.findViewById(R.id.hiddenPanel));
    }
}
