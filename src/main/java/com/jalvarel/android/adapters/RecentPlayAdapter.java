/*
 * Lists recently played tracks, each row showing artwork, title, artist, play time and fav and
 * like icons. Binding reads the Recent at the holder's adapter position, picks each icon from its
 * flag, formats playedat, and forwards fav and like taps, with the Recent and the bind position,
 * to PlayingFragment.updateFav and updateLike. updateItem replaces one entry and refreshes only
 * that row, while updateList swaps the whole list.
 */
package com.jalvarel.android.adapters;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvarel.android.R;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.model.recent.Recent;
import com.jalvarel.android.screen.fragment.playing.PlayingFragment;
import com.jalvarel.android.view.JalvarelTextView;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class RecentPlayAdapter extends RecyclerView.Adapter<RecentPlayAdapter.RecentHolder> {
    /**
     * Kept by reference, not copied; getList hands back this same list.
     */
    private List<Recent> mRecents;
    private ImageLoader imageLoader;
    private PlayingFragment playingFragment;

    public RecentPlayAdapter(ImageLoader imageLoader, List<Recent> recents,PlayingFragment playingFragment) {
        this.imageLoader = imageLoader;
        this.mRecents = recents;
        this.playingFragment = playingFragment;
    }

    @NonNull
    @Override
    public RecentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recent_play, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecentHolder holder, final int position) {
        Recent recent = mRecents.get(holder.getAdapterPosition());
        // Only the value 1 shows the filled icon; any other value, including 0, shows the unfilled
        // one. The like flag below follows the same rule.
        if(recent.isFav == 1){
            holder.mFav.setImageResource(R.drawable.ic_heart);
        }else {
            holder.mFav.setImageResource(R.drawable.ic_heart_unfill);
        }

        if(recent.isLiked == 1){
            holder.mLike.setImageResource(R.drawable.ic_like);
        }else {
            holder.mLike.setImageResource(R.drawable.ic_thumb);
        }
        imageLoader.loadImageRoundedCorner(holder.mArtist, recent.imagePath,R.dimen.view_padding);
        holder.mTrackName.setText(recent.title);
        holder.mArtistName.setText(recent.artist);
        try {
            // The pattern gives day-month-year with a 12-hour clock and an AM/PM marker from "a".
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            // playedat is in seconds
            calendar.setTimeInMillis(recent.playedat * 1000);
            String date = DateFormat.format("dd-MM-yyyy hh:mm:ss a", calendar).toString();
            holder.mDuration.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mFav.setOnClickListener(v -> playingFragment.updateFav(recent,position));
        holder.mLike.setOnClickListener(v -> playingFragment.updateLike(recent,position));
    }

    @Override
    public int getItemCount() {
        return mRecents.size();
    }

    public void updateList(List<Recent> result) {
        this.mRecents = result;
        notifyDataSetChanged();
    }

    public void updateItem(Recent result, int position) {
        // Replaces the entry in place and rebinds only that row. A position outside the list makes
        // List.set throw.
        this.mRecents.set(position,result);
        notifyItemChanged(position);
    }
    /**
     * Returns the live list, so changes made by a caller show up in the adapter without any notify
     * call.
     */
    public List<Recent> getList(){
       return mRecents;
    }

    class RecentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.artistImage)
        AppCompatImageView mArtist;
        @BindView(R.id.trackName)
        JalvarelTextView mTrackName;
        @BindView(R.id.artistName)
        JalvarelTextView mArtistName;
        @BindView(R.id.duration)
        JalvarelTextView mDuration;
        @BindView(R.id.ivFav)
        AppCompatImageView mFav;
        @BindView(R.id.icLike)
        AppCompatImageView mLike;

        public RecentHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
