/*
 * Shows one information item as HTML in a WebView. start packs the item id into the launching
 * Intent; init reads it back and configures the WebView, and initView fetches the item's content
 * and loads it into the page, so initView relies on init having set infoId first. A failed fetch
 * only shows the error message.
 */
package com.galririo.gqds.ui.activity.function;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.xdlm.basemodule.BaseViewBindingActivity;
import com.xdlm.basemodule.request.BaseObserver;
import com.xdlm.basemodule.utils.ToastUtil;
import com.galririo.gqds.R;
import com.galririo.gqds.Utils.satusbar.StatusBarUtil;
import com.galririo.gqds.bean.InfoContentBean;
import com.galririo.gqds.databinding.ActivityInformationDetailBinding;
import com.galririo.gqds.http.MyHttpRetrofit;

public class InformationDetailActivity extends BaseViewBindingActivity<ActivityInformationDetailBinding> {
    private String infoId;
    /**
     * Callers open the screen through this method so the id travels under the infoId extra key
     * that init reads.
     */
    public static void start(Context context, String infoId) {
        Intent starter = new Intent(context, InformationDetailActivity.class);
        starter.putExtra("infoId", infoId);
        context.startActivity(starter);
    }
    @Override
    public void init() {
        setStatusBarColor(R.color.transparent);
        StatusBarUtil.setTranslucentStatus(this);
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        binding.btnMainLeft.setOnClickListener(v->{
            finish();
        });
        // Null if the activity was started without the extra; the value goes into the request
        // as-is.
        infoId=getIntent().getStringExtra("infoId");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        //启用js脚本支持
        binding.webView.getSettings().setJavaScriptEnabled(true);
        //启用js支持自动打开新窗口
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //插件支持
        binding.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        //允许无需用户手势即可播放媒体
        binding.webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Setting a WebChromeClient gives the page's browser-UI requests, such as JavaScript
        // dialogs, a client to go to.
        binding.webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    protected void initView() {
        MyHttpRetrofit.getInfoContent(infoId, new BaseObserver<InfoContentBean>() {
            @Override
            public void onSuccess(InfoContentBean msg) {
                // With a null base URL the HTML is loaded as about:blank, so relative links and
                // resources in the content have nothing to resolve against.
                binding.webView.loadDataWithBaseURL(null,msg.getContent(),"text/html", "UTF-8", null);
            }
            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        // Returns null, so this screen supplies no container for a banner ad.
        return null;
    }

    /**
     * Nothing is loaded here; the content request is issued from initView.
     */
    @Override
    protected void initData() {

    }
}
