package com.xdlm.basemodule;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Base of every page; mActivity and mContext are set once the fragment is attached.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Both stay null until onAttach, so constructors and field initialisers cannot use them.
     */
    protected Activity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }
}
