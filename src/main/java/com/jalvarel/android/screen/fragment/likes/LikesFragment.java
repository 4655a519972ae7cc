/*
 * Shows the user's liked posts in a list and lets a row remove its like. Injection fills
 * mLikesPresenter, and initializePresenter binds it to this view. getLikes and removeLike start
 * requests tagged GET_LIKE or REMOVE_LIKE. onSuccess uses that tag either to build a new adapter
 * from the Likes result or, after a removal, to show a toast and load the list again.
 */
package com.jalvarel.android.screen.fragment.likes;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.LikesAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.favnlike.LikeDatum;
import com.jalvarel.android.model.favnlike.Likes;
import com.jalvarel.android.screen.base.JalvarelFragment;

import javax.inject.Inject;

public class LikesFragment extends JalvarelFragment implements LikesContract.LikesView {

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    @Inject
    LikesPresenter mLikesPresenter;

    private LikesAdapter likesAdapter;

    /**
     * Request tags sent as apiType and matched in onSuccess: GET_LIKE loads the list, and
     * REMOVE_LIKE marks a finished removal.
     */
    private int GET_LIKE = 11;
    private int REMOVE_LIKE = 12;

    public static LikesFragment getInstance() {
        return new LikesFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_likes;
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        jalvarelPresenter = mLikesPresenter;
        mLikesPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public void onSuccess(Object object, int apiType) {

        if (apiType == GET_LIKE){
            Likes likes = (Likes) object;
            // Each load builds a new adapter from the whole Likes result instead of updating the
            // old one.
            likesAdapter = new LikesAdapter(likes , this);
            mRecyclerView.setAdapter(likesAdapter);
        }

        if (apiType == REMOVE_LIKE){
            Toast.makeText(getContext(), "Removed", Toast.LENGTH_SHORT).show();
            // A removal is followed by a full reload tagged GET_LIKE, which shows the loader again
            // and rebuilds the adapter.
            mLikesPresenter.getLikes(GET_LIKE);
        }
    }

    @Override
    public void onError(String error, int apiType) {
        // Errors from either request only show a message, and the list stays as it was.
        showMessage(error);
    }

    public void removeLike(LikeDatum likeDatum){
        // The removal goes through addToLiked with the post title. The REMOVE_LIKE tag makes
        // onSuccess reload the list instead of reading this response as a list.
        mLikesPresenter.addToLiked(likeDatum.postTitle, REMOVE_LIKE);
    }

    public void getLikes(){
        mLikesPresenter.getLikes(GET_LIKE);
    }
}
