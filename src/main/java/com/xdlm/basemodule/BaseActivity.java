package com.xdlm.basemodule;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.galririo.gqds.R;
import com.xdlm.basemodule.utils.ToastUtil;

/**
 * Base of every screen: onCreate sets the content view, then runs init, initView and initData in
 * that order; also status bar helpers, back-to-exit and a loading dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;
    protected Context mContext;
    private AppCompatDialog loadDialog;
    /**
     * Back presses needed to leave; 0 or 1 keeps the normal back behaviour.
     */
    private int backToExitTimes;
    /**
     * Presses counted in the current run; they count again from zero after a gap of more than 2000
     * ms or once the screen finishes.
     */
    private int backCount;
    private long lastBackTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        // Order matters: the content view must be in place before init, initView and initData look
        // up views, so an override of setupContentView must still set one.
        setupContentView();
        init();
        initView();
        initData();
    }

    /**
     * Sets the layout of getContentView(); view-binding screens set their binding's root instead.
     */
    protected void setupContentView() {
        setContentView(getContentView());
    }

    public abstract int getContentView();

    public abstract void init();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * The container a banner ad would go in, or null when the screen has none.
     */
    public abstract LinearLayoutCompat getBannerAdBox();

    public void setStatusBarColor(int colorRes) {
        // setStatusBarColor only takes effect while the window draws the system bar backgrounds.
        // colorRes is a color resource ID, not a color value.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * Dark status bar text and icons for light backgrounds when dark is true, light ones otherwise.
     */
    public void setStatusBarTextColor(boolean dark) {
        View decor = getWindow().getDecorView();
        // Starts from the current flags so the other system UI flags stay as they are.
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Back must be pressed this many times, each within 2 s of the previous one, to leave; the
     * press before the last one shows a toast.
     */
    public void setBackToExit(int times) {
        backToExitTimes = times;
    }

    @Override
    public void onBackPressed() {
        // Zero, one and negative values all keep the default back handling.
        if (backToExitTimes <= 1) {
            super.onBackPressed();
            return;
        }
        long now = SystemClock.uptimeMillis();
        // uptimeMillis does not jump with wall clock changes. Example with times 3: presses at 0,
        // 1.5 s and 3.0 s leave the screen and the toast shows on the second; a 2.5 s gap would
        // count again from 1.
        if (now - lastBackTime > 2000) {
            backCount = 0;
        }
        lastBackTime = now;
        backCount++;
        if (backCount >= backToExitTimes) {
            backCount = 0;
            finish();
        } else if (backCount == backToExitTimes - 1) {
            ToastUtil.showToast("再按一次退出程序");
        }
    }

    /**
     * Shows a modal loading dialog with the text, or updates the text of the one already shown.
     */
    public void showLoadView(String text) {
        // Built once and reused by every later call until the screen is destroyed.
        if (loadDialog == null) {
            loadDialog = new AppCompatDialog(this);
            loadDialog.supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
            loadDialog.setContentView(R.layout.base_loading_dialog);
            loadDialog.setCancelable(false);
        }
        // A layout without base_tv_loading keeps the dialog but sets no text.
        TextView tv = loadDialog.findViewById(R.id.base_tv_loading);
        if (tv != null) {
            tv.setText(text);
        }
        if (!loadDialog.isShowing()) {
            loadDialog.show();
        }
    }

    public void hideLoadView() {
        if (loadDialog != null && loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so a showing dialog is not left on the window of a
        // destroyed activity.
        hideLoadView();
        super.onDestroy();
    }
}
