package com.xdlm.basemodule;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Page whose view is the view binding VB, made through VB's static
 * inflate(LayoutInflater, ViewGroup, boolean); init runs once the view is created.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    protected VB binding;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent stays false because the fragment manager adds the returned root to
        // container itself; adding it here as well would fail.
        binding = (VB) BaseViewBindingActivity.inflateBinding(getClass(),
                new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, with the view created and binding already set by onCreateView.
        init(view);
    }

    public abstract void init(View view);
}
