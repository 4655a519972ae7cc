/*
 * Shows a fixed strip of six tiles that all load the same remote picture with rounded corners; no
 * data list is held, so nothing per item is ever bound.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvarel.android.R;
import com.jalvarel.android.di.module.ImageLoader;

public class TrendingAdapter extends RecyclerView.Adapter<TrendingAdapter.TrendingHolder> {
    private ImageLoader imageLoader;

    public TrendingAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public TrendingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TrendingHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingHolder holder, int position) {
        // The position is not used, so every tile shows the same image with the R.dimen.value3
        // corner size.
        imageLoader.loadImageRoundedCorner(holder.imageView,"http://brausermaimonides.org/wp-content/uploads/2014/12/default_profile_pic.jpg",R.dimen.value3);
    }

    @Override
    public int getItemCount() {
        // The count is a constant, so the adapter never sends change notifications.
        return 6;
    }

    /**
     * Its only field is filled by ButterKnife.bind through
     * TrendingAdapter$TrendingHolder_ViewBinding.
     */
    class TrendingHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView imageView;

        public TrendingHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
