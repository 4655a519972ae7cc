/*
 * Shows a paged list of show entries, with a null entry in the list standing for a loading row at
 * the end. getItemViewType maps null to the progress type, onCreateViewHolder inflates item_shows
 * or progress_bar, and onBindViewHolder fills in the image, stripped title and reformatted date
 * and wires row taps to a ShowsFragment. The list is kept by reference and changed in place by
 * setOnLoadMore, setLoaded and addItems, so setLoaded must come after setOnLoadMore to remove the
 * placeholder and not a real show.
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
import com.jalvarel.android.model.show.ShowsResponse;
import com.jalvarel.android.screen.fragment.shows.ShowsFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.jalvarel.android.view.JalvarelTextView;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ShowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private ImageLoader imageLoader;
    private List<ShowsResponse> showsResponses;
    private Fragment fragment;
    /**
     * Parses the server's date text as year-month-day, a literal T, then 24-hour time.
     * SimpleDateFormat.parse(String) reads from the start and ignores any trailing text, such as a
     * zone suffix.
     */
    private SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    /**
     * Output is the abbreviated month, the day, and 12-hour time with AM or PM attached directly
     * to the minutes.
     */
    private SimpleDateFormat displayFormat = new SimpleDateFormat("MMM dd hh:mma", Locale.ENGLISH);

    public ShowsAdapter(Activity activity, ImageLoader mImageLoader, List<ShowsResponse> showsResponses, Fragment fragment) {
        this.imageLoader = mImageLoader;
        this.showsResponses = showsResponses;
        // Kept as a plain Fragment; row taps act only when it is a ShowsFragment.
        this.fragment = fragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        // Any view type other than VIEW_ITEM gets the progress layout.
        if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_shows, parent, false);
            holder = new ShowsAdapter.NewsHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
            holder = new ShowsAdapter.ProgressViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder that is not a NewsHolder is cast to ProgressViewHolder in the else branch,
        // which matches the two types onCreateViewHolder creates.
        if (holder instanceof ShowsAdapter.NewsHolder) {
            // When getFeaturedImage() is null or has no home_ft, a null URL is loaded.
            if (showsResponses.get(holder.getAdapterPosition()).getFeaturedImage() != null) {
                try {
                    // a missing featured image is serialized as "false"
                    if (!new Gson().toJson(showsResponses.get(holder.getAdapterPosition()).getFeaturedImage()).equalsIgnoreCase("false")) {
                        // The image is written out with Gson and read back as a JSONObject so its
                        // "home_ft" field can be read.
                        JSONObject jsonObj = new JSONObject(new Gson().toJson(showsResponses.get(holder.getAdapterPosition()).getFeaturedImage()));
                        // Loads without rounded corners, unlike PresenterAdapter, and passes a
                        // null URL when "home_ft" is missing.
                        imageLoader.loadImage(((NewsHolder) holder).imageView, jsonObj.optString("home_ft", null));
                    } else {
                        imageLoader.loadImage(((NewsHolder) holder).imageView, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                imageLoader.loadImage(((NewsHolder) holder).imageView, null);
            }
            ((NewsHolder) holder).mNewsHead.setText(JalvarelUtil.stripHtml(showsResponses.get(holder.getAdapterPosition()).getTitle().getRendered()));
            ((NewsHolder) holder).mainLayout.setOnClickListener(v -> {
                // A click does nothing unless the fragment is a ShowsFragment and the row still has
                // a position. The id is passed as a string.
                if (fragment instanceof ShowsFragment && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    ((ShowsFragment) fragment).openFragment("" + (showsResponses.get(holder.getAdapterPosition()).getId()));
            });
            // On a ParseException the error is only printed and mDate keeps its previous text.
            try {
                Date d = serverFormat.parse(showsResponses.get(holder.getAdapterPosition()).getDate());
                ((NewsHolder) holder).mDate.setText(displayFormat.format(d));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            ((ShowsAdapter.ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }

    }

    public void setOnLoadMore() {
        // Appends the null placeholder. For example, at size 8 the null lands at index 8 and
        // notifyItemInserted(8) is sent.
        showsResponses.add(null);
        notifyItemInserted(showsResponses.size() - 1);
    }

    @Override
    public int getItemCount() {
        return showsResponses.size();
    }

    /**
     * Removes the last entry only when isPagination is true and the list is non-empty, and it
     * notifies the RecyclerView only when forceLoad is true. For example, at size 9 it removes
     * index 8 and calls notifyItemRemoved(8).
     */
    public void setLoaded(boolean isPagination, boolean forceLoad) {
        if (isPagination) {
            if (!showsResponses.isEmpty()) {
                showsResponses.remove(showsResponses.size() - 1);
                if (forceLoad) {
                    notifyItemRemoved(showsResponses.size());
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry becomes a progress row, so onBindViewHolder sees a NewsHolder only for
        // non-null shows.
        return (showsResponses.get(position) != null ? VIEW_ITEM : VIEW_PROG);
    }

    /**
     * Swaps in the new list reference and rebinds everything. Later in-place edits then go to this
     * new list.
     */
    public void updateList(List<ShowsResponse> result) {
        this.showsResponses = result;
        Log.e("Log size", "" + showsResponses.size());
        notifyDataSetChanged();
    }

    public void addItems(List<ShowsResponse> results) {
        // The old size is the first inserted index. For example, 8 existing shows plus 4 results
        // gives notifyItemRangeInserted(8, 4).
        int start = showsResponses.size();
        this.showsResponses.addAll(results);
        notifyItemRangeInserted(start, results.size());
    }

    /**
     * Its fields are set by ButterKnife.bind through ShowsAdapter$NewsHolder_ViewBinding.
     */
    class NewsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView imageView;
        @BindView(R.id.artistName)
        JalvarelTextView mNewsHead;
        @BindView(R.id.date)
        JalvarelTextView mDate;
        @BindView(R.id.click)
        ConstraintLayout mainLayout;

        public NewsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Uses findViewById, so progressBar is null if the layout lacks R.id.progressBar.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
