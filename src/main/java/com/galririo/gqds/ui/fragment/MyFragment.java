/*
 * Shows the "my" page: a header with the user's avatar, name and ID, and rows that open feedback,
 * about, the user agreement, the privacy policy, the app-market rating page and an ad page. init
 * wires the rows once. onResume rebuilds the header from SharedPrefUtil each time the fragment
 * comes back, so login changes made elsewhere show on return. The header layout depends on the
 * stored "paySwitch" flag and then on the saved login state.
 */
package com.galririo.gqds.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingFragment;
import com.xdlm.basemodule.utils.GlideUtils;
import com.xdlm.basemodule.utils.MarketManager;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.OnMultiAdClickListener;
import com.galririo.gqds.R;
import com.galririo.gqds.databinding.FragmentMyBinding;
import com.galririo.gqds.ui.activity.home.AboutActivity;
import com.galririo.gqds.ui.activity.home.YhxyFanKuiDetailActivity;
import com.galririo.gqds.ui.activity.home.YhxyWebShowActivity;

public class MyFragment extends BaseViewBindingFragment<FragmentMyBinding> {

    @Override
    public void init(View view) {
        // The feedback, about, rating and ad rows use OnMultiAdClickListener built with mActivity,
        // and their work is placed in onMultiClick.
        binding.animFeedback.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, YhxyFanKuiDetailActivity.class));
            }
        });
        binding.aboutLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                startActivity(new Intent(mActivity, AboutActivity.class));
            }
        });
        // The agreement and privacy rows use plain listeners that pass a title and the address
        // from BaseConstants to the web page activity.
        binding.userAgreement.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "用户协议", BaseConstants.getYHXY()));
        binding.privacyPolicy.setOnClickListener(v -> YhxyWebShowActivity.start(mActivity, "隐私政策", BaseConstants.getYSZC()));
        binding.animScore.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                //跳转市场
                MarketManager.toAutoMarket(mActivity, mActivity.getPackageName());
            }
        });
        binding.advLayout.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Passes mContext, while the other rows use mActivity.
                AdHelp.openStyleAdActivity(mContext);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the header follows the latest stored login.
        UpdateLogin();
    }

    private void UpdateLogin() {
        // When "paySwitch" is false, the header always shows the app name and the stored ID, and
        // the avatar is left as the layout set it.
        if (SharedPrefUtil.getBoolean("paySwitch")) {
            if (SharedPrefUtil.getLoginInfo().isLogin()) {
                // An empty stored image falls back to the bundled head_icon.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getImg())) {
                    GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                } else {
                    GlideUtils.loadCircleBitmap(mContext, SharedPrefUtil.getLoginInfo().getImg(), binding.ivLogin);
                }
                // An empty user name falls back to the app name.
                if (TextUtils.isEmpty(SharedPrefUtil.getLoginInfo().getUserName())) {
                    binding.tvLogin.setText(getString(R.string.app_name));
                } else {
                    binding.tvLogin.setText(SharedPrefUtil.getLoginInfo().getUserName());
                }
                binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
                binding.tvUserId.setVisibility(View.VISIBLE);
            } else {
                // When logged out, the header shows the default avatar, a login/register label and
                // no ID.
                GlideUtils.loadCircleBitmap(mContext, R.mipmap.head_icon, binding.ivLogin);
                binding.tvLogin.setText("登录/注册");
                binding.tvUserId.setVisibility(View.GONE);
            }
        } else {
            binding.tvUserId.setVisibility(View.VISIBLE);
            binding.tvUserId.setText("ID：" + SharedPrefUtil.getLoginInfo().getUserAlia());
            binding.tvLogin.setText(getString(R.string.app_name));
        }
    }
}
