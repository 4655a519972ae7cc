/*
 * Shows a paged list of presenters in a RecyclerView, where a null entry in the list stands for a
 * loading row. getItemViewType maps null to the progress type and any presenter to the item type,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder fills presenter rows and
 * sends image, Facebook and Twitter taps to the PresenterFragment. The list passed in is kept by
 * reference and changed in place by setOnLoadMore, setLoaded and addItems, so setLoaded has to
 * follow setOnLoadMore for the removed last entry to be the placeholder.
 */
package com.jalvarel.android.adapters;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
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
import com.jalvarel.android.model.presenter.Presenter;
import com.jalvarel.android.screen.fragment.presenter.PresenterFragment;
import com.jalvarel.android.util.JalvarelUtil;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONObject;

public class PresenterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Values returned by getItemViewType: 1 for a presenter, 0 for the null loading placeholder.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;
    private ImageLoader mImageLoader;
    /**
     * Backing list, which may hold null placeholders; updateList swaps in a new reference.
     */
    private List<Presenter> presenters;
    private PresenterFragment presenterFragment;

    public PresenterAdapter(ImageLoader mImageLoader, PresenterFragment fragment, List<Presenter> presenters) {
        this.mImageLoader = mImageLoader;
        this.presenterFragment = fragment;
        this.presenters = presenters;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        RecyclerView.ViewHolder holder = null;
        // Any view type other than VIEW_ITEM gets the progress layout, so only the two values
        // above should reach this method.
        if (viewType == VIEW_ITEM) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_presenter, parent, false);
            holder = new PresenterHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(context).inflate(R.layout.progress_bar, parent, false);
            holder = new ProgressViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Data is read through getAdapterPosition on each access rather than through the position
        // argument.
        if (holder instanceof PresenterHolder) {
            // When featuredImage is null, a null URL is loaded, so a recycled row drops its image.
            if (presenters.get(holder.getAdapterPosition()).featuredImage!=null){
                try {
                    // a missing featured image is serialized as "false"
                    if(!new Gson().toJson(presenters.get(holder.getAdapterPosition()).featuredImage).equalsIgnoreCase("false")) {
                        // The image is written out with Gson and read back as a JSONObject so its
                        // "home_ft" field can be read; without it a null URL is loaded. If the JSON
                        // is malformed, the exception is only printed and no image is loaded.
                        JSONObject jsonObj = new JSONObject(new Gson().toJson(presenters.get(holder.getAdapterPosition()).featuredImage));
                        // optString returns null when "home_ft" is missing, so the loader then
                        // gets a null URL, as in the else branches.
                        mImageLoader.loadImageRoundedCorner(((PresenterHolder) holder).mArtistImage, jsonObj.optString("home_ft", null), R.dimen.view_padding);
                    }else {
                        mImageLoader.loadImageRoundedCorner(((PresenterHolder) holder).mArtistImage, null, R.dimen.view_padding);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                mImageLoader.loadImageRoundedCorner(((PresenterHolder) holder).mArtistImage, null, R.dimen.view_padding);
            }
            ((PresenterHolder) holder).mArtistDescription.setText(JalvarelUtil.stripHtml(presenters.get(holder.getAdapterPosition()).content.rendered));
            ((PresenterHolder) holder).mArtistName.setText(presenters.get(holder.getAdapterPosition()).title.rendered);
            ((PresenterHolder) holder).mArtistImage.setOnClickListener(v -> {
                // The row may have been removed between bind and tap, which gives NO_POSITION;
                // without this check the get would throw.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION)
                    presenterFragment.openDetail(presenters.get(holder.getAdapterPosition()).id);
            });
            ((PresenterHolder) holder).mFb.setOnClickListener(v -> presenterFragment.openFacebook(presenters.get(position)));
            ((PresenterHolder) holder).mTwitter.setOnClickListener(v -> presenterFragment.openTwitter(presenters.get(position)));
        } else if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    public void setOnLoadMore() {
        // Appends the placeholder that getItemViewType turns into a progress row. For example,
        // with 10 presenters the null goes to index 10 and notifyItemInserted(10) is sent.
        presenters.add(null);
        notifyItemInserted(presenters.size() - 1);
    }

    @Override
    public int getItemCount() {
        return presenters.size();
    }

    /**
     * Drops the last entry only when isPagination is true and the list is not empty. The removal
     * is reported to the RecyclerView only when forceLoad is true. For example, with a size of 11
     * it removes index 10 and calls notifyItemRemoved(10).
     */
    public void setLoaded(boolean isPagination, boolean forceLoad) {
        if (isPagination) {
            if (!presenters.isEmpty()) {
                presenters.remove(presenters.size() - 1);
                if (forceLoad) {
                    notifyItemRemoved(presenters.size());
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Because a null entry is a progress row, every non-null position is bound as a
        // PresenterHolder.
        return (presenters.get(position) != null ? VIEW_ITEM : VIEW_PROG);
    }

    /**
     * Replaces the list reference outright, so later calls to setOnLoadMore or addItems change the
     * new list. notifyDataSetChanged rebinds every row.
     */
    public void updateList(List<Presenter> result) {
        this.presenters = result;
        Log.e("Log size", "" + presenters.size());
        notifyDataSetChanged();
    }

    public void addItems(List<Presenter> results) {
        // The old size is the first inserted index. For example, 10 existing items plus 5 results
        // gives notifyItemRangeInserted(10, 5).
        int start = presenters.size();
        this.presenters.addAll(results);
        notifyItemRangeInserted(start, results.size());
    }

    /**
     * Its fields are filled by ButterKnife.bind through
     * PresenterAdapter$PresenterHolder_ViewBinding, so each id listed here must exist in
     * item_presenter.
     */
    class PresenterHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.artistImage)
        AppCompatImageView mArtistImage;
        @BindView(R.id.artistName)
        AppCompatTextView mArtistName;
        @BindView(R.id.artistDescription)
        AppCompatTextView mArtistDescription;
        @BindView(R.id.ivFav)
        AppCompatImageView mFb;
        @BindView(R.id.mTwitter)
        AppCompatImageView mTwitter;

        PresenterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            // Looked up directly rather than bound. It stays null if the progress_bar layout has
            // no R.id.progressBar.
            progressBar = v.findViewById(R.id.progressBar);
        }
    }
}
