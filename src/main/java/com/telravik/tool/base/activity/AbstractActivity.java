/*
 * Fixes the order a subclass's screen is built in. onCreate gets the binding from inflateBinding,
 * sets its root as the content view and only then calls setupViews, so binding is already set
 * there. onDestroy calls onReleaseResources before super.onDestroy() runs.
 */
package com.telravik.tool.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** An AppCompat activity whose content is a view binding: inflated, shown, then its views set up. */
public abstract class AbstractActivity<VB extends ViewBinding> extends AppCompatActivity {
    protected VB binding;

    protected abstract VB inflateBinding(LayoutInflater inflater);

    protected abstract void setupViews();

    protected abstract void onReleaseResources();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        setupViews();
    }

    @Override
    protected void onDestroy() {
        onReleaseResources();
        super.onDestroy();
    }
}
