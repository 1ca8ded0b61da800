/*
 * Keeps a reference to the caller's list, not a copy, so the page count is the list's size at the
 * moment the pager asks for it.
 */
package com.galririo.gqds.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.xdlm.basemodule.BaseFragment;

import java.util.List;

/**
 * ViewPager2 adapter over a fixed list of fragments; page i shows fragments.get(i).
 */
public class FragmentAdapter extends FragmentStateAdapter {

    private final List<BaseFragment> fragments;

    public FragmentAdapter(@NonNull FragmentActivity activity, List<BaseFragment> fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands out the instance held in the list rather than building a new one; a position
        // outside 0..size-1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
