/*
 * Gates app start. On first use, when the shared-pref "flag" is false, it shows the agreement
 * dialog: agreeing records acceptance and continues, cancelling finishes the activity. Continuing
 * fetches the remote configuration, stores it, initializes the SDK and then tries a splash ad.
 * MainActivity starts at once if no ad is shown, or when a result arrives for
 * AdHelp.REQUEST_CODE_SPLASH. A failed configuration fetch shows a dialog whose retry reruns init
 * from the top.
 */
package com.galririo.gqds.ui.activity.home;

import android.content.Intent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.ad.AdHelp;
import com.xdlm.basemodule.BaseConstants;
import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.mode.BaseSetInfo;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.SharedPrefUtil;
import com.xdlm.basemodule.widget.MessageDialog;
import com.galririo.gqds.MyApplication;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.Dialog.DialogToolClass;
import com.galririo.gqds.databinding.ActivitySplashBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {

    @Override
    protected void initView() {}

    @Override
    protected void initData() {}

    @Override
    public void init() {
        // "flag" becomes true only in onAgree, so cancelling leaves the dialog to be shown again
        // on the next launch.
        if (!SharedPrefUtil.getBoolean("flag", false)) {
            //初始化dialog
            DialogToolClass.agreement_Dialog(this, new DialogToolClass.onDeleteDialogClickListener() {
                @Override
                public void onAgree() {
                    SharedPrefUtil.saveBoolean("flag", true);
                    startMain();
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        } else {
            startMain();
        }
    }

    /**
     * This screen has no banner ad slot.
     */
    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    public void startMain(){
        MyHttpRetrofit.getConfigAll(new BaseObserver<BaseSetInfo>() {
            @Override
            public void onSuccess(BaseSetInfo data) {
                // If the stored pay switch differs from the server's value, the saved login is
                // cleared before the new value is stored. For example, a stored false and a server
                // true logs the user out.
                if(SharedPrefUtil.getBoolean("paySwitch") != data.getInfo().getInfo().isPaySwitch()){
                    SharedPrefUtil.outLogin();
                }
                SharedPrefUtil.saveBoolean("paySwitch",data.getInfo().getInfo().isPaySwitch());
                // The configuration is installed in BaseConstants before initSdk and the ad check
                // run after it.
                BaseConstants.initBaseSetInfo(data);

                //初始化sdk
                MyApplication.initSdk();
                checkUpdate();
            }

            @Override
            public void onFailure(int errorCode, Throwable th) {
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.setTitle("温馨提示")
                        .setMessage("查询更新信息失败，请确保网络通畅后重试！")
                        .hideRightBtn()
                        .setLeftBtn("重试", v -> {
                            messageDialog.dismiss();
                            // Retry calls init rather than startMain. That still goes straight to
                            // startMain, because this dialog is reachable only after "flag" is
                            // already true.
                            init();
                        })
                        .show();

            }
        });
    }

    // 展示开屏广告，未展示则直接进入主页
    private void checkUpdate() {
        // A false return means no ad was shown. On true, the flow continues in onActivityResult
        // once the ad screen returns.
        if (!AdHelp.showSplash(mActivity, R.mipmap.app_logo, getString(R.string.app_name))) {
            startMainActivity();
        }
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the splash request code opens the main screen, whatever resultCode is.
        if (requestCode == AdHelp.REQUEST_CODE_SPLASH) {
            startMainActivity();
        }
    }

}
