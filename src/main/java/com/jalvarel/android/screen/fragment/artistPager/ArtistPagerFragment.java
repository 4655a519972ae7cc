/*
 * Shows one image as a page, given by URL, with rounded corners. newInstance stores the URL in the
 * arguments under "data". After injection fills the image loader and presenter, the base class
 * binds the view and initializeView loads the image. Errors reported to this view appear as an
 * alert, and successes are ignored.
 */
package com.jalvarel.android.screen.fragment.artistPager;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import butterknife.BindView;

import com.jalvarel.android.R;
import com.jalvarel.android.app.Jalvarel;
import com.jalvarel.android.di.module.ImageLoader;
import com.jalvarel.android.screen.base.JalvarelFragment;

import javax.inject.Inject;

public class ArtistPagerFragment extends JalvarelFragment implements ArtistPagerContract.ArtistView {


    @BindView(R.id.image)
    AppCompatImageView mImage;

    @Inject
    ImageLoader imageLoader;
    @Inject
    ArtistPagerPresenter artistPagerPresenter;

    /**
     * Create the fragment through this method so "data" is set; initializeView reads the arguments
     * without a null check.
     */
    public static ArtistPagerFragment newInstance(String url) {
        ArtistPagerFragment fragment = new ArtistPagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_image;
    }

    @Override
    protected void initializeDagger() {
        // Fills both @Inject fields; this must finish before initializePresenter reads
        // artistPagerPresenter, which the base onCreate order ensures.
        Jalvarel.getAppInstance(getContext()).getAppComponent().inject(this);
    }

    @Override
    protected void initializePresenter() {
        // Assigning the base field lets JalvarelFragment start and stop this presenter with the
        // fragment.
        jalvarelPresenter = artistPagerPresenter;
        artistPagerPresenter.setView(this);
    }

    @Override
    protected void initializeView(View view) {
        // The corner size is passed as a dimension resource id, not as a pixel value.
        imageLoader.loadImageRoundedCorner(mImage, getArguments().getString("data"), R.dimen.value8);
    }

    @Override
    public void onSuccess(Object object, int requestCode) {

    }

    @Override
    public void onError(String errorMessage, int requestCode) {
        showMessage(errorMessage);
    }
}
