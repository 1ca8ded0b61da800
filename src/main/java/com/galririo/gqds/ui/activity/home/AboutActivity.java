/*
 * Shows the about screen with a transparent status bar and dark icons, and a back button that
 * finishes the activity. It displays the app version read through LazyUtils. Two entries open the
 * user agreement and privacy policy pages in YhxyWebShowActivity, using URLs from BaseConstants.
 */
package com.galririo.gqds.ui.activity.home;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.utils.LazyUtils;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseViewBindingActivity<ActivityAboutBinding> {

    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        binding.btnMainLeft.setOnClickListener(v -> finish());

    }

    /**
     * Gives the base activity this layout's container as the slot for the banner ad.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        // The version name is appended after a fixed label, so a version name of "1.2.0" shows as
        // "版本号：v1.2.0".
        binding.tvVersionName.setText("版本号：v" + LazyUtils.getAppVersionName(this));

        binding.userAgreement.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY());
        });
        binding.privacyPolicy.setOnClickListener(v -> {
            YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC());
        });
    }

    @Override
    protected void initData() {

    }


}
