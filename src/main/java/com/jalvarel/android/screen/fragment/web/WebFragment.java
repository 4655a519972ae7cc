/*
 * Shows an article in a WebView, either as inline HTML or by loading a URL, with its title as a
 * heading and a banner ad below it. newInstance stores the arguments, and both initializeView and
 * socialClick read them. In HTML mode the style block is put in front of the content. socialClick
 * turns a tap on one of five icons into either a clipboard copy of the link or a share URL opened
 * with ACTION_VIEW. View fields and click routing come from WebFragment_ViewBinding.
 */
package com.jalvarel.android.screen.fragment.web;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Objects;

public class WebFragment extends JalvarelFragment {


    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tvHeading)
    JalvarelTextView heading;
    @BindView(R.id.publisherAdView)
    AdView adView;

    /**
     * CSS padding percentages are measured against the width, so padding-bottom 56.25% (9/16)
     * makes each .embed-youtube box 16:9. For example, 360px wide gives 202.5px tall, and the
     * absolutely placed iframe fills that box.
     */
    private String style = "<style type=\"text/css\">\n" +
            "    .embed-youtube {\n" +
            "       overflow: hidden;\n" +
            "       padding-bottom: 56.25%;\n" +
            "       position: relative;\n" +
            "       height: 0;\n" +
            "    }\n" +
            "    .embed-youtube iframe {\n" +
            "       left: 0;\n" +
            "       top: 0;\n" +
            "       height: 100%;\n" +
            "       width: 100%;\n" +
            "       position: absolute;\n" +
            "    }\n" +
            "    </style>\n";

    public WebFragment() {
    }


    /**
     * isHtml chooses inline HTML (true) over loading "data" as a URL (false). "title" is the
     * heading and share text, and "link" is the link that gets shared.
     */
    public static WebFragment newInstance(String title, String data, boolean isHtml, String link) {
        WebFragment fragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("data", data);
        bundle.putBoolean("html", isHtml);
        bundle.putString("link", link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.ivCopy, R.id.ivStack, R.id.ivFacebook, R.id.ivTwitter, R.id.ivWhatsApp})
    public void socialClick(View view) {

        // Stays empty only for ivCopy, and that case never reaches the intent below.
        String url = "";
        switch (view.getId()) {

            case R.id.ivStack:
                // Each share string resource is a format string. The HTML-stripped title and the
                // link fill its placeholders in the order passed.
                url = getString(R.string.stack, JalvarelUtil.stripHtml(getArguments().getString("title")), Objects.requireNonNull(getArguments()).getString("link"));

                break;
            case R.id.ivTwitter:
                url = getString(R.string.twitter, JalvarelUtil.stripHtml(getArguments().getString("title")), Objects.requireNonNull(getArguments()).getString("link"));

                break;
            case R.id.ivWhatsApp:
                // WhatsApp gets a single format argument: the stripped title and the link joined
                // by one space.
                url = (getString(R.string.whatApp, JalvarelUtil.stripHtml(getArguments().getString("title")) + " " + Objects.requireNonNull(getArguments()).getString("link")));

                break;
            case R.id.ivFacebook:
                // Facebook's format receives the link first and the title second, unlike Stack and
                // Twitter.
                url = (getString(R.string.facebook, Objects.requireNonNull(getArguments()).getString("link"), JalvarelUtil.stripHtml(getArguments().getString("title"))));
                break;
                // Copies only the link under the label "Jalvarel" and shows a toast. This is the
                // last case, so it needs no break.
                case R.id.ivCopy:

                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Jalvarel", Objects.requireNonNull(getArguments()).getString("link"));
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();

        }
        // Every other icon opens the built URL with ACTION_VIEW, and the system picks the app that
        // handles it.
        if (view.getId() != R.id.ivCopy) {
            Log.e("TEXT", url);
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }

    }

    @Override
    protected void initializeDagger() {

    }

    @Override
    protected void initializePresenter() {

    }


    @Override
    protected void initializeView(View view) {

        final WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON);


        // Logs the wrapped HTML in both modes, even when "data" is a URL.
        Log.e("Web", "<body>" + style + getArguments().getString("data") + "</body>");
        // The cast means the host must be HomeActivity in HTML mode. In URL mode style is not used
        // and the home button is left as it is.
        if (getArguments().getBoolean("html")) {
            ((HomeActivity) Objects.requireNonNull(getActivity())).setHomeButton(false);
            JalvarelUtil.loadHtml(webView, style + getArguments().getString("data"));
        } else
            webView.loadUrl(getArguments().getString("data"));

        heading.setText(getArguments().getString("title"));
        heading.setOnClickListener(view1 -> {
        });

        // addTestDevice makes the device with that id receive test ads. Other devices get ordinary
        // ads from the same request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("EA96C365A66C5A6D5EDA04BCB58808CA")
                .build();
        adView.loadAd(adRequest);
    }

    @Override
    public void onSuccess(Object object, int code) {

    }

    @Override
    public void onError(String message, int code) {

    }

    @Override
    public int getLayoutId() {
        // The layout must hold webView, tvHeading, publisherAdView and the five share icons,
        // because the binding requires all of them.
        return R.layout.activity_web;
    }
}
