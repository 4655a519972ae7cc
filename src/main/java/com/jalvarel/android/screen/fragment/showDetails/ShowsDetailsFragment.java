/*
 * Shows one show's details and lets the user share its link. newInstance stores the show id in the
 * arguments, and initializeView reads it back and asks the presenter to fetch the show. The
 * presenter answers through onSuccess or onError. onSuccess fills the image, title, HTML body and
 * date, and keeps the response in showsResponse, which socialClick later reads to build share
 * text. initializePresenter uses the injected presenter, so injection must run before it.
 */
package com.jalvarel.android.screen.fragment.showDetails;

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
import com.jalvarel.android.model.show.ShowsResponse;
import com.jalvarel.android.screen.activity.home.HomeActivity;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.json.JSONObject;

public class ShowsDetailsFragment extends JalvarelFragment implements ShowsDetailsContract.ShowsDetailsView {

    @Inject
    ShowsDetailsPresenter showsDetailsPresenter;
    @BindView(R.id.image)
    AppCompatImageView mImage;
    @BindView(R.id.title)
    JalvarelTextView mTitle;
    @BindView(R.id.content)
    WebView mContent;
    @BindView(R.id.date)
    JalvarelTextView mDate;
    @Inject
    ImageLoader imageLoader;
    private ShowsResponse showsResponse;
    /**
     * The first format parses the response's timestamp, with a literal T between date and time and
     * no zone. The second renders it as short month name, day, 12-hour time and an AM/PM marker.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private SimpleDateFormat newFormat = new SimpleDateFormat("MMM dd hh:mm a", Locale.ENGLISH);

    public ShowsDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * The id is stored under the key "data", the same key initializeView reads. Creating the
     * fragment any other way leaves getArguments() null, and the fetch then fails.
     */
    public static ShowsDetailsFragment newInstance(String id) {
        ShowsDetailsFragment newFragment = new ShowsDetailsFragment();

        Bundle bundle = new Bundle();
        bundle.putString("data", id);

        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    protected void initializeDagger() {
        // Fills the presenter and imageLoader fields through the app component.
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Gives the presenter to the base class and registers this fragment as the view that the
        // presenter's callbacks reach through getView().
        jalvarelPresenter = showsDetailsPresenter;
        showsDetailsPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        WebSettings webSettings = mContent.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        ((HomeActivity) Objects.requireNonNull(getActivity())).setHomeButton(false);
        // The 0 passed here comes back unchanged as apiType in onSuccess or onError.
        showsDetailsPresenter.getShows(getArguments().getString("data"), 0);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void onSuccess(Object response, int apiType) {
        // The response comes straight from the presenter's success callback, so it must be a
        // ShowsResponse or the cast throws.
        showsResponse = (ShowsResponse) response;
        if (showsResponse.getFeaturedImage() != null) {
            try {
                // The featured image can arrive as the JSON value false instead of an object.
                // Re-serialising it with Gson gives the text "false", and an empty image is
                // loaded. Otherwise the JSON is parsed as an object and its "home_ft" string is
                // used as the image URL. A missing key or a non-object throws, the exception is
                // only printed, and the image stays as it was.
                if (!new Gson().toJson(showsResponse.getFeaturedImage()).equalsIgnoreCase("false")) {
                    JSONObject jsonObject = new JSONObject(new Gson().toJson(showsResponse.getFeaturedImage()));
                    imageLoader.loadImage(mImage, jsonObject.getString("home_ft"));
                } else {
                    imageLoader.loadImage(mImage, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The title is stripped of markup for the text view, while the body keeps its HTML and is
        // rendered in the WebView.
        mTitle.setText(JalvarelUtil.stripHtml(showsResponse.getTitle().getRendered()));
        JalvarelUtil.loadHtml(mContent, showsResponse.getContent().getRendered());
        // If the date is null or does not match the input pattern, the exception is only printed
        // and the date view keeps its previous text.
        try {
            Date myDate = simpleDateFormat.parse(showsResponse.getDate());
            mDate.setText(newFormat.format(myDate));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String message, int apiType) {
        showMessage(message);
    }

    /**
     * All five buttons share this handler. Copy puts the link on the clipboard. The others format
     * a string resource and open it with ACTION_VIEW. text stays "" only for copy, and copy skips
     * the intent. Until the show has come a tap does nothing.
     */
    @OnClick({R.id.ivCopy, R.id.ivStack, R.id.ivWhatsApp, R.id.ivTwitter, R.id.ivFacebook})
    public void socialClick(View view) {
        if (showsResponse == null) return;
        String text = "";
        switch (view.getId()) {
            case R.id.ivCopy:
                // Only the link is copied, not the title.
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Jalvarel", showsResponse.getLink());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getContext(), "Copied to clipboard", Toast.LENGTH_SHORT).show();
                break;
            case R.id.ivStack:
                // Stack and Twitter pass the title and link as two format arguments. WhatsApp
                // joins them with a space into one argument. Facebook passes the link first and
                // then the title.
                text = getString(R.string.stack, JalvarelUtil.stripHtml(showsResponse.getTitle().getRendered()), showsResponse.getLink());
                break;
            case R.id.ivWhatsApp:
                text = getString(R.string.whatApp, JalvarelUtil.stripHtml(showsResponse.getTitle().getRendered()) + " " + showsResponse.getLink());
                break;
            case R.id.ivTwitter:
                text = getString(R.string.twitter, JalvarelUtil.stripHtml(showsResponse.getTitle().getRendered()), showsResponse.getLink());
                break;
            case R.id.ivFacebook:
                text = getString(R.string.facebook, showsResponse.getLink(), JalvarelUtil.stripHtml(showsResponse.getTitle().getRendered()));
                break;
        }
        if (view.getId() != R.id.ivCopy) {
            Log.e("TEXT", text);
            // The formatted string is parsed as a URI, so each string resource must produce a URI
            // that some app can open.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(text));
            startActivity(i);
        }
    }
}
