/*
 * Shows each favourite in favourites.data as a row from item_likes, with its post title and a
 * close icon. Both the row count and each bind read that list directly, and the adapter itself
 * never changes it. Tapping a row's close icon hands that row's FavDatum to the owning
 * FavouriteFragment's removeFav.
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
import com.jalvarel.android.model.favnlike.FavDatum;
import com.jalvarel.android.model.favnlike.Favourites;
import com.jalvarel.android.screen.fragment.favouite.FavouriteFragment;
import com.jalvarel.android.view.JalvarelTextView;

public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.LikeHolder> {

    private FavouriteFragment favouriteFragment;
    private Favourites favourites;

    public FavouritesAdapter(Favourites favourites, FavouriteFragment favouriteFragment) {
        this.favourites = favourites;
        this.favouriteFragment = favouriteFragment;
    }

    @NonNull
    @Override
    public FavouritesAdapter.LikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_likes, parent, false);
        return new LikeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FavouritesAdapter.LikeHolder holder, int position) {
        FavDatum likeDatum = favourites.data.get(position);
        holder.mTitle.setText(likeDatum.postTitle);

        // likeDatum is captured when the row is bound, so a tap passes the datum shown at that
        // moment; rebinding the holder replaces the listener.
        holder.mClose.setOnClickListener(v -> favouriteFragment.removeFav(likeDatum));

    }

    @Override
    public int getItemCount() {
        // favourites and its data list must be non-null by the time the RecyclerView asks for a
        // count.
        return favourites.data.size();
    }

    /**
     * Its fields are filled by ButterKnife from the ids in the annotations when the holder is
     * created.
     */
    class LikeHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.title)
        JalvarelTextView mTitle;
        @BindView(R.id.ic_close)
        AppCompatImageView mClose;

        public LikeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
