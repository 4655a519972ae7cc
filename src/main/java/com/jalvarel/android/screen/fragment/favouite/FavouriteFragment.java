/*
 * Shows favourites in a vertical list and lets an item be removed. The fragment asks the injected
 * presenter for favourites with one request code and sends removals with another. The presenter
 * reports back through onSuccess or onError with that same code, so the fragment can tell which
 * call finished. A successful removal shows a toast and reloads the list, which rebuilds the
 * adapter.
 */
package com.jalvarel.android.screen.fragment.favouite;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.adapters.FavouritesAdapter;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.model.favnlike.FavDatum;
import com.jalvarel.android.model.favnlike.Favourites;
import com.jalvarel.android.screen.base.JalvarelFragment;

import javax.inject.Inject;

public class FavouriteFragment extends JalvarelFragment implements FavouriteContract.FavouriteView {

    private FavouritesAdapter favouritesAdapter;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @Inject
    FavouritePresenter favouritePresenter;

    /**
     * Request codes go through the presenter and come back unchanged to onSuccess; the two must
     * differ, or both branches there would run for one result.
     */
    private int GET_FAV = 11;
    private int REMOVE_FAV = 12;

    public static FavouriteFragment getInstance() {
        return new FavouriteFragment();
    }

    @Override
    protected void initializeDagger() {
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Needs initializeDagger to have run first, because favouritePresenter stays null until
        // injection.
        jalvarelPresenter = favouritePresenter;
        favouritePresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setHasFixedSize(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_favourite;
    }

    @Override
    public void onSuccess(Object data, int apiType) {
        if (apiType == GET_FAV) {
            Favourites response = (Favourites) data;

            // Each successful load builds a fresh adapter instead of updating the old one, so the
            // list shows only the latest response.
            favouritesAdapter = new FavouritesAdapter(response, this);
            mRecyclerView.setAdapter(favouritesAdapter);
        }
        if (apiType == REMOVE_FAV) {
            Toast.makeText(getContext(), "Removed", Toast.LENGTH_SHORT).show();
            getFav();
        }
    }

    @Override
    public void onError(String data, int apiType) {
        showMessage(data);
    }

    public void removeFav(FavDatum favDatum) {
        // Removal reuses addToFav with the post title; the REMOVE_FAV code is what sends the
        // result to the toast-and-reload branch.
        favouritePresenter.addToFav(favDatum.postTitle, REMOVE_FAV);
    }

    public void getFav() {
        favouritePresenter.getFavourites(GET_FAV);

    }
}
