/*
 * Shows one news item as an image with its title and a reformatted date, and opens the item's HTML
 * body in a WebFragment when the play icon is tapped. getInstance packs five strings into the
 * arguments Bundle, and initializeView reads them back once the layout exists. The @BindView
 * fields are filled by ImageViewFragment_ViewBinding from the layout returned by getLayoutId. The
 * play action goes through the parent PlayingFragment, which receives the new WebFragment.
 */
package com.jalvarel.android.screen.fragment.video_news;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.screen.base.JalvarelFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.screen.fragment.web.WebFragment;
import com.jalvarel.android.view.JalvarelTextView;
import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

public class ImageViewFragment extends JalvarelFragment {


    @BindView(R.id.image)
    AppCompatImageView appCompatImageView;
    @BindView(R.id.play)
    AppCompatImageView play;
    @BindView(R.id.title)
    JalvarelTextView title;
    @BindView(R.id.date)
    JalvarelTextView date;

    /**
     * Parses the server timestamp, which has no time zone, so it is read in the device's default
     * zone. Locale.ENGLISH keeps parsing independent of the device language.
     */
    private SimpleDateFormat serverFormat =
            new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * "hh" is the 12-hour clock and "a" adds the AM/PM marker, so a parsed 14:07 shows as the
     * abbreviated month and day followed by "02:07PM".
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd hh:mma", Locale.ENGLISH);

    public ImageViewFragment() {
    }

    /**
     * The keys are read back by initializeView. "content" and "link" are handed on to
     * WebFragment.
     */
    public static ImageViewFragment getInstance(String data, String content, String title, String date, String link) {
        ImageViewFragment fragment = new ImageViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        bundle.putString("content", content);
        bundle.putString("title", title);
        bundle.putString("date", date);
        bundle.putString("link", link);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initializeDagger() {

    }

    @Override
    protected void initializePresenter() {

    }

    @Override
    protected void initializeView(View view) {

        // Glide is tied to the host activity, and requireNonNull throws if the fragment is no
        // longer attached. The "data" argument is the image source.
        Glide.with(Objects.requireNonNull(getActivity())).load(getArguments().getString("data")).into(appCompatImageView);
        title.setText(getArguments().getString("title"));
        // A missing or unparseable "date" leaves the date view unchanged. The exception is only
        // logged.
        try {
            date.setText(displayFormat.format(serverFormat.parse(getArguments().getString("date"))));
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Casting the parent means this fragment works only inside PlayingFragment. With true,
        // WebFragment renders "content" as inline HTML under the "title" heading.
        play.setOnClickListener(view1 -> ((PlayingFragment) getParentFragment())
                .viewVideoDetail(WebFragment.newInstance(getArguments().getString("title"), getArguments().getString("content"), true, getArguments().getString("link"))));

    }

    @Override
    public void onSuccess(Object object, int code) {

    }

    @Override
    public void onError(String message, int code) {

    }

    @Override
    public int getLayoutId() {
        // The layout must contain image, play, title and date, because the binding treats each as
        // required.
        return R.layout.fragment_images;
    }
}
