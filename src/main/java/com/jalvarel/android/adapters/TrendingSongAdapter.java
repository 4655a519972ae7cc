/*
 * Feeds a RecyclerView with trending-song rows. onCreateViewHolder inflates item_trending_song,
 * and the holder binds its album-art view. onBindViewHolder then hands that view to the injected
 * ImageLoader to show a rounded-corner image. Every position loads the same fixed image, so the
 * position argument is ignored.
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

public class TrendingSongAdapter extends RecyclerView.Adapter<TrendingSongAdapter.TrendingSongHolder> {

    private ImageLoader mImageLoader;

    public TrendingSongAdapter(ImageLoader mImageLoader) {
        this.mImageLoader = mImageLoader;
    }

    @NonNull
    @Override
    public TrendingSongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false keeps the inflated row detached, because the RecyclerView attaches it
        // itself; the parent only supplies layout params.
        return new TrendingSongHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trending_song, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull TrendingSongHolder holder, int position) {
        mImageLoader.loadImageRoundedCorner(holder.mAlbumArt,
                "http://media.example/wp-content/uploads/2014/12/default_profile_pic.jpg");
    }

    // Fixed number of items, each showing the same image
    @Override
    public int getItemCount() {
        return 15;
    }

    class TrendingSongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.albumArt)
        AppCompatImageView mAlbumArt;

        public TrendingSongHolder(View itemView) {
            super(itemView);
            // Binding fills mAlbumArt here, before any onBindViewHolder call reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
