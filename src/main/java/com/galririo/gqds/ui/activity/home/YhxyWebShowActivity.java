/*
 * Shows a web page in a BaseWebViewActivity, with the title and URL taken from the "title" and
 * "url" extras that start() sets. getUrl hands the URL to the base class. The id getters tell the
 * base class which views in yhxy_dialog_web are the progress bar and the web view.
 */
package com.galririo.gqds.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseWebViewActivity;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;

public class YhxyWebShowActivity extends BaseWebViewActivity{


    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, YhxyWebShowActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public String getUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void init() {
        // super.init runs before this screen sets its status bar style, back button and title.
        super.init();
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setStatusBarDarkTheme(this, true);

        TextView tvTitle = findViewById(R.id.tvTitle);
        findViewById(R.id.imgBtnBack).setOnClickListener(view -> onBackPressed());

        // If the "title" extra is missing, getStringExtra returns null and the title shows as
        // empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return null;
    }

    @Override
    public int getContentView() {
        return R.layout.yhxy_dialog_web;
    }

    /**
     * These ids must exist in the layout returned by getContentView, because the base class looks
     * them up there.
     */
    @Override
    public int getProgressBarId() {
        return R.id.progressBar;
    }

    @Override
    public int getWebViewId() {
        return R.id.webView;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

}
