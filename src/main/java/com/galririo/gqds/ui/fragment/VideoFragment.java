/*
 * Shows four AttachmentFragment pages in a ViewPager2 under a row of custom tabs, one per title,
 * and each page gets its title as the "type" argument. init builds the pages and tabs first. Only
 * then does it attach two listeners that keep the selected tab and the current page in step, and
 * tabLayout restyles a tab's label whenever its selection changes.
 */
package com.galririo.gqds.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hjq.shape.view.ShapeView;
import com.xdlm.basemodule.BaseFragment;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.galririo.gqds.R;
import com.galririo.gqds.adapter.FragmentAdapter;
import com.galririo.gqds.databinding.FragmentVideoBinding;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseViewBindingFragment<FragmentVideoBinding> {

    private BaseFragment fragment = new AttachmentFragment();
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentAdapter tabFragmentAdapter;
    private int isSort = 1;
    /**
     * Entry i becomes page i's type argument and tab i's label, so the tab count always equals the
     * page count.
     */
    private String[] titles = {"演奏","教学","讲座","综合"};


    @Override
    public void init(View view) {
        // Tabs are added before any listener exists, so no callback fires during setup. TabLayout
        // selects the first tab itself, and initFragment styles each tab by hand instead.
        initFragment();

        binding.tabLayoutConversion.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabLayout(tab, true);
                // Changing the page makes onPageSelected select this same tab again, which
                // TabLayout reports as a reselect, so the empty onTabReselected ends the round
                // trip.
                binding.viewPagerConversion.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tabLayout(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.viewPagerConversion.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.tabLayoutConversion.selectTab(binding.tabLayoutConversion.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void initFragment() {
        for (int i = 0; i < titles.length; i++) {
            fragment = new AttachmentFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", titles[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        tabFragmentAdapter = new FragmentAdapter(getActivity(), fragments);
        binding.viewPagerConversion.setAdapter(tabFragmentAdapter);
        // With four pages, a limit of 3 reaches every other page from any position, so all pages
        // stay alive once created.
        binding.viewPagerConversion.setOffscreenPageLimit(3);
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = binding.tabLayoutConversion.newTab();
            // The layout must contain item_tv and viewIndicator, since tabLayout looks both up
            // without a null check.
            tab.setCustomView(R.layout.tab_layout_art);
            ((TextView) tab.getCustomView().findViewById(R.id.item_tv)).setText(titles[i]);
            binding.tabLayoutConversion.addTab(tab);
            if (i == 0) {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), true);
            } else {
                tabLayout(binding.tabLayoutConversion.getTabAt(i), false);
            }
        }
    }

    private void tabLayout(TabLayout.Tab tab, boolean isSelected) {
        TextView textView = tab.getCustomView().findViewById(R.id.item_tv);
        ShapeView indicatorView = tab.getCustomView().findViewById(R.id.viewIndicator);
        // The indicator is hidden in both states, so selection shows only as text color and a 17
        // versus 15 dip label size.
        if (isSelected) {
            textView.setTextColor(Color.parseColor("#B28857"));
            indicatorView.setVisibility(View.GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,17);
        } else {
            textView.setTextColor(Color.parseColor("#333333"));
            indicatorView.setVisibility(View.GONE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP,15);
        }
    }
}
