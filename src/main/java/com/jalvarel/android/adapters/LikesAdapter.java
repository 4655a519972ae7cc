/*
 * Shows each entry of likes.data as an item_likes row with its post title and a close icon. The
 * count and every bind read that list directly, and the adapter never changes it. A tap on the
 * close icon passes that row's LikeDatum to the owning LikesFragment's removeLike.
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
import com.jalvarel.android.model.favnlike.LikeDatum;
import com.jalvarel.android.model.favnlike.Likes;
import com.jalvarel.android.screen.fragment.likes.LikesFragment;
import com.jalvarel.android.view.JalvarelTextView;

public class LikesAdapter extends RecyclerView.Adapter<LikesAdapter.LikeHolder> {

    private LikesFragment likesFragment;
    private Likes likes;

    public LikesAdapter(Likes likes, LikesFragment likesFragment) {
        this.likes = likes;
        this.likesFragment = likesFragment;
    }

    @NonNull
    @Override
    public LikesAdapter.LikeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.item_likes, parent, false);
        return new LikeHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LikesAdapter.LikeHolder holder, int position) {
        LikeDatum likeDatum = likes.data.get(position);
        holder.mTitle.setText(likeDatum.postTitle);

        // The datum is captured at bind time, so the tap refers to the item shown then; a rebind
        // swaps in a new listener.
        holder.mClose.setOnClickListener(v -> likesFragment.removeLike(likeDatum));

    }

    @Override
    public int getItemCount() {
        // likes and its data list must be non-null before the RecyclerView asks for a count.
        return likes.data.size();
    }

    /**
     * ButterKnife fills these fields from the annotated ids when the holder is constructed.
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
