/*
 * Shows one news article. When its view is set up, the fragment asks the injected presenter for
 * the article whose id arrived under the "data" argument. When the presenter calls back with
 * onSuccess, it fills the image, title, HTML body and date. The article is kept in newsDetail,
 * which the share buttons read. initializePresenter uses newsDetailPresenter, so initializeDagger
 * must already have filled that field.
 */
package com.jalvarel.android.screen.fragment.news_detail;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.newsdetail.NewsDetail;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public class NewsDetailFragment extends JalvarelFragment implements NewsDetailContract.NewsDetailView {

    @BindView(R.id.image)
    AppCompatImageView mImage;

    @BindView(R.id.title)
    JalvarelTextView mTitle;

    @BindView(R.id.content)
    WebView mContent;

    @BindView(R.id.date)
    JalvarelTextView mDate;

    @Inject
    NewsDetailPresenter newsDetailPresenter;

    @BindView(R.id.publisherAdView)
    AdView adView;

    @Inject
    ImageLoader imageLoader;

    private NewsDetail newsDetail;

    /**
     * Reads the server timestamp as yyyy-MM-dd'T'HH:mm:ss. Locale.ENGLISH keeps parsing
     * independent of the device language.
     */
    private SimpleDateFormat simpleDateFormat =  new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);

    /**
     * Turns the parsed timestamp into display text with a three-letter month, a two-digit day and
     * a 12-hour clock, so an hour of 14:07 shows as 02:07 PM.
     */
    private SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd hh:mm a", Locale.ENGLISH);

    /**
     * Stores the article id under the "data" key, which initializeView reads back for the request.
     * A fragment created without this factory has no arguments, and getArguments() returns null
     * there.
     */
    public static NewsDetailFragment newInstance(String data) {
        NewsDetailFragment newsDetailFragment = new NewsDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", data);
        newsDetailFragment.setArguments(args);
        return newsDetailFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    protected void initializeDagger() {
        // Fills newsDetailPresenter and imageLoader; both are used later in this class without
        // null checks.
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Hands the presenter to the base class field and attaches this view, so the presenter's
        // callbacks can reach onSuccess and onError.
        jalvarelPresenter = newsDetailPresenter;
        newsDetailPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {

        ((HomeActivity)Objects.requireNonNull(getActivity())).setHomeButton(false);

        // The 0 is echoed back unchanged as apiType in onSuccess or onError, and this fragment
        // does not branch on it.
        newsDetailPresenter.getNews(getArguments().getString("data"), 0);

        // The banner request names one test device, and the ad loads independently of the article
        // request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("EA96C365A66C5A6D5EDA04BCB58808CA")
                .build();

        adView.loadAd(adRequest);

    }

    @Override
    public void onSuccess(Object response, int apiType) {
        // The WebView settings are applied on each successful response, just before the body is
        // loaded into it.
        WebSettings webSettings = mContent.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setPluginState(WebSettings.PluginState.OFF);
        // The cast assumes the presenter delivers a NewsDetail. Storing it is what enables
        // socialClick.
        newsDetail = (NewsDetail) response;
        // An article without a featured image leaves the image view as the layout set it.
        if (newsDetail.featuredImage != null) {
            imageLoader.loadImage(mImage, newsDetail.featuredImage.homeFt);
        }
        mTitle.setText(JalvarelUtil.stripHtml(newsDetail.title.rendered));
        // loadHtml takes the rendered HTML itself, not a URL.
        JalvarelUtil.loadHtml(mContent, newsDetail.content.rendered);
        // A timestamp that does not match the pattern leaves mDate unchanged. The exception is
        // printed and swallowed, so the title and body still show.
        try {
            Date date = simpleDateFormat.parse(newsDetail.date);
            mDate.setText(newFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message,int apiType) {
        // On failure, only the message is shown, and views from any earlier load keep their
        // contents.
        showMessage(message);
    }

    @OnClick({R.id.ivCopy, R.id.ivFacebook, R.id.ivStack, R.id.ivTwitter, R.id.ivWhatsApp})
    public void socialClick(View view) {
        // Until the article has come there is nothing to share, and a tap does nothing.
        if (newsDetail == null) return;
        // Each share string comes from a string resource with the HTML-stripped title and the
        // link. The argument order differs per network to match its resource, and WhatsApp gets
        // both joined by one space as a single argument.
        String text = "";
        switch (view.getId()) {
            case R.id.ivFacebook:
                text = getString(R.string.facebook, newsDetail.link, JalvarelUtil.stripHtml(newsDetail.title.rendered));
                break;
            case R.id.ivTwitter:
                text = getString(R.string.twitter, JalvarelUtil.stripHtml(newsDetail.title.rendered), newsDetail.link);
                break;

            case R.id.ivWhatsApp:
                text = getString(R.string.whatApp, JalvarelUtil.stripHtml(newsDetail.title.rendered) + " " + newsDetail.link);
                break;
            case R.id.ivStack:
                text = getString(R.string.stack, JalvarelUtil.stripHtml(newsDetail.title.rendered), newsDetail.link);
                break;
            case R.id.ivCopy:
                // Copy puts only the link on the clipboard, confirms with a toast, and then leaves
                // the switch through default.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Jalvarel", newsDetail.link);

                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
            default: break;
        }

        // Every other button opens the text as a URI with ACTION_VIEW. Each resource must
        // therefore yield a URI some installed app handles, or startActivity throws
        // ActivityNotFoundException.
        if (view.getId() != R.id.ivCopy) {
            Log.e("TEXT", text);
            Intent shareIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
            startActivity(shareIntent);
        }
    }


}
