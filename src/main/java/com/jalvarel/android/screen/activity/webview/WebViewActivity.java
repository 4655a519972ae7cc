/*
 * Shows a web page inside the app and a back control that closes the screen. The loading indicator
 * stays up until the page finishes loading. No injection or presenter is used, so those hooks and
 * the result callbacks are empty.
 */
package com.jalvarel.android.screen.activity.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.screen.base.JalvarelActivity;

public class WebViewActivity extends JalvarelActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initializeDagger() {

    }

    @Override
    protected void initializePresenter() {

    }

    @Override
    protected void initComponents() {
        // The indicator goes up before the request starts; in this class it is hidden only by
        // onPageFinished in the client set below.
        showLoading();
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.loadUrl("http://radio.example/contact?app=1");

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                hideLoading();
            }
        });
    }

    @OnClick(R.id.back)
    public void onClick() {
        // Finishes the activity, running any shared-element return transition first.
        supportFinishAfterTransition();
    }

    @Override
    public void onSuccess(Object object, int requestCode) {

    }

    @Override
    public void onError(String errorMessage, int requestCode) {

    }
}
