/*
 * Shows a list of news posts followed by a loading row used while paging. A null entry in
 * newsResponses marks that loading row: getItemViewType maps it to VIEW_PROG, onCreateViewHolder
 * inflates progress_bar for it, and onBindViewHolder only sets its spinner indeterminate.
 * setOnLoadMore appends the null before a page is fetched, setLoaded removes the last entry
 * afterwards, and addItems appends the new posts, so callers use them in that order. News rows
 * show a featured image, a plain-text headline and a formatted date, and a tap asks the host
 * fragment to open the post by id.
 */
package com.jalvarel.android.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvarel.android.R;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.screen.fragment.news.NewsFragment;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes from getItemViewType; onCreateViewHolder treats any value other than
     * VIEW_ITEM as the loading row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private ImageLoader imageLoader;
    private List<NewsResponse> newsResponses;
    private Fragment fragment;
    /**
     * Parses server dates in the device's default time zone; text that does not begin in this
     * pattern makes parse throw.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * Display pattern: abbreviated English month, day, then 12-hour time with the AM/PM marker
     * directly after the minutes.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd hh:mma", Locale.ENGLISH);

    /**
     * The list is kept by reference, so setOnLoadMore, setLoaded and addItems change the caller's
     * list.
     */
    public NewsAdapter(Activity activity, ImageLoader imageLoader, List<NewsResponse> newsResponses, Fragment fragment) {
        this.imageLoader = imageLoader;
        this.newsResponses = newsResponses;
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_trending, parent, false);
            viewHolder = new NewsHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
            viewHolder = new ProgressViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry always gets a ProgressViewHolder, because getItemViewType returns VIEW_PROG
        // for it, so only news rows reach this branch.
        if (holder instanceof NewsHolder) {

            // featuredImage is round-tripped through Gson. A literal false or no featuredImage at
            // all means no image, so the loader gets null. Otherwise the home_ft string of that
            // JSON object is loaded, or null when it has none.
            if (newsResponses.get(holder.getAdapterPosition()).featuredImage != null) {

                try {
                    if (!new Gson().toJson(newsResponses.get(holder.getAdapterPosition()).featuredImage).equalsIgnoreCase("false")) {
                        JSONObject jsonObject = new JSONObject(new Gson().toJson(newsResponses.get(holder.getAdapterPosition()).featuredImage));
                        imageLoader.loadImage(((NewsHolder) holder).imageView, jsonObject.optString("home_ft", null));
                    } else {
                        imageLoader.loadImage(((NewsHolder) holder).imageView, null);
                    }
                } catch (Exception e) {
                    // If the JSON cannot be parsed, no load call is made and the recycled view
                    // keeps whatever image it showed before.
                    e.printStackTrace();
                }
            } else {
                imageLoader.loadImage(((NewsHolder) holder).imageView, null);
            }
            NewsHolder newsHolder = (NewsHolder) holder;
            // stripHtml turns the rendered title markup into plain text for the headline.
            newsHolder.mNewsHead.setText(JalvarelUtil.stripHtml(newsResponses.get(holder.getAdapterPosition()).title.rendered));
            // The position is read at tap time, so the id follows the row after inserts or
            // removals; a row that is being removed or rebound has none, and its tap does nothing.
            // Only NewsFragment and PlayingFragment hosts react; with any other host the tap does
            // nothing.
            newsHolder.mainLayout.setOnClickListener(v -> {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                if (fragment instanceof NewsFragment) {
                    ((NewsFragment) fragment).openFragment(newsResponses.get(holder.getAdapterPosition()).id + "");
                } else if (fragment instanceof PlayingFragment) {
                    ((PlayingFragment) fragment).openFragment(newsResponses.get(holder.getAdapterPosition()).id + "");
                }
            });
            // A date that fails to parse is only logged, so the recycled row keeps the date text
            // of the item it showed before.
            try {
                Date date = serverFormat.parse(newsResponses.get(holder.getAdapterPosition()).date);
                ((NewsHolder) holder).mDate.setText(displayFormat.format(date));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ProgressViewHolder progressViewHolder = (ProgressViewHolder) holder;
            progressViewHolder.progressBar.setIndeterminate(true);
        }
    }

    /**
     * Appends the null placeholder at the end and reports the insert. Calling this twice adds two
     * loading rows, and each setLoaded call removes only one.
     */
    public void setOnLoadMore() {
        newsResponses.add(null);
        notifyItemInserted(newsResponses.size() - 1);
    }

    @Override
    public int getItemCount() {
        return newsResponses.size();
    }

    /**
     * With removeProgress true, the placeholder must be the last entry, because the last entry is
     * removed without checking that it is null. Example: 10 posts plus the placeholder drop from
     * 11 to 10, and notifyItemRemoved(10) reports the placeholder's old position. When
     * isRefreshing is false, the adapter is not told of the removal here.
     */
    public void setLoaded(boolean removeProgress, boolean isRefreshing) {
        if (removeProgress && !newsResponses.isEmpty()) {
            newsResponses.remove(newsResponses.size() - 1);
            if (isRefreshing)
                notifyItemRemoved(newsResponses.size());
        }
    }

    @Override
    public int getItemViewType(int position) {
        return newsResponses.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * Swaps in the caller's list without copying it and redraws every row; later setOnLoadMore and
     * addItems calls change that list.
     */
    public void updateList(List<NewsResponse> newsResponses) {
        this.newsResponses = newsResponses;
        Log.e("Log size", "" + this.newsResponses.size());
        notifyDataSetChanged();
    }

    public void addItems(List<NewsResponse> newsResponses) {
        // Example: with 10 rows and 5 new posts, positionStart is 10 and rows 10 to 14 are
        // reported inserted. If the placeholder is still present, the posts land after it.
        int positionStart = this.newsResponses.size();
        this.newsResponses.addAll(newsResponses);
        notifyItemRangeInserted(positionStart, newsResponses.size());
    }

    class NewsHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.click)
        ConstraintLayout mainLayout;
        @BindView(R.id.artistName)
        JalvarelTextView mNewsHead;
        @BindView(R.id.date)
        JalvarelTextView mDate;
        @BindView(R.id.image)
        AppCompatImageView imageView;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for the loading row; progressBar is null if the progress_bar layout has no
     * R.id.progressBar view.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

}
