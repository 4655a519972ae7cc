/*
 * Lists recently played tracks with title, artist, play time and a rounded image. The first row is
 * labelled Now and the others Next. Nothing shows until updateList supplies a list, which the
 * adapter keeps by reference.
 */
package com.jalvarel.android.adapters;

import android.content.Context;
import android.graphics.Color;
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
import com.jalvarel.android.view.JalvarelTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NowPlayingAdapter extends RecyclerView.Adapter<NowPlayingAdapter.NowPlayingHolder> {

    private ImageLoader mImageLoader;
    /**
     * Null until updateList is called; getItemCount treats null as empty, so onBindViewHolder is
     * not reached before then.
     */
    private List<Recent> mRecents = null;
    private Context context;
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("hh:mm");

    public NowPlayingAdapter(ImageLoader imageLoader, Context context) {
        this.mImageLoader = imageLoader;
        this.context = context;
    }

    /**
     * Redraws every row from the caller's list; passing null empties the view again.
     */
    public void updateList(List<Recent> recents) {
        mRecents = recents;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public NowPlayingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_now_playing, parent, false);
        return new NowPlayingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NowPlayingHolder holder, int position) {

        Recent recent = mRecents.get(holder.getAdapterPosition());

        holder.mCount.setVisibility(View.INVISIBLE);

        // Row 0 is the current track, labelled Now in light grey. Later rows read Next in a
        // transparent colour, so the label keeps its space but cannot be seen.
        if (holder.getAdapterPosition() == 0) {
            holder.mNowView.setText("Now");
            holder.mNowView.setTextColor(Color.parseColor("#dddddd"));
        } else {
            holder.mCount.setVisibility(View.VISIBLE);
            holder.mCount.setText(String.valueOf((holder.getAdapterPosition() - 1)));
            holder.mNowView.setText("Next");
            holder.mNowView.setTextColor(Color.TRANSPARENT);
        }
        holder.mPlayListName.setText(recent.title);
        holder.mPlayListDesc.setText(recent.artist);

        try {

            // playedat is in seconds since the epoch
            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(recent.playedat * 1000L);
            // Shown as day-month-year with a 12-hour clock and no AM/PM marker, in the device's
            // default time zone.
            String date = DateFormat.format("dd-MM-yyyy hh:mm:ss", calendar).toString();
            holder.timing.setText(date);

        } catch (Exception e) {
            // A formatting failure is only logged, and the recycled row keeps its previous time
            // text.
            e.printStackTrace();
        }
        // The corner size is passed as the resource id R.dimen.view_padding, not as a resolved
        // pixel value.
        mImageLoader.loadImageRoundedCorner(holder.mImage, recent.imagePath, R.dimen.view_padding);
        holder.mCount.setVisibility(View.INVISIBLE);

    }

    @Override
    public int getItemCount() {
        // Zero until updateList supplies a non-null list.
        return mRecents == null ? 0 : mRecents.size();
    }

    /**
     * ButterKnife binds these fields to the ids in their annotations when the holder is created.
     */
    class NowPlayingHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nowView)
        JalvarelTextView mNowView;
        @BindView(R.id.playlistName)
        JalvarelTextView mPlayListName;
        @BindView(R.id.playlistDescription)
        JalvarelTextView mPlayListDesc;
        @BindView(R.id.timing)
        JalvarelTextView timing;
        @BindView(R.id.count)
        JalvarelTextView mCount;
        @BindView(R.id.image)
        AppCompatImageView mImage;

        public NowPlayingHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
