package com.xdlm.basemodule;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Screen showing getUrl() in the WebView of getWebViewId(), with JavaScript on; the ProgressBar of
 * getProgressBarId() follows the loading and hides when it is done.
 */
public abstract class BaseWebViewActivity extends BaseActivity {

    private WebView webView;

    public abstract String getUrl();

    public abstract int getProgressBarId();

    public abstract int getWebViewId();

    @Override
    public void init() {
        // Both IDs must be in the content view set before init: a missing WebView throws on the
        // next line, a missing ProgressBar once loading reports progress.
        webView = findViewById(getWebViewId());
        ProgressBar progressBar = findViewById(getProgressBarId());
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getUrl();
        // A null URL leaves the WebView blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView must not be used after destroy.
            webView.destroy();
        }
        super.onDestroy();
    }
}
