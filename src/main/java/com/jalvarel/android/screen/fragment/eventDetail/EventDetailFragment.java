/*
 * Shows one Event handed over in the fragment's arguments. It displays the featured image, the
 * title with HTML stripped, the rendered content in a WebView, and the date in a reformatted
 * style. All display happens in initializeView from that argument, without a request through the
 * presenter. onSuccess ignores results and onError only shows the message. getType returns the
 * list type that the caller passed alongside the event.
 */
package com.jalvarel.android.screen.fragment.eventDetail;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.events.Event;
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

public class EventDetailFragment extends JalvarelFragment implements EventDetailContract.NewsDetailView {

    @Inject EventDetailPresenter eventDetailPresenter;
    @Inject ImageLoader imageLoader;

    @BindView(R.id.image) AppCompatImageView mImage;
    @BindView(R.id.title) JalvarelTextView mTitle;
    @BindView(R.id.content) WebView mContent;
    @BindView(R.id.date) JalvarelTextView mDate;

    /**
     * This parser expects the event's date text with a literal T between date and time, and
     * newFormat prints the same fields with a space in its place.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    public static EventDetailFragment newInstance(Event event, int type) {
        EventDetailFragment fragment = new EventDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", event);
        // The int is boxed to an Integer here, and getType reads it back with getInt under the
        // same "type" key.
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = eventDetailPresenter;
        eventDetailPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        ((HomeActivity) Objects.requireNonNull(getActivity())).setHomeButton(false);
        // JavaScript, window opening, zoom and plugins are switched on for the rendered content,
        // while all three file-access settings are switched off.
        WebSettings settings = mContent.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setBuiltInZoomControls(true);
        settings.setPluginState(WebSettings.PluginState.ON);

        // This is the event stored by newInstance; it must be present, since its fields are read
        // below without a null check.
        Event mData = (Event) getArguments().getSerializable("data");
        // A null featuredImage leaves the image view as the layout set it.
        if (mData.featuredImage != null) {
            try {
                // featuredImage is turned back into JSON. The literal false gives the loader a
                // null URL; otherwise the "home_ft" string of the resulting object is loaded. Any
                // failure, such as a missing key or JSON that is not an object, is only printed.
                if (!new Gson().toJson(mData.featuredImage).equalsIgnoreCase("false")) {
                    JSONObject object = new JSONObject(new Gson().toJson(mData.featuredImage));
                    imageLoader.loadImageRoundedCorner(mImage, object.getString("home_ft"),
                            R.dimen.view_padding);
                } else {
                    imageLoader.loadImageRoundedCorner(mImage, null, R.dimen.view_padding);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // title.rendered and content.rendered are read without null checks.
        mTitle.setText(JalvarelUtil.stripHtml(mData.title.rendered));
        JalvarelUtil.loadHtml(mContent, mData.content.rendered);

        try {
            // If parsing fails, the exception is only printed and the date view keeps its earlier
            // text.
            Date date = simpleDateFormat.parse(mData.date);
            mDate.setText(newFormat.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_news_detail;
    }

    @Override
    public void onSuccess(Object data, int apiType) {}

    @Override
    public void onError(String message, int apiType) {
        showMessage(message);
    }

    /**
     * This returns the value EventFragment passed as its "data" argument, either EVENT or ARTICLE.
     */
    public int getType() {
        return getArguments().getInt("type");
    }
}
